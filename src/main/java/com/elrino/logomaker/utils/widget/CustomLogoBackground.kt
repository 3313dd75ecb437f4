/*
 * Draws a rounded-rectangle logo background, either filled with a solid colour or showing a bitmap
 * clipped to rounded corners, with an optional outline and an overall opacity. Assigning
 * backgroundProperty center-crops and scales any bitmap to the view size and then invalidates.
 * onDraw reads that same property on every frame. One Paint is shared by the fill and outline
 * passes, so each pass sets its own colour and style before drawing. reset edits the current
 * property in place, so the setter's scaling does not run.
 */
package com.elrino.logomaker.utils.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elrino.logomaker.model.BackgroundProperty
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.Config

class CustomLogoBackground : View {

    private var rectF: RectF? = null
    private var paint = Paint()
    private var path = Path()
    /**
     * Both default to the screen width, giving a square until setLayoutParam is called. The setter
     * uses them as the scaling size while the view still has zero width or height.
     */
    private var widthView = Config.WIDTH_SCREEN
    private var heightView = Config.WIDTH_SCREEN

    constructor(context: Context) : super(context) {
        paint.color = Color.parseColor("#DFE1E4")
        // The 10px stroke width persists and is what the outline pass draws with, because onDraw
        // only changes colour and style.
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
        path = Path()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.color = Color.parseColor("#DFE1E4")
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
        path = Path()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        paint.color = Color.parseColor("#DFE1E4")
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
        path = Path()
    }

    /**
     * Stores the size that the backgroundProperty setter falls back to before layout. onDraw
     * recomputes rectF on its own.
     */
    fun setLayoutParam(width: Int, height: Int) {
        widthView = width
        heightView = height
        rectF = RectF(0f, 0f, widthView.toFloat(), heightView.toFloat())
        requestLayout()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (backgroundProperty.bitmap == null) {
            // Before layout, width and height are 0, so the canvas size is used instead, for
            // example when the view is drawn to an offscreen canvas.
            val width = if (width != 0) width else canvas?.width
            val height = if (height != 0) height else canvas?.height
            rectF = RectF(0f, 0f, width?.toFloat()!!, height?.toFloat()!!)
            paint.color = backgroundProperty.colorBackground
            paint.style = Paint.Style.FILL
            canvas?.drawRoundRect(
                rectF!!,
                backgroundProperty.corner,
                backgroundProperty.corner,
                paint
            )
        } else {
            val width = if (width != 0) width else canvas?.width
            val height = if (height != 0) height else canvas?.height
            // The bitmap is already scaled by the setter. Here it is copied into a view-sized
            // bitmap with rounded corners and drawn at the origin.
            val bmCenter = backgroundProperty.bitmap!!.run {
                toRoundedCorners(this, backgroundProperty.corner, width!!, height!!)
            }
            canvas?.drawBitmap(bmCenter, 0f, 0f, null)
        }

        // A value of 0 means no outline. reset writes 0, which turns the outline off.
        if (backgroundProperty.outlineColor != 0) {
            rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
            paint.color = backgroundProperty.outlineColor
            paint.style = Paint.Style.STROKE
            canvas?.drawRoundRect(
                rectF!!,
                backgroundProperty.corner,
                backgroundProperty.corner,
                paint
            )
        }
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(
            rect,
            backgroundProperty.corner,
            backgroundProperty.corner,
            Path.Direction.CW
        )
        canvas!!.clipPath(path)
        // Opacity is a percentage: 100 gives alpha 1.0 and 50 gives 0.5.
        alpha = backgroundProperty.opacity.toFloat() / 100
    }


    /**
     * Allocates a w×h ARGB bitmap and clips its canvas to a rounded rectangle spanning this view's
     * own width and height. It then draws bm unscaled at the top-left, so only the part of bm
     * inside both the bitmap and the clip survives.
     */
    fun toRoundedCorners(bm: Bitmap, cornerRadius: Float = 25f, w: Int, h: Int): Bitmap {
        val widthLight = w
        val heightLight = h

        val output = Bitmap.createBitmap(
            widthLight, heightLight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW)
        canvas.clipPath(path)
        canvas.drawBitmap(bm, 0f, 0f, null)
        return output
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The setter stores value first and then replaces value.bitmap on that same object, so the
     * caller's BackgroundProperty is changed too. The bitmap is center-cropped through BitmapUtils
     * and scaled to the laid-out size, or to widthView/heightView when width or height is still 0.
     */
    var backgroundProperty: BackgroundProperty = BackgroundProperty()
        set(value) {
            field = value
            try {
                if (value.bitmap != null) {
                    value.bitmap = Bitmap.createScaledBitmap(
                        value.bitmap!!.let { BitmapUtils.getCenterCropBitmap(it) },
                        if (width > 0) width else widthView,
                        if (height > 0) height else heightView,
                        false
                    )
                }
            } catch (e: OutOfMemoryError) {
                // Fall back to a fixed size when scaling to the view size runs out of memory
                if (value.bitmap != null) {
                    // If this second allocation also runs out of memory, the error leaves the
                    // setter uncaught and invalidate is not reached.
                    value.bitmap = Bitmap.createScaledBitmap(
                        value.bitmap!!.let { BitmapUtils.getCenterCropBitmap(it) },
                        1000,
                        1000,
                        false
                    )
                }
            }

            invalidate()
        }

    fun reset() {
        // After invalidate, the view draws a transparent fill with no outline, square corners and
        // full opacity.
        backgroundProperty.bitmap = null
        backgroundProperty.outlineColor = 0
        backgroundProperty.corner = 0f
        backgroundProperty.opacity = 100
        backgroundProperty.colorBackground = Color.TRANSPARENT
        invalidate()
    }
}
