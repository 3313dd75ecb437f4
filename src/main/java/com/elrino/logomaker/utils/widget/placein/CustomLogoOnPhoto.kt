/*
 * Draws a logo bitmap over the view in one of three modes chosen by drawType: placed once through
 * matrixOrigin, tiled over a scaled and rotated canvas through a BitmapShader, or placed once with
 * four white lines running from the view's corners or edge midpoints toward a box of the logo's
 * scaled size. The style setters read a PhotoOption, rebuild matrixOrigin or the shader, update
 * the shared paintAlpha and paintLine, copy option.tab into drawType and invalidate, and onDraw
 * then renders from that state. setBitmapLogo has to run first, because the setters use
 * bitmapOrigin with !!.
 */
package com.elrino.logomaker.utils.widget.placein

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elrino.logomaker.model.PhotoOption

class CustomLogoOnPhoto(context: Context, attrs: AttributeSet): AppCompatImageView(context, attrs) {

    private var bitmapOrigin: Bitmap? = null
    private var rotateCanvas = 0
    private val matrixOrigin: Matrix = Matrix()
    private val matrixOriginSaved: Matrix = Matrix()
    private var paintAlpha: Paint = Paint()
    private var paintLine: Paint = Paint()
    private var drawType = "freeFragment"
    private var drawCross = "DRAW_CROSS"
    private var spacingCanvas = 1.0f
    private var topLeft = PointF()
    private var topRight = PointF()
    private var bottomLeft = PointF()
    private var bottomRight = PointF()
    private var topCenter = PointF()
    private var bottomCenter = PointF()
    private var leftCenter = PointF()
    private var rightCenter = PointF()


    /**
     * Each set call below replaces the whole matrix, so only the last one, a zero rotation, takes
     * effect and both matrices start as identity.
     */
    init {
        paintAlpha.isAntiAlias = true
        paintLine.isAntiAlias = true
        paintLine.color = Color.WHITE
        paintLine.strokeWidth = 5.0f
        matrixOrigin.setTranslate(0.0f, 0.0f)
        matrixOrigin.setScale(1.0f, 1.0f)
        matrixOrigin.setRotate(0.0f, 0.0f, 0.0f)

        matrixOriginSaved.setTranslate(0.0f, 0.0f)
        matrixOriginSaved.setScale(1.0f, 1.0f)
        matrixOriginSaved.setRotate(0.0f, 0.0f, 0.0f)
    }

