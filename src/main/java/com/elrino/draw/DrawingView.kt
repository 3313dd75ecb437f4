/*
 * Keeps a transparent ARGB layer in the background's pixels and draws finger strokes into it.
 * onDraw paints background, layer and the stroke in progress through viewMatrix, which fits the
 * layer into the padded view, and touches come back through inverseMatrix. A stroke lives from
 * DOWN to UP, with its paint fixed at DOWN from BrushSettings and Brushes. It is committed to the
 * layer at UP, except eraser strokes, which clear the layer on every event. With undo enabled,
 * finished strokes stack up, and undo rebuilds the layer from a snapshot plus the strokes that
 * remain.
 */
package com.elrino.draw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Finger drawing over a background image. Strokes go into a transparent layer the size of the
 * background (in the background's pixels), which exportDrawingWithoutBackground returns. The
 * background is shown fitted and centred in the view.
 */
class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnDrawListener {
        /** Called after each finished stroke. */
        fun onDraw()
    }

    val brushes = Brushes(resources.displayMetrics.density)
    val brushSettings = BrushSettings(brushes)

    private var backgroundImage: Bitmap? = null
    private var drawing: Bitmap? = null
    private var drawingCanvas: Canvas? = null
    /** The layer as it was before the first undoable stroke; undo replays strokes on top of it. */
    private var initialDrawing: Bitmap? = null
    private val undoStack = ArrayList<Stroke>()
    private val redoStack = ArrayList<Stroke>()
    private var undoAndRedoEnabled = false
    private var onDrawListener: OnDrawListener? = null

    private var currentStroke: Stroke? = null
    private var lastX = 0f
    private var lastY = 0f
    private val viewMatrix = Matrix()
    private val inverseMatrix = Matrix()
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    val isUndoStackEmpty: Boolean
        get() = undoStack.isEmpty()

    val isRedoStackEmpty: Boolean
        get() = redoStack.isEmpty()

    /**
     * Both stacks are cleared on every call, so toggling drops the history; when enabled, a
     * read-only copy of the layer as it is now becomes the baseline that replay starts from.
     */
    fun setUndoAndRedoEnable(enable: Boolean) {
        undoAndRedoEnabled = enable
        undoStack.clear()
        redoStack.clear()
        initialDrawing = if (enable) drawing?.copy(Bitmap.Config.ARGB_8888, false) else null
    }

    fun setOnDrawListener(listener: OnDrawListener?) {
        onDrawListener = listener
    }

    fun setBackgroundImage(background: Bitmap) {
        setLayers(background, null)
    }

    /** drawingLayer becomes the starting drawing, stretched to the background's size. */
    fun setBackgroundImage(background: Bitmap, drawingLayer: Bitmap) {
        setLayers(background, drawingLayer)
    }

    fun undo() {
        // The layer is rebuilt from scratch because a drawn stroke, eraser or not, can't be taken
        // back out of the pixels; the cost grows with the number of strokes kept.
        if (undoStack.isEmpty()) return
        redoStack.add(undoStack.removeAt(undoStack.size - 1))
        replay()
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        // The layer already equals the baseline plus undoStack, so drawing only this stroke on top
        // matches a full replay.
        val stroke = redoStack.removeAt(redoStack.size - 1)
        undoStack.add(stroke)
        drawingCanvas?.drawPath(stroke.path, stroke.paint)
        invalidate()
    }

    fun exportDrawingWithoutBackground(): Bitmap {
        // The copy is mutable and separate from the live layer. Before any layer exists, with no
        // background and no layout yet, a blank bitmap is returned, at least 1x1 when width or
        // height is 0.
        return drawing?.copy(Bitmap.Config.ARGB_8888, true)
            ?: Bitmap.createBitmap(max(width, 1), max(height, 1), Bitmap.Config.ARGB_8888)
    }

    private fun setLayers(background: Bitmap, drawingLayer: Bitmap?) {
        backgroundImage = background
        val layer = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        drawingCanvas = Canvas(layer)
        drawingLayer?.let {
            // The given layer is stretched to fill the new one; a 500x500 layer on a 1000x1000
            // background is scaled by 2.
            drawingCanvas?.drawBitmap(it, null, Rect(0, 0, layer.width, layer.height), bitmapPaint)
        }
        drawing = layer
        currentStroke = null
        setUndoAndRedoEnable(undoAndRedoEnabled)
        updateMatrix()
        invalidate()
    }

    private fun replay() {
        val layer = drawing ?: return
        layer.eraseColor(Color.TRANSPARENT)
        initialDrawing?.let { drawingCanvas?.drawBitmap(it, 0f, 0f, null) }
        for (stroke in undoStack) drawingCanvas?.drawPath(stroke.path, stroke.paint)
        invalidate()
    }

    private fun updateMatrix() {
        val layer = drawing ?: return
        // CENTER keeps the aspect ratio and centres the layer. A 1000x500 layer in a 500x500 area
        // scales by 0.5 to 500x250, with 125 px above and below, so a touch at (250, 250) maps
        // back to layer (500, 250).
        viewMatrix.setRectToRect(
            RectF(0f, 0f, layer.width.toFloat(), layer.height.toFloat()),
            RectF(
                paddingLeft.toFloat(), paddingTop.toFloat(),
                (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
            ),
            Matrix.ScaleToFit.CENTER
        )
        viewMatrix.invert(inverseMatrix)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only when nothing was set before the first layout, so drawing works without a
        // background; later size changes keep the layer and only refit it.
        if (drawing == null && w > 0 && h > 0) {
            drawing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            drawingCanvas = Canvas(drawing!!)
            setUndoAndRedoEnable(undoAndRedoEnabled)
        }
        updateMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.concat(viewMatrix)
        backgroundImage?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
        drawing?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
        // Eraser strokes are skipped because they already cleared the layer; a CLEAR paint on this
        // canvas would also wipe the background drawn just above.
        currentStroke?.let { if (!it.isEraser) canvas.drawPath(it.path, it.paint) }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layerCanvas = drawingCanvas ?: return false
        val point = floatArrayOf(event.x, event.y)
        inverseMatrix.mapPoints(point)
        val x = point[0]
        val y = point[1]
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val path = Path()
                path.moveTo(x, y)
                path.lineTo(x, y)
                // The paint is built once here, so a brush or colour change mid-stroke affects
                // only the next stroke.
                val stroke = Stroke(path, createPaint(), brushSettings.selectedBrush == Brushes.ERASER)
                currentStroke = stroke
                lastX = x
                lastY = y
                // Erasing is applied live; redrawing the whole path on each event is harmless,
                // because CLEAR leaves the same pixels however often it is drawn.
                if (stroke.isEraser) layerCanvas.drawPath(stroke.path, stroke.paint)
            }
            MotionEvent.ACTION_MOVE -> {
                val stroke = currentStroke ?: return true
                // The previous point is the control and the midpoint the end, which smooths the
                // line: last (0, 0) and now (10, 4) curve to (5, 2).
                stroke.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                if (stroke.isEraser) layerCanvas.drawPath(stroke.path, stroke.paint)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val stroke = currentStroke ?: return true
                stroke.path.lineTo(x, y)
                // Normal strokes reach the layer only here, once, so translucent paints such as
                // the marker don't build up darker along the path.
                layerCanvas.drawPath(stroke.path, stroke.paint)
                currentStroke = null
                if (undoAndRedoEnabled) {
                    undoStack.add(stroke)
                    redoStack.clear()
                }
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                onDrawListener?.onDraw()
                return true
            }
        }
        invalidate()
        return true
    }

    /** Brush sizes are screen pixels; the stroke is scaled into the layer's pixels. */
    private fun createPaint(): Paint {
        val brush = brushes.getBrush(brushSettings.selectedBrush)
        val scale = viewMatrix.mapRadius(1f).takeIf { it > 0f } ?: 1f
        // Converts the screen size into layer pixels, never below 1: a 20 px brush with the layer
        // shown at half size gives 40, and before layout the scale falls back to 1.
        val size = max(brush.sizeInPixel / scale, 1f)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = size
        paint.color = brushSettings.color
        when (brush.id) {
            Brushes.ERASER -> paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            Brushes.SOFT_BRUSH -> paint.maskFilter = BlurMaskFilter(size / 2, BlurMaskFilter.Blur.NORMAL)
            Brushes.MARKER -> {
                paint.strokeCap = Paint.Cap.SQUARE
                paint.strokeJoin = Paint.Join.MITER
                // Set after color, so it replaces the colour's alpha with 60 % of it: opaque 255
                // becomes 153.
                paint.alpha = Color.alpha(brushSettings.color) * 3 / 5
            }
        }
        return paint
    }

    private class Stroke(val path: Path, val paint: Paint, val isEraser: Boolean)
}

