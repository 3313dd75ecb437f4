/*
 * Shows a bitmap and draws a black 5-pixel outline rectangle over it, taking the rectangle in
 * bitmap pixels and scaling it to the view's current size. setImageBitmap records the bitmap size
 * that drawFace needs, so drawFace does nothing until a bitmap has been set through it.
 */
package com.elrino.logomaker.utils.widget.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PreviewImage : AppCompatImageView {
    /**
     * Size of the last bitmap passed to setImageBitmap; both stay 0 until then, which is what
     * makes drawFace return early.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    private var mLeft = 0
    private var mTop = 0
    private var mRight = 0
    private var mBottom = 0

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
        // Before the first successful drawFace all four edges are 0, so this draws an empty
        // rectangle.
        canvas.drawRect(mLeft.toFloat(), mTop.toFloat(), mRight.toFloat(), mBottom.toFloat(), paint)
    }

    /**
     * Multiplying before dividing keeps integer precision: a 1000-pixel-wide bitmap in a
     * 500-pixel-wide view maps left 200 to 200 * 500 / 1000 = 100, with any remainder truncated.
     */
    fun drawFace(left: Int, top: Int, right: Int, bottom: Int) {
        if (imageWidth == 0 || imageHeight == 0) {
            return
        }
        // Scale the face rectangle from bitmap coordinates to view coordinates
        mLeft = left * width / imageWidth
        mTop = top * height / imageHeight
        mRight = right * width / imageWidth
        mBottom = bottom * height / imageHeight
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        imageWidth = bm.width
        imageHeight = bm.height
    }
}
