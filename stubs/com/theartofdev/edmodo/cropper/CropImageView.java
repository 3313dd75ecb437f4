// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves. Only the members the app uses: an ImageView showing the bitmap
// fitted and centred, with a crop frame dragged by its inside (move) or corners (resize), free or
// held to an aspect ratio; the crop is cut from the bitmap for real. No zoom, rotation or progress.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Extends ImageView, while the library's CropImageView is a FrameLayout holding its own image view
 * and overlay. Every ImageView member therefore works on this view directly here, such as
 * setScaleType with the platform's ScaleType. The library's setScaleType takes its own enum
 * instead.
 */
public class CropImageView extends ImageView {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * Holds only the cropped bitmap and its window in bitmap pixels. The library's result also
     * reports the original bitmap, the URI, an error, success and rotation.
     */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Rect cropRect;

        CropResult(Bitmap bitmap, Rect cropRect) {
            this.bitmap = bitmap;
            this.cropRect = cropRect;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, RIGHT_BOTTOM = 4, LEFT_BOTTOM = 5;

    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    private final Matrix displayMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int touchMode = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
    }

    /** Shows the bitmap and puts the crop window 10% inside each edge, as the library does. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        if (bm != null) {
            cropRect.set(initialRect());
            applyAspectRatio();
        } else {
            cropRect.setEmpty();
        }
        updateMatrix();
        invalidate();
    }

    /** The crop window in bitmap pixels, or null without a bitmap. */
    public Rect getCropRect() {
        if (bitmap == null) return null;
        return new Rect(Math.round(cropRect.left), Math.round(cropRect.top),
                Math.round(cropRect.right), Math.round(cropRect.bottom));
    }

    /** Sets the crop window in bitmap pixels (null = the initial window), kept inside the bitmap. */
    public void setCropRect(Rect rect) {
        if (bitmap == null) return;
        if (rect == null) {
            cropRect.set(initialRect());
        } else {
            cropRect.set(rect);
            if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                cropRect.set(initialRect());
            }
        }
        applyAspectRatio();
        invalidate();
    }

    /** [left, top, right, top, right, bottom, left, bottom] of the crop window in bitmap pixels. */
    public float[] getCropPoints() {
        return new float[]{
                cropRect.left, cropRect.top,
                cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom,
                cropRect.left, cropRect.bottom
        };
    }

    /** Accepted for the library's sake; this stand-in never zooms. */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        applyAspectRatio();
        invalidate();
    }

    /** Holds the window to aspectRatioX:aspectRatioY (and turns the fixed ratio on). */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) throw new IllegalArgumentException("Aspect ratio must be positive");
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        setFixedAspectRatio(true);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Crops now and hands the result to the listener on the next main-loop turn. */
    public void getCroppedImageAsync() {
        if (bitmap == null) return;
        final Rect rect = getCropRect();
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top,
                Math.max(1, rect.width()), Math.max(1, rect.height()));
        // The bitmap is cut on the calling thread, where the library crops in a background task.
        // With no listener set, the result is silently dropped here; the library throws
        // IllegalArgumentException instead.
        post(() -> {
            if (onCropImageCompleteListener != null) {
                onCropImageCompleteListener.onCropImageComplete(this, new CropResult(cropped, rect));
            }
        });
    }

    private RectF initialRect() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        return new RectF(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    /** Shrinks the window about its centre to the ratio, as large as fits in it. */
    private void applyAspectRatio() {
        if (!fixedAspectRatio || bitmap == null || cropRect.isEmpty()) return;
        float ratio = (float) aspectRatioX / aspectRatioY;
        float w = cropRect.width(), h = cropRect.height();
        if (w / h > ratio) w = h * ratio; else h = w / ratio;
        float cx = cropRect.centerX(), cy = cropRect.centerY();
        cropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
    }

    private void updateMatrix() {
        if (bitmap == null) return;
        displayMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        displayMatrix.invert(inverseMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        displayMatrix.mapRect(image);
        RectF crop = new RectF(cropRect);
        displayMatrix.mapRect(crop);
        canvas.drawRect(image.left, image.top, image.right, crop.top, dimPaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, dimPaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, dimPaint);
        canvas.drawRect(crop, borderPaint);
        float r = 5 * density;
        canvas.drawCircle(crop.left, crop.top, r, handlePaint);
        canvas.drawCircle(crop.right, crop.top, r, handlePaint);
        canvas.drawCircle(crop.right, crop.bottom, r, handlePaint);
        canvas.drawCircle(crop.left, crop.bottom, r, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float[] p = {event.getX(), event.getY()};
        inverseMatrix.mapPoints(p);
        float x = p[0], y = p[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = findTouchMode(x, y);
                lastX = x;
                lastY = y;
                if (touchMode == NONE) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    float dx = clamp(x - lastX, -cropRect.left, bitmap.getWidth() - cropRect.right);
                    float dy = clamp(y - lastY, -cropRect.top, bitmap.getHeight() - cropRect.bottom);
                    cropRect.offset(dx, dy);
                } else if (touchMode != NONE) {
                    resizeTo(clamp(x, 0, bitmap.getWidth()), clamp(y, 0, bitmap.getHeight()));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
        }
        return true;
    }

    /**
     * Only the four corners and the inside of the window can be grabbed. The library also lets
     * each edge be dragged on its own to resize one side.
     */
    private int findTouchMode(float x, float y) {
        float slop = 24 * density / displayMatrix.mapRadius(1f);
        if (near(x, y, cropRect.left, cropRect.top, slop)) return LEFT_TOP;
        if (near(x, y, cropRect.right, cropRect.top, slop)) return RIGHT_TOP;
        if (near(x, y, cropRect.right, cropRect.bottom, slop)) return RIGHT_BOTTOM;
        if (near(x, y, cropRect.left, cropRect.bottom, slop)) return LEFT_BOTTOM;
        if (cropRect.contains(x, y)) return MOVE;
        return NONE;
    }

    /** Moves the touched corner to (x, y); the opposite corner stays put. */
    private void resizeTo(float x, float y) {
        float minSize = 40 * density / displayMatrix.mapRadius(1f);
        boolean left = touchMode == LEFT_TOP || touchMode == LEFT_BOTTOM;
        boolean top = touchMode == LEFT_TOP || touchMode == RIGHT_TOP;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        float w = Math.max(minSize, Math.abs(x - anchorX));
        float h = Math.max(minSize, Math.abs(y - anchorY));
        float maxW = left ? anchorX : bitmap.getWidth() - anchorX;
        float maxH = top ? anchorY : bitmap.getHeight() - anchorY;
        w = Math.min(w, maxW);
        h = Math.min(h, maxH);
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) w = h * ratio; else h = w / ratio;
        }
        cropRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }

    private static boolean near(float x, float y, float px, float py, float slop) {
        return Math.abs(x - px) <= slop && Math.abs(y - py) <= slop;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
