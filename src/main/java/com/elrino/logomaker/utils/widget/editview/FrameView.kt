/*
 * Wraps a subclass-supplied content view in an editable sticker frame. The frame has a colored
 * selection border, an outline border, a rotate handle at the top center, a delete button at the
 * top right and four corner resize selectors. One shared touch listener routes events by each
 * child's tag. Touches on the frame drag it, the top handle sets an absolute rotation around the
 * frame's center, and the corner selectors change the frame's layout width or height. The lock and
 * hide flags switch all of that off, and canChangeSize gates the selectors both in the listener
 * and in setControlsVisibility.
 */
package com.elrino.logomaker.utils.widget.editview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.elrino.logomaker.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow

abstract class FrameView : FrameLayout {

    companion object {
        const val BUTTON_SIZE_DP = 20
        var SELF_SIZE_DP = 110

        /**
         * Scales by densityDpi/160 and truncates toward zero. For example, 20 dp at 480 dpi gives
         * 20 * 3 = 60 px.
         */
        private fun convertDpToPixel(dp: Float, context: Context): Int {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return (dp * (metrics.densityDpi / 160f)).toInt()
        }

        const val TAG: String = "com.knef.stickerView"
    }

    /**
     * Rotation pivot in raw screen coordinates. It is captured on the rotate handle's ACTION_DOWN
     * and read on every following move.
     */
    private var centerX = 0.0
    private var centerY = 0.0

    private var iv_border: BorderView? = null
    private var iv_delete: ImageView? = null
    private var iv_scale: ImageView? = null

    private var iv_selector_top_left: SelectorView? = null
    private var iv_selector_top_right: SelectorView? = null

    private var iv_selector_bottom_left: SelectorView? = null
    private var iv_selector_bottom_right: SelectorView? = null

    private var iv_outline_border: BorderView? = null

    /**
     * Last raw pointer position seen by the rotate handle. It is reset on down and advanced on
     * each move.
     */
    private var scale_orgX = -1f
    private var scale_orgY = -1f

    /**
     * Hiding never touches iv_outline_border, so a nonzero outline color stays visible while the
     * controls are hidden. Showing turns the corner selectors on only when canChangeSize is true;
     * otherwise they keep whatever visibility they already had.
     */
    fun setControlsVisibility(isVisible: Boolean) {
        if (!isVisible) {
            iv_border!!.visibility = GONE
            iv_delete!!.visibility = GONE
            iv_scale!!.visibility = GONE

            iv_selector_top_left!!.visibility = GONE
            iv_selector_bottom_left!!.visibility = GONE
            iv_selector_top_right!!.visibility = GONE
            iv_selector_bottom_right!!.visibility = GONE
        } else {
            iv_border!!.visibility = VISIBLE
            iv_delete!!.visibility = VISIBLE
            iv_scale!!.visibility = VISIBLE

            if (canChangeSize) {
                iv_selector_top_left!!.visibility = VISIBLE
                iv_selector_bottom_left!!.visibility = VISIBLE
                iv_selector_top_right!!.visibility = VISIBLE
                iv_selector_bottom_right!!.visibility = VISIBLE
            }
        }
    }

    /**
     * When false, the corner selectors are neither shown nor handled, and their touches are
     * consumed without effect.
     */
    protected var canChangeSize: Boolean = false
    /**
     * Either this or lock makes the touch listener return false, so the frame and its handles stop
     * reacting and stop consuming touches.
     */
    protected var hide: Boolean = false
    protected var lock: Boolean = false

    fun setListener(_stickerListener: StickerListener) {
        stickerListener = _stickerListener
    }

    protected open fun onScaling(scaleUp: Boolean) {
    }

    protected fun onRotating() {
    }

