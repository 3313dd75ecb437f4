/*
 * Provides a two-thumb slider whose bar shows a horizontal gradient between two colours; the
 * thumbs' outer edges set where the gradient starts and ends. The thumb rectangles are laid out
 * once, on the first layout, and are then moved by touch. The thumb picked on ACTION_DOWN is
 * reported to the listener and follows later ACTION_MOVE events. Each draw also rebuilds
 * paintOutput's linear shader from the thumb positions, and getRectangleGradientBitmap renders
 * that shader into a square bitmap sized from Config.WIDTH_SCREEN; getCircleRadialBitmap replaces
 * it with a radial shader until the next draw.
 */
package com.elrino.logomaker.utils.widget.colorpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elrino.logomaker.R
import com.elrino.logomaker.utils.Config

class CustomDoubleThumbColor(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {
    /**
     * Ensures initRect runs only on the first onLayout, so later layout passes keep the positions
     * the user has dragged the thumbs to.
     */
    private var isInitRect = false
    private var isReverse = false
    private var paint = Paint()
    private var paintOutput = Paint()
    /**
     * Shared by the bar and both thumbs.
     */
    private val cornerRadius = resources.getDimension(R.dimen._20sdp)
    /**
     * Width of each thumb: 5% of the view width, set in initRect and 0 before it runs.
     */
    private var wightThumb = 0f
    /**
     * Index 0 is the left thumb's colour and the gradient's start; index 1 is the right thumb's
     * colour and the gradient's end.
     */
    private var colors = intArrayOf(
        Color.parseColor("#FFBB86FC"),
        Color.parseColor("#FF03DAC5")
    )

    var iDoubleThumbColorListener: IDoubleThumbColorListener? = null

    private var rangeBar: RectF? = null

    private var leftThumb: RectF? = null

    private var rightThumb: RectF? = null

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paintOutput = Paint(Paint.ANTI_ALIAS_FLAG)
        rangeBar = RectF()
        leftThumb = RectF()
        rightThumb = RectF()
    }


    /**
     * Example for a 400 x 100 view: thumbs are 20 wide, the bar spans y 15 to 85, the left thumb
     * spans x 0 to 20, and the right thumb spans x 380 to 400; both thumbs span y 2 to 98.
     */
    fun initRect() {
        wightThumb = width * .05f
        setRangeBar(0f, 0f + height * .15f, width.toFloat(), height - height * .15f)
        setLeftThumb(0f, 2f, wightThumb, height - 2f)
        setRightThumb(width - wightThumb, 2f, width.toFloat(), height - 2f)
    }

    private fun setRangeBar(left: Float, top: Float, right: Float, bottom: Float) {
        rangeBar?.let { rangeBar ->
            rangeBar.left = left
            rangeBar.top = top
            rangeBar.right = right
            rangeBar.bottom = bottom
        }
    }

    private fun setLeftThumb(left: Float, top: Float, right: Float, bottom: Float) {
        leftThumb.let { leftThumb ->
            leftThumb?.left = left
            leftThumb?.top = top
            leftThumb?.right = right
            leftThumb?.bottom = bottom
        }
    }

    private fun setRightThumb(left: Float, top: Float, right: Float, bottom: Float) {
        rightThumb.let { rightThumb ->
            rightThumb?.left = left
            rightThumb?.top = top
            rightThumb?.right = right
            rightThumb?.bottom = bottom
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isInitRect.not()) {
            isInitRect = true
            initRect()
        }

    }

    /**
     * The bar is drawn first so the thumbs sit on top; drawing the bar also refreshes
     * paintOutput's shader for the bitmap export methods.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawRangeColorBar(canvas, paint)
        drawLeftThumb(canvas, paint)
        drawRightThumb(canvas, paint)
    }

    /**
     * The same paint is shared by all three draw steps, so each step sets its own style. This
     * outline uses whatever stroke width the paint already has: the default on the first draw, and
     * 3 from drawRightThumb after that.
     */
    private fun drawLeftThumb(canvas: Canvas?, paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = colors[0]
        leftThumb?.let {
            canvas?.drawRoundRect(
                it,
                cornerRadius,
                cornerRadius,
                paint
            )
        }
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        leftThumb?.let {
            canvas?.drawRoundRect(
                it,
                cornerRadius,
                cornerRadius,
                paint
            )
        }
    }

    private fun drawRightThumb(canvas: Canvas?, paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = colors[1]
        rightThumb?.let {
            canvas?.drawRoundRect(
                it,
                cornerRadius,
                cornerRadius,
                paint
            )
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f
        paint.color = Color.BLACK
        rightThumb?.let {
            canvas?.drawRoundRect(
                it,
                cornerRadius,
                cornerRadius,
                paint
            )
        }
    }

    var leftThumbColor: Int
        get() = colors[0]
        set(value) {
            colors[0] = value
            invalidate()
        }
    var rightThumbColor: Int
        get() = colors[1]
        set(value) {
            colors[1] = value
            invalidate()
        }

    enum class Thumb {
        LEFT, RIGHT
    }

    /**
     * Last thumb chosen by ACTION_DOWN; it starts as LEFT.
     */
    val currentThumbSelected: Thumb
        get() = thumbTouch

    /**
     * Swaps only the colours; the thumb positions, and therefore where the gradient starts and
     * ends, stay the same.
     */
    fun reverseColor() {
        val array = IntArray(2)
        array[0] = colors[1]
        array[1] = colors[0]
        colors = array
        invalidate()
    }

    /**
     * The shader's x coordinates come from the view's thumb positions and are applied unchanged in
     * bitmap space, so CLAMP fills the area beyond them with the end colours. Angles that are
     * multiples of 180, including 180, skip both the scale and the rotation.
     */
    fun getRectangleGradientBitmap(rotate: Float): Bitmap {
        val widthDraw = Config.WIDTH_SCREEN - resources.getDimension(R.dimen._14sdp).toInt()
        val bitmap = Bitmap.createBitmap(
            widthDraw, widthDraw, Bitmap.Config.ARGB_8888
        )
        val cv = Canvas(bitmap)
        // Enlarge before rotating so the rotated gradient still covers the whole square
        if (rotate % 180 != 0f) {
            cv.scale(1.5f, 1.5f, widthDraw / 2f, widthDraw / 2f)
            cv.rotate(rotate, widthDraw / 2f, widthDraw / 2f)
        }
        cv.drawRect(
            0f, 0f, widthDraw.toFloat(), widthDraw
                .toFloat(), paintOutput
        )
        return bitmap
    }

    /**
     * Must run after the first layout: before that, both thumb rectangles are all zeros, so the
     * first branch asks RadialGradient for a radius of 0, which it rejects. This overwrites
     * paintOutput's shader, so getRectangleGradientBitmap uses the radial shader until the view
     * draws again.
     */
    fun getCircleRadialBitmap(): Bitmap {
        val widthDraw = Config.WIDTH_SCREEN - resources.getDimension(R.dimen._14sdp).toInt()
        val bitmap = Bitmap.createBitmap(
            widthDraw, widthDraw, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(bitmap)
        if (leftThumb!!.left == 0f) {
            paintOutput.setShader(
                RadialGradient(
                    widthDraw / 2f,
                    widthDraw / 2f,
                    rightThumb!!.right,
                    colors[0],
                    colors[1],
                    Shader.TileMode.CLAMP
                )
            )
        } else if (rightThumb!!.right == width.toFloat()) {
            paintOutput.setShader(
                RadialGradient(
                    widthDraw / 2f, widthDraw / 2f,
                    widthDraw / 2f + leftThumb!!.left, colors[0], colors[1],
                    Shader.TileMode.CLAMP
                )
            )
        } else if (leftThumb!!.left != 0f && rightThumb!!.right != width.toFloat()) {
            paintOutput.setShader(
                RadialGradient(
                    widthDraw / 2f,
                    widthDraw / 2f,
                    rightThumb!!.right - (rightThumb!!.left - leftThumb!!.left) / 2,
                    colors[0],
                    colors[1],
                    Shader.TileMode.CLAMP
                )
            )
        }
        // A radius of twice the bitmap width covers the whole square, so CLAMP fills the corners
        // with the outer colour.
        c.drawCircle(
            widthDraw / 2f,
            widthDraw / 2f,
            widthDraw * 2.toFloat(),
            paintOutput
        )
        return bitmap
    }

    /**
     * The gradient runs from the left thumb's left edge to the right thumb's right edge, and CLAMP
     * paints the rest of the bar in the end colours. The shader is cleared at the end so the
     * thumbs are filled with flat colours.
     */
    private fun drawRangeColorBar(canvas: Canvas?, paint: Paint) {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.setShader(
            LinearGradient(
                leftThumb!!.left, 0f, rightThumb!!.right, 0f, colors,
                null, Shader.TileMode.CLAMP
            )
        )

        paintOutput.style = Paint.Style.FILL
        paintOutput.isAntiAlias = true
        paintOutput.setShader(
            LinearGradient(
                leftThumb!!.left, 0f, rightThumb!!.right, 0f, colors,
                null, Shader.TileMode.CLAMP
            )
        )
        rangeBar?.let {
            canvas?.drawRoundRect(
                it,
                cornerRadius,
                cornerRadius,
                paint
            )
        }
        paint.shader = null
    }

    /**
     * Only x is tested, so a touch at any height inside a thumb's horizontal range counts. The
     * bounds are strict and the left thumb is checked first; a touch between the thumbs or exactly
     * on an edge returns null.
     */
    private fun checkTouchThumb(x: Float, y: Float): Thumb? {
        if (x > leftThumb!!.left && x < leftThumb!!.right
        ) {
            return Thumb.LEFT
        }
        return if (x > rightThumb!!.left && x < rightThumb!!.right
        ) {
            Thumb.RIGHT
        } else null
    }

    private var thumbTouch = Thumb.LEFT
    /**
     * Returns true for every action so the view keeps receiving the rest of the gesture after
     * ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> onActionDown(event)
            MotionEvent.ACTION_UP -> {
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                onActionMove(event)
                invalidate()
            }
            else -> {
            }
        }
        return true
    }

    /**
     * When no thumb is hit, thumbTouch keeps its previous value and the listener still receives
     * it, so a drag that starts between the thumbs moves the last selected thumb.
     */
    private fun onActionDown(event: MotionEvent) {
        if (checkTouchThumb(event.x, event.y) == Thumb.LEFT) {
            thumbTouch = Thumb.LEFT
        } else if (checkTouchThumb(event.x, event.y) == Thumb.RIGHT) {
            thumbTouch = Thumb.RIGHT
        }

        iDoubleThumbColorListener?.onTouchDown(thumbTouch)
    }

    // Moves the touched thumb, keeping it inside the view and from crossing the other thumb
    private fun onActionMove(event: MotionEvent) {
        if (thumbTouch == Thumb.LEFT) {
            // The left thumb's left edge follows the finger. Example: view width 400, thumbs 20
            // wide, right thumb at 300 to 320; a touch at x 290 is past 280, so the left thumb is
            // placed at 280 to 300, touching the right thumb.
            if (event.x < 0) setLeftThumb(
                0f, 2f, 0 + wightThumb, height - 2f
            ) else if (event.x > rightThumb!!.left - wightThumb) setLeftThumb(
                rightThumb!!.left - wightThumb, 2f, rightThumb!!.left,
                height - 2f
            ) else setLeftThumb(
                event.x, 2f, event.x + wightThumb,
                height - 2f
            )
        } else if (thumbTouch == Thumb.RIGHT) {
            // The right thumb's left edge follows the finger. Example: left thumb at 100 to 120; a
            // touch at x 110 places the right thumb at 120 to 140, and a touch past width minus
            // the thumb width pins it to the view's right edge.
            if (event.x + wightThumb > width) setRightThumb(
                width - wightThumb, 2f, width.toFloat(),
                height - 2f
            ) else if (event.x < leftThumb!!.right) setRightThumb(
                leftThumb!!.right, 2f, leftThumb!!.right + wightThumb,
                height - 2f
            ) else setRightThumb(
                event.x, 2f, event.x + wightThumb,
                height - 2f
            )
        }
    }
}
