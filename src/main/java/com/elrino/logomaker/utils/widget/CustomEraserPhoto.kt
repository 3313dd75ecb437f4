/*
 * Shows a bitmap and turns pixels transparent wherever a finger drags, with undo and redo. Touch
 * down stacks a copy of the shown bitmap, moves extend a Path, and each redraw clears that path
 * into the top copy and into bitmapOrigin; touch up applies it once more and resets the path.
 * setData must come first, or there is nothing to erase, and setLayoutParam sets the view's size.
 */
package com.elrino.logomaker.utils.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.elrino.logomaker.utils.Config

/**
 * Erases pixels along touch strokes. listBrush is the visible history, and its last bitmap is
 * shown. listErase keeps the snapshots that can still be redone.
 */
class CustomEraserPhoto(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {

    /**
     * Defaults to a square the width of the screen; onMeasure writes these values into the layout
     * params.
     */
    private var widthView: Int = Config.WIDTH_SCREEN
    private var heightView: Int = Config.WIDTH_SCREEN
    private var bitmapOrigin: Bitmap? = null
    private var bitmapEmpty: Bitmap? = null

    /**
     * Untouched copy of the original that strokes never draw into; it is shown and copied from
     * while the history is empty.
     */
    private var rootBitmap: Bitmap? = null

    private var listBrush = mutableListOf<Bitmap>()
    /**
     * listBrush is always a prefix of listErase holding the same objects, so
     * listErase[listBrush.size] is the next redo step.
     */
    private var listErase = mutableListOf<Bitmap>()
    private var maxStack = 0

    private var canvasEraser = Canvas()

    private var pathSign = Path()
    private var _mX = 0f
    private var _mY = 0f

    private val touchLivePath = 4.0f
    private val paintClear: Paint

    private var strokeWidth: Float = 10f
    private var isFirst = false

    init {
        paintClear = Paint()
        paintClear.alpha = 0
        paintClear.isAntiAlias = true
        paintClear.strokeWidth = strokeWidth
        paintClear.strokeJoin = Paint.Join.ROUND
        paintClear.strokeCap = Paint.Cap.ROUND
        paintClear.style = Paint.Style.STROKE
        // DST_IN scales destination alpha by source alpha, so with alpha 0 every pixel under the
        // stroke becomes transparent and pixels outside the stroke are untouched.
        paintClear.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun setLayoutParam(width: Float, height: Float) {
        widthView = width.toInt()
        heightView = height.toInt()
        this.requestLayout()
    }

    /**
     * The first history entry is a copy of the original, so it can be undone back to rootBitmap.
     * An exception while copying is dropped, leaving the history possibly empty.
     */
    fun setData(_bitmapOrigin: Bitmap, _bitmapEmpty: Bitmap) {
        bitmapOrigin = _bitmapOrigin
        bitmapEmpty = _bitmapEmpty
        bitmapOrigin?.let {
            try {
                addBitmapToStack(it)
                rootBitmap = bitmapOrigin!!.copy(bitmapOrigin!!.config, true)
                canvasEraser.setBitmap(bitmapOrigin)
                canvasEraser.drawBitmap(bitmapOrigin!!, 0f, 0f, null)
            } catch (ex: Exception){
            }

        }
        this.requestLayout()
    }

    fun setStrokeWidth(_strokeWidth: Float) {
        strokeWidth = _strokeWidth
        paintClear.strokeWidth = _strokeWidth
        this.invalidate()
    }

    /**
     * Returns the top of history, or the untouched copy when history is empty.
     */
    fun getCurrentBitmap(): Bitmap? {
        // With an empty list the index is -1, and the catch returns rootBitmap, or bitmapOrigin if
        // no copy was made.
        return try {
            listBrush[listBrush.size - 1]
        } catch (e: ArrayIndexOutOfBoundsException) {
            rootBitmap ?: bitmapOrigin
        } catch (e: IndexOutOfBoundsException) {
            rootBitmap ?: bitmapOrigin
        } catch (e: Exception) {
            rootBitmap ?: bitmapOrigin
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // bitmapEmpty is the backdrop, so erased areas of the bitmap drawn over it show it.
        bitmapEmpty?.let {
            if (canvas != null) {
                canvas.drawBitmap(it, 0f, 0f, null)
            }
        }

        // Strokes also accumulate in bitmapOrigin itself.
        canvasEraser.drawPath(pathSign, paintClear)

        // The top bitmap reaches the screen before the path is cleared into it, so each frame
        // shows the stroke as of the previous redraw; clearing the growing path again is harmless
        // because clear pixels stay clear.
        if (listBrush.size > 0) {
            if (canvas != null) {
                canvas.drawBitmap(listBrush.get(listBrush.size - 1), 0f, 0f, null)
            }
            // Apply the current stroke to the latest bitmap in the stack
            Canvas(listBrush.get(listBrush.size - 1)).drawPath(pathSign, paintClear)
        } else {
            rootBitmap?.let {
                if (canvas != null) {
                    canvas.drawBitmap(it, 0f, 0f, null)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
            }
        }
        // Returning true keeps MOVE and UP arriving after DOWN; other actions, such as CANCEL,
        // leave the path as it is.
        return true
    }

    private fun touchStart(x: Float, y: Float) {
        // Each stroke is drawn on a new snapshot of what is shown, so undo returns to the one before.
        (listBrush.lastOrNull() ?: rootBitmap)?.let { addBitmapToStack(it) }
        pathSign.reset()
        pathSign.moveTo(x, y)
    }

    private fun touchMove(x: Float, y: Float) {
        pathSign.lineTo(x, y)
    }

    private fun touchUp() {
        maxStack++
        canvasEraser.drawPath(pathSign, paintClear)
        // The redraw after UP sees an empty path, so this is where the stroke's last segment gets
        // applied.
        listBrush.lastOrNull()?.let { Canvas(it).drawPath(pathSign, paintClear) }
        pathSign.reset()
    }

    /**
     * A new snapshot ends redo: with listBrush [a] and listErase [a, b] after an undo, the sublist
     * from 1 drops b, and the new copy c gives [a, c] in both.
     */
    private fun addBitmapToStack(bitmapOrigin: Bitmap) {
        val tempBitmap = bitmapOrigin.copy(bitmapOrigin.config, true)
        listErase.subList(listBrush.size, listErase.size).clear()
        listBrush.add(tempBitmap)
        listErase.add(tempBitmap)
    }

    private fun saveCanvasToBitmap(): Bitmap {
        val b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        b.eraseColor(Color.argb(0, 0, 0, 0))
        val c = Canvas(b)
        val bgDrawable = this.background
        if (bgDrawable != null) {
            bgDrawable.draw(c)
        } else {
            c.drawColor(Color.TRANSPARENT)
        }
        this.draw(c)
        return b
    }

    /**
     * Removes the top only from listBrush, so it stays in listErase for redo; undoing the first
     * entry empties the list, and onDraw shows rootBitmap.
     */
    fun getUndo() {
        if (listBrush.size > 0) {
            try {
                var temp = mutableListOf<Bitmap>()
                temp.addAll(listBrush)
                temp.removeAt(temp.size - 1)
                listBrush.clear()
                listBrush.addAll(temp)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        this.invalidate()
    }

    /**
     * With nothing to redo, both lists have the same size, the index is out of range, and the
     * catch leaves the history unchanged.
     */
    fun getRedo() {
        if (listErase.size > 0) {
            try {
                var temp = mutableListOf<Bitmap>()
                temp.addAll(listBrush)
                temp.add(listErase[listBrush.size])
                listBrush.clear()
                listBrush.addAll(temp)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        this.invalidate()
    }

    /**
     * setLayoutParams requests another layout pass, in which the parent sees widthView and
     * heightView.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = layoutParams
        layoutParams.width = widthView
        layoutParams.height = heightView
        setLayoutParams(layoutParams)
    }
}