    /**
     * Called from init, that is, during this class's constructor. An override therefore runs
     * before the subclass's own property initializers.
     */
    protected abstract fun getMainView(): View?

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context)
    }

    private var this_orgX: Float = -1f
    private var this_orgY: Float = -1f

    private var scale_orgWidth: Double = -1.0
    private var scale_orgHeight: Double = -1.0

    private var rotate_orgX: Float = -1f
    private var rotate_orgY: Float = -1f
    private var rotate_newX: Float = -1f
    private var rotate_newY: Float = -1f

    /**
     * Last raw pointer position while dragging the whole frame. It is advanced on every move so
     * each move applies only the increment.
     */
    private var move_orgX: Float = -1f
    private var move_orgY: Float = -1f

    /**
     * Last raw pointer position for the corner selectors. It is shared by all four, and each
     * selector's ACTION_DOWN resets the coordinate that selector later reads.
     */
    private var up_orgX: Float = -1f
    private var up_orgY: Float = -1f
    var stickerListener: StickerListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        iv_border = BorderView(context)
        iv_border!!.color = Color.parseColor("#00A3FF")

        iv_outline_border = BorderView(context)

        iv_selector_top_left = SelectorView(context)
        iv_selector_bottom_left = SelectorView(context)

        iv_selector_top_right = SelectorView(context)
        iv_selector_bottom_right = SelectorView(context)

        iv_scale = ImageView(context)
        iv_delete = ImageView(context)

        iv_scale!!.setImageResource(R.drawable.ic_zoominout)
        iv_delete!!.setImageResource(R.drawable.ic_remove_3)

        // These tag strings are what mTouchListener compares against to decide which gesture an
        // event belongs to. Changing one here without changing the listener silently disables that
        // control.
        tag = "DraggableViewGroup"
        iv_border!!.tag = "iv_border"
        iv_scale!!.tag = "iv_scale"
        iv_delete!!.tag = "iv_delete"
        iv_selector_top_left!!.tag = "iv_selector_top_left"
        iv_selector_bottom_left!!.tag = "iv_selector_bottom_left"
        iv_selector_top_right!!.tag = "iv_selector_top_right"
        iv_selector_bottom_right!!.tag = "iv_selector_bottom_right"

        // The half-button margin insets the borders and content. A handle of one button size,
        // pinned to a corner by gravity, then has its center exactly on the border's corner. At
        // 480 dpi, the buttons are 60 px and the margin is 30 px.
        val margin = convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext()) / 2
        // Initial frame size comes from StickerView.SELF_SIZE_DP in pixels. The corner selectors
        // later change these same width and height values.
        val selfSize = convertDpToPixel(StickerView.SELF_SIZE_DP.toFloat(), getContext())
        val frameLayoutParams = LayoutParams(
            selfSize,
            selfSize
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(margin, margin, margin, margin)
        val layoutParams_border = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams_border.setMargins(margin, margin, margin, margin)
        val layoutParams_scale = LayoutParams(
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext()),
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext())
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
        val layoutParams_delete = LayoutParams(
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext()),
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext())
        ).apply {
            gravity = Gravity.TOP or Gravity.RIGHT
        }
        val layoutParams_selectorTopLeft = LayoutParams(
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext()),
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext())
        ).apply {
            gravity = Gravity.TOP or Gravity.LEFT
        }
        val layoutParams_selectorBottomLeft = LayoutParams(
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext()),
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext())
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.LEFT
        }
        val layoutParams_selectorTopRight = LayoutParams(
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext()),
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext())
        ).apply {
            gravity = Gravity.TOP or Gravity.RIGHT
        }
        val layoutParams_selectorBottomRight = LayoutParams(
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext()),
            convertDpToPixel(BUTTON_SIZE_DP.toFloat(), getContext())
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        }

        setLayoutParams(frameLayoutParams)
        // Children draw in insertion order, so the borders sit under the content and every handle
        // is drawn on top of it.
        addView(iv_outline_border, layoutParams_border)
        addView(iv_border, layoutParams_border)
        addView(this.getMainView(), layoutParams)
        addView(iv_scale, layoutParams_scale)
        addView(iv_delete, layoutParams_delete)
        addView(iv_selector_top_left, layoutParams_selectorTopLeft)
        addView(iv_selector_bottom_left, layoutParams_selectorBottomLeft)
        addView(iv_selector_top_right, layoutParams_selectorTopRight)
        addView(iv_selector_bottom_right, layoutParams_selectorBottomRight)

        setOnTouchListener(mTouchListener)
        iv_scale!!.setOnTouchListener(mTouchListener)
        // The delete button uses a click listener rather than mTouchListener. Removal happens only
        // while the frame still has a parent, so a repeated click after removal neither removes
        // nor notifies again. The listener is told after the frame has already left its parent.
        iv_delete!!.setOnClickListener((OnClickListener {
            if (this.parent != null) {
                val parentView = this.parent as ViewGroup
                parentView.removeView(this)
                if (stickerListener != null) {
                    stickerListener!!.deleteSticker(this)
                }
            }
        }))
        iv_selector_top_left!!.setOnTouchListener(mTouchListener)
        iv_selector_bottom_left!!.setOnTouchListener(mTouchListener)
        iv_selector_top_right!!.setOnTouchListener(mTouchListener)
        iv_selector_bottom_right!!.setOnTouchListener(mTouchListener)
    }

    fun setOutlineColor(color: Int) {
        // BorderView.color starts at 0, which is fully transparent, so the outline draws nothing
        // until a color is set here.
        iv_outline_border?.color = color
        iv_outline_border?.invalidate()
    }

    private inner class BorderView : View {
        var color: Int = 0

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
        )

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // The margins cancel the view's position in its parent. For example, with a 30 px
            // margin in a 330 px frame, the view spans 30..300 and the rect becomes 0,0 to
            // 270,270, its own full size. The 6 px stroke is centered on those edges.
            val params = this.layoutParams as FrameLayout.LayoutParams
            Log.v("Sticker_view", "params.leftMargin: " + params.leftMargin)

            val border = Rect().apply {
                left = this@BorderView.left - params.leftMargin
                top = this@BorderView.top - params.topMargin
                right = this@BorderView.right - params.rightMargin
                bottom = this@BorderView.bottom - params.bottomMargin
            }

            val borderPaint = Paint().apply {
                strokeWidth = 6f
                color = this@BorderView.color
                style = Paint.Style.STROKE
            }

            canvas.drawRect(border, borderPaint)
        }
    }

    private inner class SelectorView : View {
        constructor(context: Context?) : super(context)
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
        )

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            val selector = Paint().apply {
                strokeWidth = 2f
                color = Color.parseColor("#00A3FF")
                style = Paint.Style.STROKE
            }

            // Radii are raw pixels, not dp. A 10 px blue ring is drawn first, then an 8 px white
            // fill covers its interior, leaving a ring about 2 px wide.
            canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), 10f, selector)

            selector.style = Paint.Style.FILL
            selector.color = Color.WHITE
            canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), 8f, selector)
        }
    }

    /**
     * Euclidean distance between two points.
     */
    private fun getLength(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        return Math.sqrt(
            (y2 - y1).pow(2) + (x2 - x1).pow(2)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    private val mTouchListener = OnTouchListener { v, event ->
        if (lock || hide) return@OnTouchListener false

        if (v.tag == "DraggableViewGroup") {
            // Only the plain DOWN, MOVE and UP actions are matched. Cancel and secondary-pointer
            // actions fall through and are still consumed by the final true.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (stickerListener != null) {
                        stickerListener!!.onTouchDown(this@FrameView)
                    }
                    setControlsVisibility(true)
                    Log.v("Sticker_view", "sticker view action down")
                    // Raw screen coordinates are used because the frame itself moves under the
                    // finger. View-local coordinates would shift with every step.
                    move_orgX = event.rawX
                    move_orgY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    Log.v("Sticker_view", "sticker view action move")
                    val moveX = event.rawX - move_orgX
                    val moveY = event.rawY - move_orgY

                    // Adds the increment to x and y, which include translation. For example, down
                    // at rawX 100 and a move to 112 shifts x by 12 and makes 112 the new origin.
                    x = x + moveX
                    y = y + moveY
                    move_orgX = event.rawX
                    move_orgY = event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    Log.v("Sticker_view", "sticker view action up")
                    if (stickerListener != null) {
                        stickerListener!!.onTouchUp(this@FrameView)
                    }
                }
            }
        } else if (v.tag == "iv_scale") {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.v("Sticker_view", "iv_scale action down")
                    this_orgX = x
                    this_orgY = y
                    scale_orgX = event.rawX
                    scale_orgY = event.rawY
                    scale_orgWidth = layoutParams.width.toDouble()
                    scale_orgHeight = layoutParams.height.toDouble()

                    rotate_orgX = event.rawX
                    rotate_orgY = event.rawY
                    // Horizontal center of the frame in screen space: the parent's x, plus this
                    // frame's x, plus half its width. This matches the default rotation pivot,
                    // which is the view center.
                    centerX = (x + (parent as View).x + width.toFloat() / 2).toDouble()
                    // raw touch coordinates include the status bar, so the center is shifted by its height
                    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
                    centerY = y + (parent as View).y + statusBarHeight.toDouble() + height / 2f
                }

                MotionEvent.ACTION_MOVE -> {
                    Log.v("Sticker_view", "iv_scale action move")

                    rotate_newX = event.rawX
                    rotate_newY = event.rawY

                    //rotate: start
                    val angle_diff = abs(
                        atan2(
                            (event.rawY - scale_orgY).toDouble(),
                            (event.rawX - scale_orgX).toDouble()
                        )
                                - atan2(
                            (scale_orgY - this.centerY).toDouble(),
                            (scale_orgX - centerX).toDouble()
                        )
                    )
                    // angle_diff is only logged. The rotation applied below is computed from the
                    // center alone.
                    Log.v(
                        "Sticker_view",
                        "angle_diff: " + (angle_diff * 180) / Math.PI
                    )
                    getLength(
                        centerX,
                        centerY,
                        scale_orgX.toDouble(),
                        scale_orgY.toDouble()
                    )
                    getLength(
                        centerX,
                        centerY,
                        event.rawX.toDouble(),
                        event.rawY.toDouble()
                    )
                    convertDpToPixel(StickerView.SELF_SIZE_DP.toFloat(), context)

                    // Angle from the frame center to the finger, with y pointing down. A finger
                    // directly above the center gives -90°, and one directly to the right gives
                    // 0°.
                    val angle = atan2(
                        (event.rawY - centerY).toDouble(),
                        (event.rawX - centerX).toDouble()
                    )
                    val temp = (angle * 180) / Math.PI
                    Log.v("Sticker_view", "log angle: $temp")
                    // The +90 offset compensates for the handle sitting at the top center.
                    // Straight above the center therefore maps to rotation 0, and directly right
                    // maps to 90. Rotation is set absolutely rather than added, so it does not
                    // drift across moves. This handle changes no size.
                    rotation = (temp + 90).toFloat()
                    Log.v("Sticker_view", "getRotation(): ${rotation}")

                    // onRotating is called after each rotation update.
                    onRotating()

                    rotate_orgX = rotate_newX
                    rotate_orgY = rotate_newY
                    scale_orgX = event.rawX
                    scale_orgY = event.rawY
                    //rotate: end
                    postInvalidate()
                    requestLayout()
                }

                MotionEvent.ACTION_UP -> {
                    Log.v("Sticker_view", "iv_scale action up")
                }
            }
        } else if (canChangeSize && v.tag == "iv_selector_top_left") {
            // This branch only runs when canChangeSize is true, so the corner resize works only in
            // that mode.
            if (event.action == MotionEvent.ACTION_DOWN) {
                up_orgX = event.rawX
                up_orgY = event.rawY
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val moveX = event.rawX - up_orgX
                val moveY = event.rawY - up_orgY

                // Only the sign of the horizontal motion decides growth or shrinkage. Both
                // dimensions change by the absolute deltas. For example, moving 10 px left and 4
                // px up adds 10 to the width and 4 to the height. Moving right removes them,
                // floored at 0.
                if (moveX < 0) {
                    layoutParams.width = layoutParams.width + abs(moveX).toInt()
                    layoutParams.height = layoutParams.height + abs(moveY).toInt()
                } else {
                    layoutParams.width = (layoutParams.width - abs(moveX).toInt()).coerceAtLeast(0)
                    layoutParams.height = (layoutParams.height - abs(moveY).toInt()).coerceAtLeast(0)
                }

                up_orgX = event.rawX
                up_orgY = event.rawY

                // Editing layoutParams fields in place has no effect until requestLayout runs a
                // new measure pass.
                postInvalidate()
                requestLayout()
            }
        } else if (canChangeSize && v.tag == "iv_selector_bottom_left") {
            // This selector reads only the Y coordinate, so only up_orgY is reset.
            if (event.action == MotionEvent.ACTION_DOWN) {
                up_orgY = event.rawY
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val moveY = event.rawY - up_orgY
                // Only height changes here. Dragging down grows the frame and dragging up shrinks
                // it, floored at 0.
                if (moveY > 0) layoutParams.height = layoutParams.height + abs(moveY).toInt()
                else layoutParams.height = (layoutParams.height - abs(moveY).toInt()).coerceAtLeast(0)
                up_orgY = event.rawY

                postInvalidate()
                requestLayout()
            }
        } else if (canChangeSize && v.tag == "iv_selector_top_right") {
            if (event.action == MotionEvent.ACTION_DOWN) {
                up_orgX = event.rawX
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val moveX = event.rawX - up_orgX
                // Only width changes here. Dragging right grows the frame and dragging left
                // shrinks it, floored at 0.
                if (moveX > 0) layoutParams.width = layoutParams.width + abs(moveX).toInt()
                else layoutParams.width = (layoutParams.width - abs(moveX).toInt()).coerceAtLeast(0)
                up_orgX = event.rawX

                postInvalidate()
                requestLayout()
            }
        } else if (canChangeSize && v.tag == "iv_selector_bottom_right") {
            if (event.action == MotionEvent.ACTION_DOWN) {
                up_orgX = event.rawX
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val moveX = event.rawX - up_orgX

                // Only width changes here, and the direction is the reverse of the top-right
                // selector. Moving left adds the distance and moving right subtracts it, floored
                // at 0.
                if (moveX < 0) layoutParams.width = layoutParams.width + abs(moveX).toInt()
                else layoutParams.width = (layoutParams.width - abs(moveX).toInt()).coerceAtLeast(0)

                up_orgX = event.rawX

                postInvalidate()
                requestLayout()
            }
        }
        // Every event that gets past the lock and hide check is consumed, including ones that
        // matched no branch.
        true
    }

}