/**
 * The brushes by number: 0 pen, 4 eraser, 5 soft brush, 6 marker.
 */
class Brushes(density: Float) {
    /**
     * One Brush object per id for the view's lifetime, so each keeps its own size. At density 2
     * the pen spans 4 to 60 px and the others 8 to 120.
     */
    private val brushes = mapOf(
        PEN to Brush(PEN, (2 * density).roundToInt(), (30 * density).roundToInt()),
        ERASER to Brush(ERASER, (4 * density).roundToInt(), (60 * density).roundToInt()),
        SOFT_BRUSH to Brush(SOFT_BRUSH, (4 * density).roundToInt(), (60 * density).roundToInt()),
        MARKER to Brush(MARKER, (4 * density).roundToInt(), (60 * density).roundToInt())
    )

    fun getBrush(id: Int): Brush = brushes.getValue(id)

    companion object {
        const val PEN = 0
        const val ERASER = 4
        const val SOFT_BRUSH = 5
        const val MARKER = 6
    }
}

/**
 * sizeInPixel is the percentage of max, never below min. For a pen at density 2 that is 4 px at 0,
 * 6 px at 0.1, 30 px at 0.5 and 60 px at 1; size starts at 0, so each brush starts at its minimum.
 */
class Brush(val id: Int, val minSizeInPixel: Int, val maxSizeInPixel: Int) {
    /** 0..1 of maxSizeInPixel. */
    var sizeInPercentage = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }

    val sizeInPixel: Float
        get() = max(minSizeInPixel.toFloat(), sizeInPercentage * maxSizeInPixel)
}

class BrushSettings(private val brushes: Brushes) {
    var color: Int = Color.BLACK
    var selectedBrush: Int = Brushes.PEN

    /** The selected brush's size, 0..1. */
    var selectedBrushSize: Float
        get() = brushes.getBrush(selectedBrush).sizeInPercentage
        set(value) {
            brushes.getBrush(selectedBrush).sizeInPercentage = value
        }
}
