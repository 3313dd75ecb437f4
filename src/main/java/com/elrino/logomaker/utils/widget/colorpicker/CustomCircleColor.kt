/*
 * Previews a ColorModel as a circle whose diameter is the view's width, centred in the view. A
 * single-colour model is drawn with a solid paint whose colour is set in updateColorCircle. Any
 * other style is drawn from the model's bitmap, which is resized to the view and masked to a
 * circle in an offscreen bitmap on every draw. Nothing is drawn until updateColorCircle supplies a
 * model.
 */
package com.elrino.logomaker.utils.widget.colorpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.elrino.logomaker.model.ColorModel
import com.elrino.logomaker.utils.BitmapUtils

class CustomCircleColor(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    private val paintCircle = Paint()
    private val paint = Paint()

    /**
     * Stays null until updateColorCircle is called, and onDraw draws nothing while it is null.
     */
    private var colorModel: ColorModel? = null

    init {
        paintCircle.isAntiAlias = true
        paintCircle.style = Paint.Style.FILL
        paintCircle.color = Color.GREEN
    }

    /**
     * Only the single-colour style changes paintCircle; for other styles it keeps its previous
     * colour, because those styles are rendered from the bitmap in onDraw.
     */
    fun updateColorCircle(_colorModel: ColorModel) {
        colorModel = _colorModel
        when (_colorModel.styleColor) {
            ColorModel.Style.SINGLE_COLOR -> {
                paintCircle.color = _colorModel.singleColor
            }
            else -> {
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        colorModel?.apply {
            when (styleColor) {
                ColorModel.Style.SINGLE_COLOR -> {
                    // Skips drawing before layout, when width and height are still 0; this also
                    // keeps circleBitmap from being asked for a zero-sized bitmap.
                    if (width > 0 && height > 0)
                        // The radius is half the width, so if the view is wider than it is tall,
                        // the top and bottom of the circle are cut off by the view bounds.
                        canvas?.drawCircle(
                            width / 2f,
                            height / 2f,
                            width / 2f,
                            paintCircle
                        )
                }
                else -> {
                    if (width > 0 && height > 0) {
                        // A new masked bitmap is built on every draw, so changes to the model's
                        // bitmap show up on the next invalidate.
                        val bitmap: Bitmap =
                            circleBitmap(this)
                        canvas!!.drawBitmap(
                            bitmap,
                            0f,
                            0f,
                            paint
                        )
                    }
                }
            }
        }
    }


    /**
     * Draws an opaque green circle first, then the resized color bitmap with SRC_IN, so bitmap
     * pixels are kept only where the circle already has alpha. If bitmapColor is null, the plain
     * green circle is returned. If an IllegalStateException is thrown, the result is a blank
     * transparent bitmap of the view's size.
     */
    private fun circleBitmap(colorModel: ColorModel): Bitmap {
        return try {
            val bitmapBackground =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            var bitmap: Bitmap? = null
            colorModel.bitmapColor?.let {
                bitmap = BitmapUtils.getResizedBitmap(it, height, width)
            }
            val paint = Paint()
            val canvasBackground = Canvas(bitmapBackground)
            // Green only acts as the mask; it is what stays visible when there is no bitmap to
            // draw over it.
            paint.color = Color.GREEN
            canvasBackground.drawCircle(width / 2f, height / 2f, width / 2f, paint)
            // Draw the color bitmap only inside the circle already drawn
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            bitmap?.let { canvasBackground.drawBitmap(it, 0f, 0f, paint) }
            bitmapBackground
        } catch (e: IllegalStateException) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
    }
}