    /**
     * Nothing is drawn until a bitmap is set, and a drawType matching none of the three names
     * draws only the base image.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(bitmapOrigin != null){
            if (drawType == "freeFragment"){
                canvas?.drawBitmap(bitmapOrigin!!, matrixOrigin, paintAlpha)
            }else if(drawType == "repeatFragment"){
                // Shrinking or enlarging the canvas about the view centre changes the tile size.
                // Spacing 30 gives 0.8, so tiles appear 80% of the bitmap size.
                canvas?.scale(spacingCanvas, spacingCanvas, width / 2f, height / 2f)
                canvas?.rotate(rotateCanvas.toFloat(), width / 2f, height / 2f)
                // The rectangle spans from -2 to 4 times the view size, so the shader tiles still
                // cover the whole view after the canvas is rotated or scaled down to 0.5.
                canvas?.drawRect(-width* 2f, -height* 2f, width * 4f, height * 4f, paintAlpha)
            }else if (drawType == "crossFragment"){
                canvas?.drawBitmap(bitmapOrigin!!, matrixOrigin, paintAlpha)
                // Any crossStyle other than DRAW_CROSS takes the plus branch, using whatever
                // midpoints setLinePoint last stored.
                if (drawCross == "DRAW_CROSS"){
                    canvas?.drawLine(0.0f, 0.0f, topLeft.x, topLeft.y, paintLine)
                    canvas?.drawLine(width.toFloat(), 0.0f, topRight.x, topRight.y, paintLine)
                    canvas?.drawLine(0.0f, height.toFloat(), bottomLeft.x, bottomLeft.y, paintLine)
                    canvas?.drawLine(width.toFloat(), height.toFloat(), bottomRight.x, bottomRight.y, paintLine)
                }else{
                    canvas?.drawLine((width / 2).toFloat(), 0.0f, topCenter.x, topCenter.y, paintLine)
                    canvas?.drawLine((width / 2).toFloat(), height.toFloat(), bottomCenter.x, bottomCenter.y, paintLine)
                    canvas?.drawLine(0.0f, (height / 2).toFloat(), leftCenter.x, leftCenter.y, paintLine)
                    canvas?.drawLine(width.toFloat(), (height / 2).toFloat(), rightCenter.x, rightCenter.y, paintLine)
                }
            }
        }
    }

    fun setBitmapLogo(logoBitmap: Bitmap) {
        this.bitmapOrigin = logoBitmap
        invalidate()
    }

    fun setFreeStyle(controlOption: PhotoOption){
        try {
            // Margins of 0 to 100 slide the logo across the free space. With a view width of 1000
            // and a bitmap width of 200, each unit is 8 px, so 50 gives 400 and centres the logo.
            // Before layout, width is 0 and the offset turns negative.
            val marginLeftValue = (width - bitmapOrigin!!.width) / 100f * controlOption.marginLeft
            val marginTopValue = (height - bitmapOrigin!!.height) / 100f * controlOption.marginTop
            matrixOrigin.setTranslate(marginLeftValue, marginTopValue)

            // Slider value 0..100 maps to a scale factor of 0..2
            val scaleValue = if (controlOption.scaleValue < 50){
                // Both branches reduce to scaleValue / 50, so 25 gives 0.5 and 75 gives 1.5.
                1f - (100 - (controlOption.scaleValue * 2)) / 100f
            }else{
                1f + ((controlOption.scaleValue * 2) - 100f) / 100f
            }
            // setTranslate reset the matrix above, and the pre-calls make points rotate about the
            // bitmap centre first, then scale about it, then translate.
            matrixOrigin.preScale(scaleValue, scaleValue, (bitmapOrigin!!.width / 2).toFloat(), (bitmapOrigin!!.height / 2).toFloat())
            matrixOrigin.preRotate(controlOption.rotationValue.toFloat(), (bitmapOrigin!!.width / 2).toFloat(), (bitmapOrigin!!.height / 2).toFloat())

            // The lighting filter multiplies each RGB channel by the option's colour, and the add
            // term is 1.
            val filterColor: ColorFilter = LightingColorFilter(controlOption.colorFilter, 1)
            paintAlpha.colorFilter = filterColor
            // Opacity 0 to 100 maps to alpha 0 to 255. For example, 50 gives 127.5, which
            // truncates to 127.
            val alphaValue = (controlOption.opacity / 100f) * 255
            paintAlpha.alpha = alphaValue.toInt()

            drawType = controlOption.tab
            invalidate()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun setRepeatStyle(controlOption: PhotoOption){
        try {
            // With no bitmap the shader becomes null, and the paint loses any earlier shader.
            val bitmapShader = bitmapOrigin?.let { BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
            paintAlpha.shader = bitmapShader
            paintAlpha.isFilterBitmap = true

            val filterColor: ColorFilter = LightingColorFilter(controlOption.colorFilter, 1)
            paintAlpha.colorFilter = filterColor
            val alphaValue = (controlOption.opacity / 100f) * 255
            paintAlpha.alpha = alphaValue.toInt()

            // Both branches equal 0.5 + spacing / 100, so 0 to 100 maps to 0.5 to 1.5 and 50 gives
            // 1.
            spacingCanvas = if (controlOption.spacing < 50){
                1 - (50 - controlOption.spacing).toFloat() / 100f
            }else{
                1 + ((controlOption.spacing - 50).toFloat() / 100f)
            }

            rotateCanvas = controlOption.rotationValue
            drawType = controlOption.tab
            invalidate()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun setCrossStyle(controlOption: PhotoOption){
        try {
            // Uses the same margin mapping as setFreeStyle. The line endpoints from setLinePoint
            // ignore this offset and the rotation, so they meet the logo only when it is centred
            // and unrotated.
            val marginLeft = (width - bitmapOrigin!!.width) / 100.0f * controlOption.marginLeft
            val marginTop = (height - bitmapOrigin!!.height) / 100.0f * controlOption.marginTop
            matrixOrigin.setTranslate(marginLeft, marginTop)

            // Scaling and line endpoints are set only for these two styles. Any other value leaves
            // the matrix unscaled and keeps the old points.
            if (controlOption.crossStyle == "DRAW_CROSS"){
                drawCross(controlOption.scaleValue)
            }else if(controlOption.crossStyle == "DRAW_PLUS"){
                drawPlus(controlOption.scaleValue)
            }

            drawCross = controlOption.crossStyle
            matrixOrigin.preRotate(controlOption.rotationValue.toFloat(), (bitmapOrigin!!.width / 2).toFloat(), (bitmapOrigin!!.height / 2).toFloat())
            val filterColor: ColorFilter = LightingColorFilter(controlOption.colorFilter, 1)
            paintAlpha.colorFilter = filterColor
            paintAlpha.alpha = ((controlOption.opacity / 100f) * 255).toInt()
            // The lines share the logo's opacity, so an opacity of 0 hides both.
            paintLine.alpha = ((controlOption.opacity / 100f) * 255).toInt()
            drawType = controlOption.tab
            invalidate()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun drawPlus(scaleBar: Int){
        // Uses the same mapping as setFreeStyle, scaleBar / 50. For example, 50 gives 1.
        val scaleValue = if (scaleBar < 50){
            1 - (100 - (scaleBar * 2)) / 100f
        }else{
            1 + ((scaleBar * 2) - 100f) / 100f
        }
        matrixOrigin.preScale(scaleValue, scaleValue, (bitmapOrigin!!.width / 2).toFloat(), (bitmapOrigin!!.height / 2).toFloat())
        setLinePoint("DRAW_PLUS", scaleValue, scaleValue)
    }

    private fun drawCross(scaleBar: Int){
        val scaleValue = if (scaleBar < 50){
            1 - (100 - (scaleBar * 2)) / 100f
        }else{
            1 + ((scaleBar * 2) - 100f) / 100f
        }
        // Must run after setTranslate and before preRotate in setCrossStyle, so that scaling
        // happens about the bitmap centre after rotation.
        matrixOrigin.preScale(scaleValue, scaleValue, (bitmapOrigin!!.width / 2).toFloat(), (bitmapOrigin!!.height / 2).toFloat())
        setLinePoint("DRAW_CROSS", scaleValue, scaleValue)
    }

    fun setCenterInParent(){
        // A 50% margin leaves equal space on each side. For example, a height of 800 with a bitmap
        // height of 200 gives an offset of 300.
        val marginTopValue = ((height - bitmapOrigin!!.height) / 100f) * 50f
        val marginLeftValue = ((width - bitmapOrigin!!.width) / 100f) * 50f
        matrixOrigin.setTranslate(marginLeftValue, marginTopValue)
        // Keeps a copy of the centred transform in matrixOriginSaved.
        matrixOriginSaved.set(matrixOrigin)
        invalidate()
    }

    /**
     * Endpoints are the corners (DRAW_CROSS) or edge midpoints (any other tab) of a box of the
     * bitmap's scaled size centred on the view. For example, a 1000 px wide view with a 200 px
     * bitmap at scale 1 puts the left x at 400.
     */
    fun setLinePoint(tab: String, scaleX: Float, scaleY: Float){
        if(tab == "DRAW_CROSS"){
            topLeft = PointF(
                (width /2).toFloat() - (bitmapOrigin!!.width * scaleX / 2),
                (height /2).toFloat() - (bitmapOrigin!!.height * scaleY / 2)
            )
            topRight = PointF(
                (width /2).toFloat() + (bitmapOrigin!!.width * scaleX / 2),
                (height /2).toFloat() - (bitmapOrigin!!.height * scaleY / 2)
            )
            bottomLeft = PointF(
                (width /2).toFloat() - (bitmapOrigin!!.width * scaleX / 2),
                (height /2).toFloat() + (bitmapOrigin!!.height * scaleY / 2)
            )
            bottomRight = PointF(
                (width /2).toFloat() + (bitmapOrigin!!.width * scaleX / 2),
                (height /2).toFloat() + (bitmapOrigin!!.height * scaleY / 2)
            )
        }else{
            topCenter = PointF(
                (width /2).toFloat(),
                (height /2).toFloat() - (bitmapOrigin!!.height * scaleY /2)
            )
            bottomCenter = PointF(
                (width /2).toFloat(),
                (height /2).toFloat() + (bitmapOrigin!!.height * scaleY /2)
            )
            leftCenter = PointF(
                (width /2).toFloat() - (bitmapOrigin!!.width * scaleX /2),
                (height /2).toFloat()
            )
            rightCenter = PointF(
                (width /2).toFloat() + (bitmapOrigin!!.width * scaleX /2),
                (height /2).toFloat()
            )
        }
        // Also records the style here, so onDraw picks the matching set of endpoints even when
        // this is called directly.
        drawCross = tab
        // This asks for a layout pass rather than a redraw. setCrossStyle invalidates afterwards
        // itself.
        requestLayout()
    }


}
