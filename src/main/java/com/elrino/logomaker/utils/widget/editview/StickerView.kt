/*
 * Wraps a view supplied by a subclass in an on-screen editing frame that can be dragged, rotated,
 * resized, flipped and deleted. Each instance holds frame_view and, above it, a rotate handle
 * joined to the frame by a short line. frame_view holds two borders, the content view, three
 * buttons and eight selector handles. One OnTouchListener is attached to this view, the rotate
 * handle and every selector, and it picks its behaviour from the touched view's tag. Every resize
 * changes frame_view's layout params and this view's own params together, so the outer size stays
 * the frame size plus fixed margins. StickerListener is told about touch down and up, the end of a
 * resize, and deletion.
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
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Subclasses provide mainView and may set hide, lock and canChangeSize. All three constructors end
 * in init, so every instance builds the same child tree however it is created.
 */
abstract class StickerView : FrameLayout {
    /**
     * The selection outline is given a fixed color in init, while iv_outline_border takes its
     * color from setOutlineColor.
     */
    private var iv_border: BorderView? = null
    private var iv_outline_border: BorderView? = null
    private var iv_delete: ImageView? = null
    private var iv_flip: ImageView? = null
    /**
     * The rotate handle above the frame. It carries the tag "iv_scale", which is the tag the touch
     * listener matches for rotation; iv_scale on the next line gets no tag and no touch listener.
     */
    private var iv_scale_2: ImageView? = null
    private var iv_scale: ImageView? = null
    /**
     * The four edge handles react to touch and are shown only when canChangeSize is true. The four
     * corner handles further down react whatever its value.
     */
    private var iv_selector_top: SelectorView? = null

    private var iv_selector_bottom: SelectorView? = null

    private var iv_selector_left: SelectorView? = null

    private var iv_selector_right: SelectorView? = null

    private var iv_selector_top_left: SelectorView? = null

    private var iv_selector_top_right: SelectorView? = null

    private var iv_selector_bottom_left: SelectorView? = null

    private var iv_selector_bottom_right: SelectorView? = null
    private var line_view: LineView? = null
    /**
     * Set once in init to outer size divided by frame size. With SELF_SIZE_DP 100 at 2x density
     * this is 240 / 200 = 1.2 across and 280 / 200 = 1.4 down.
     */
    private var ratioWidth = 0f
    private var ratioHeight = 0f
    /**
     * The inner container for mainView, the borders and the handles. Every resize changes its
     * layout params in step with this view's own params.
     */
    private var frame_view: FrameLayout? = null
    /**
     * Outer height minus frame height, which is the top padding plus both half-margins. With
     * default sizes at 2x density that is 280 - 200 = 80 px. Read through excessHeight.
     */
    private var scaleHeightButton = 0
    var stickerListener: StickerListener? = null

    // temp information below
    private var this_orgX = -1f
    /**
     * This and the fields below are gesture state, with -1 meaning no touch has set it yet. Each
     * gesture branch writes its pair on ACTION_DOWN and overwrites it on every ACTION_MOVE, so
     * deltas are measured per event rather than from the start of the gesture.
     */
    private var this_orgY = -1f
    private var scale_orgX = -1f
    private var scale_orgY = -1f
    private var scale_orgWidth = -1.0
    private var scale_orgHeight = -1.0
    private var rotate_orgX = -1f
    private var rotate_orgY = -1f
    private var rotate_newX = -1f
    private var rotate_newY = -1f
    private var move_orgX = -1f
    private var move_orgY = -1f
    private var up_orgX = -1f
    private var up_orgY = -1f
    /**
     * The rotation pivot in raw screen coordinates, captured when the rotate handle's ACTION_DOWN
     * arrives and used by every following move.
     */
    private var centerX = 0.0
    private var centerY = 0.0
    private var fingerCount = 0

    private val paintLine = Paint()
    /**
     * The finger's last angle around the center, in degrees, as returned by atan2 (range -180 to
     * 180). The starting value -90 matches a finger straight above the center, which is the
     * upright pose, because rotation is set to this value minus 270.
     */
    private var rotateSave = -90f
    private var scaleSave = 1f
    /**
     * When hide or lock is true the touch listener returns false, so touches are not consumed.
     * canChangeSize controls both the edge handles' touch handling and their visibility.
     */
    protected var hide = false
    protected var canChangeSize = false
    protected var lock = false
    /**
     * Only setControlsVisibility(true) reads this flag, so a change made through
     * requestHideScaleStick shows the next time the controls are displayed.
     */
    private var isHideScale: Boolean = false
    fun setListener(_stickerListener: StickerListener) {
        stickerListener = _stickerListener
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Builds the child tree and its sizes. At densityDpi 320 (factor 2) with SELF_SIZE_DP 100 the
     * values are half = 20 px, padding = 40, frameSize = 200 and buttonSize = 40. This view is
     * then 240 x 280, and frame_view is 200 x 200 at left 20, top 60, leaving a 60 px strip above
     * it for the rotate handle and line.
     */
    private fun init(context: Context) {
        val top_left_rotate_padding = convertDpToPixel(20f, getContext())
        val top_left_rotate_padding_half = top_left_rotate_padding / 2

        frame_view = FrameLayout(context)
        line_view = LineView(context)
        iv_border = BorderView(context)
        iv_border!!.setColor(Color.parseColor("#00A3FF"))
        iv_outline_border = BorderView(context)

        iv_selector_top = SelectorView(context)
        iv_selector_bottom = SelectorView(context)
        iv_selector_left = SelectorView(context)
        iv_selector_right = SelectorView(context)

        iv_selector_top_left = SelectorView(context)
        iv_selector_top_right = SelectorView(context)
        iv_selector_bottom_left = SelectorView(context)
        iv_selector_bottom_right = SelectorView(context)

        iv_scale_2 = ImageView(context)
        iv_scale = ImageView(context)
        iv_delete = ImageView(context)
        iv_flip = ImageView(context)

        iv_scale_2!!.setImageResource(R.drawable.ic_zoominout_2)
        iv_scale!!.setImageResource(R.drawable.ic_zoominout)
        iv_delete!!.setImageResource(R.drawable.ic_remove_3)
        iv_flip!!.setImageResource(R.drawable.ic_flip_2)

        // The shared touch listener tells its sources apart only by these tags. Renaming one here
        // means changing the matching string in mTouchListener as well.
        tag = "DraggableViewGroup"
        iv_border!!.tag = "iv_border"
        iv_scale_2!!.tag = "iv_scale"
        iv_delete!!.tag = "iv_delete"
        iv_flip!!.tag = "iv_flip"
        iv_selector_top!!.tag = "iv_selector_top"
        iv_selector_bottom!!.tag = "iv_selector_bottom"
        iv_selector_left!!.tag = "iv_selector_left"
        iv_selector_right!!.tag = "iv_selector_right"
        iv_selector_top_left!!.tag = "iv_selector_top_left"
        iv_selector_top_right!!.tag = "iv_selector_top_right"
        iv_selector_bottom_left!!.tag = "iv_selector_bottom_left"
        iv_selector_bottom_right!!.tag = "iv_selector_bottom_right"

        // frame

        val half = top_left_rotate_padding_half
        val padding = convertDpToPixel(
            (SELF_SIZE_DP * 0.2f),
            getContext()
        )
        val frameSize = convertDpToPixel(SELF_SIZE_DP.toFloat(), getContext())
        val buttonSize = convertDpToPixel(20f, getContext())
        // Outer width is frame plus half on each side. Outer height is frame plus padding plus
        // half at top and bottom. validateMinSize, validateMinWidth, validateMinHeight and the
        // drag handlers all keep this same relation.
        val sizeParams = FrameLayout.LayoutParams(
            frameSize + half * 2, frameSize + padding + half * 2
        )
        val frameParams = FrameLayout.LayoutParams(
            frameSize, frameSize
        )
        // The top margin of padding + half reserves the strip above frame_view where iv_scale_2
        // and line_view sit.
        frameParams.setMargins(half, padding + half, half, half)

        ratioWidth = (sizeParams.width.toFloat()) / (frameParams.width)
        ratioHeight = (sizeParams.height.toFloat()) / (frameParams.height)

        // inner
        val mainParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        // mainView and both borders are inset by half inside frame_view. A corner handle is 2 *
        // half wide and pinned to a frame_view corner, so its center lands on the border's corner.
        mainParams.setMargins(half, half, half, half)
        val borderParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        borderParams.setMargins(half, half, half, half)

        // button

        val scale2Params = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        // Top-center of this view, not of frame_view, so the rotate handle sits in the strip above
        // the frame.
        scale2Params.gravity = (Gravity.CENTER_HORIZONTAL or Gravity.TOP)

        val scaleParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        scaleParams.gravity = (Gravity.BOTTOM or Gravity.RIGHT)

        val deleteParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        deleteParams.gravity = (Gravity.TOP or Gravity.RIGHT)

        val flipParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        flipParams.gravity = (Gravity.TOP or Gravity.LEFT)

        val selectorTopParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorTopParams.gravity = (Gravity.CENTER_HORIZONTAL or Gravity.TOP)

        val selectorBottomParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorBottomParams.gravity = (Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)

        val selectorLeftParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorLeftParams.gravity = (Gravity.CENTER_VERTICAL or Gravity.LEFT)

        val selectorRightParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorRightParams.gravity = (Gravity.CENTER_VERTICAL or Gravity.RIGHT)

        val selectorTopLeftParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorTopLeftParams.gravity = (Gravity.TOP or Gravity.LEFT)

        val selectorTopRightParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorTopRightParams.gravity = (Gravity.TOP or Gravity.RIGHT)

        val selectorBottomLeftParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorBottomLeftParams.gravity = (Gravity.BOTTOM or Gravity.LEFT)

        val selectorBottomRightParams = FrameLayout.LayoutParams(
            buttonSize,
            buttonSize
        )
        selectorBottomRightParams.gravity = (Gravity.BOTTOM or Gravity.RIGHT)

        // self
        this.layoutParams = sizeParams
        // Children draw in the order they are added. The rotate handle is drawn over frame_view.
        // Inside frame_view the outline is drawn first, then the border, then mainView, with the
        // buttons and selectors on top.
        addView(frame_view, frameParams)
        addView(iv_scale_2, scale2Params)

        // frame
        frame_view!!.addView(iv_outline_border, borderParams)
        frame_view!!.addView(iv_border, borderParams)
        // mainView is read while the base constructor is still running, before a subclass's own
        // property initializers. A subclass must therefore be able to return its view at this
        // point.
        frame_view!!.addView(this.mainView, mainParams)
        frame_view!!.addView(iv_scale, scaleParams)
        frame_view!!.addView(iv_delete, deleteParams)
        frame_view!!.addView(iv_flip, flipParams)

        frame_view!!.addView(iv_selector_top, selectorTopParams)
        frame_view!!.addView(iv_selector_bottom, selectorBottomParams)
        frame_view!!.addView(iv_selector_left, selectorLeftParams)
        frame_view!!.addView(iv_selector_right, selectorRightParams)
        frame_view!!.addView(iv_selector_top_left, selectorTopLeftParams)
        frame_view!!.addView(iv_selector_top_right, selectorTopRightParams)
        frame_view!!.addView(iv_selector_bottom_left, selectorBottomLeftParams)
        frame_view!!.addView(iv_selector_bottom_right, selectorBottomRightParams)

        // Equals padding + 2 * half, the extra outer height that is not part of the frame.
        scaleHeightButton = sizeParams.height - frameParams.height

        // line
        val lineHeight = sizeParams.height - frameSize - half * 2 - 10
        val lineParams = LayoutParams(6, lineHeight)
        lineParams.gravity = Gravity.CENTER_HORIZONTAL
        lineParams.setMargins(0, half * 2, 0, 0)
        addView(line_view, lineParams)


        // The same listener instance serves this view, the rotate handle and all eight selectors,
        // and it dispatches on the touched view's tag.
        setOnTouchListener(mTouchListener)


        iv_scale_2!!.setOnTouchListener(mTouchListener)
        // Removes this view from its parent and then notifies the listener. If the view is already
        // detached, nothing happens.
        iv_delete!!.setOnClickListener {
            if (getParent() != null) {
                val viewParent = getParent() as ViewGroup
                viewParent.removeView(this@StickerView)
                stickerListener?.deleteSticker(this@StickerView)
            }
        }

        // Toggles rotationY between 0 and -180 on mainView only, so the content is mirrored while
        // the handles stay as they are. isFlip compares against the same -180 value, so the two
        // must stay consistent.
        iv_flip!!.setOnClickListener {
            Log.v(StickerView.Companion.TAG, "flip the view")
            val view = mainView
            view.setRotationY(if (view.getRotationY() == -180f) 0f else -180f)
            view.invalidate()
            this@StickerView.requestLayout()
        }

        // make the button invisible
        iv_flip!!.visibility = View.GONE
        iv_scale!!.visibility = View.GONE
        iv_delete!!.visibility = View.GONE

        // selector

        iv_selector_top!!.setOnTouchListener(mTouchListener)
        iv_selector_bottom!!.setOnTouchListener(mTouchListener)
        iv_selector_left!!.setOnTouchListener(mTouchListener)
        iv_selector_right!!.setOnTouchListener(mTouchListener)

        iv_selector_top_left!!.setOnTouchListener(mTouchListener)
        iv_selector_top_right!!.setOnTouchListener(mTouchListener)
        iv_selector_bottom_left!!.setOnTouchListener(mTouchListener)
        iv_selector_bottom_right!!.setOnTouchListener(mTouchListener)


        paintLine.setAntiAlias(true)
        paintLine.strokeWidth = 2f
        paintLine.color = Color.parseColor("#00A3FF")
    }

    /**
     * Detaches and drops every child reference, then removes this view from its parent and reports
     * deletion. Afterwards, any method that dereferences these fields with !! (such as
     * setControlsVisibility, getWidthOfFrame or the resize handlers) throws NullPointerException,
     * so the view must not be used again.
     */
    fun clearMemoryView() {
        frame_view?.removeAllViews()
        removeView(frame_view)
        removeAllViews()
        frame_view = null
        line_view = null
        iv_border = null
        iv_outline_border = null
        iv_selector_top = null
        iv_selector_bottom = null
        iv_selector_left = null
        iv_selector_right = null

        iv_selector_top_left = null
        iv_selector_top_right = null
        iv_selector_bottom_left = null
        iv_selector_bottom_right = null

        iv_scale_2 = null
        iv_scale = null
        iv_delete = null
        iv_flip = null
        if (parent != null) {
            val viewParent = parent as ViewGroup
            viewParent.removeView(this)
            stickerListener?.deleteSticker(this)
        }

    }

    /**
     * The content shown inside the frame. It is flipped by iv_flip and checked by isFlip.
     */
    protected abstract val mainView: View
    // update size for frame style when custom

    fun updateFrameLayout(width: Int, height: Int) {
        validateSize(width, height)
        postInvalidate()
        requestLayout()
    }

    fun requestHideScaleStick(isHide: Boolean) {
        isHideScale = isHide
    }

    /**
     * This is the raw finger angle from the last rotate move, not the view's rotation, which
     * equals this value minus 270.
     */
    val rotateValue: Float
        get() = rotateSave

    val excessHeight: Int
        get() = scaleHeightButton

    /**
     * True only after an odd number of flip taps, because the flip handler is the only code that
     * sets rotationY to -180.
     */
    val isFlip: Boolean
        get() = mainView.getRotationY() == -180f

    /**
     * set finger count
     */
    fun setFingerCount(count: Int) {
        // Only stored; no code in this class reads it.
        fingerCount = count
    }

    /**
     * Clamps frame_view to minSize in whichever dimension is short, then rebuilds the matching
     * outer dimension. If both are short, both are clamped. Callers reach this only when at least
     * one side is under minSize, so the final branch handles the case where only the height is
     * short.
     */
    private fun validateMinSize(minSize: Int) {
        /**
         * define size and margin for frame view and sticker
         */
        val top_left_rotate_padding = convertDpToPixel(20f, getContext())
        val top_left_rotate_padding_half = top_left_rotate_padding / 2
        val padding = convertDpToPixel(
            (SELF_SIZE_DP * 0.2f),
            getContext()
        )
        if (frame_view!!.layoutParams.width < minSize && frame_view!!.layoutParams.height < minSize) {
            frame_view!!.layoutParams.width = minSize
            frame_view!!.layoutParams.height = minSize
            // Outer width is frame plus half on each side, the same relation init sets up.
            this.layoutParams.width =
                frame_view!!.layoutParams.width + top_left_rotate_padding_half * 2
            // Outer height also adds the top padding reserved for the rotate handle.
            this.layoutParams.height =
                frame_view!!.layoutParams.height + padding + top_left_rotate_padding_half * 2
        } else {
            if (frame_view!!.layoutParams.width < minSize) {
                frame_view!!.layoutParams.width = minSize
                this.layoutParams.width =
                    frame_view!!.layoutParams.width + top_left_rotate_padding_half * 2
            } else {
                frame_view!!.layoutParams.height = minSize
                this.layoutParams.height =
                    frame_view!!.layoutParams.height + padding + top_left_rotate_padding_half * 2
            }
        }
    }

    /**
     * Forces the frame height to minSize and recomputes outer height from it.
     */
    private fun validateMinHeight(minSize: Int) {
        /**
         * define size and margin for frame view and sticker
         */
        val top_left_rotate_padding = convertDpToPixel(20f, getContext())
        val top_left_rotate_padding_half = top_left_rotate_padding / 2
        val padding = convertDpToPixel(
            (SELF_SIZE_DP * 0.2f),
            getContext()
        )


        frame_view!!.layoutParams.height = minSize
        this.layoutParams.height =
            frame_view!!.layoutParams.height + padding + top_left_rotate_padding_half * 2
    }

    /**
     * Forces the frame width to minSize and recomputes outer width from it.
     */
    private fun validateMinWidth(minSize: Int) {
        /**
         * define size and margin for frame view and sticker
         */
        val top_left_rotate_padding = convertDpToPixel(20f, getContext())
        val top_left_rotate_padding_half = top_left_rotate_padding / 2
        val padding = convertDpToPixel(
            (SELF_SIZE_DP * 0.2f),
            getContext()
        )

        frame_view!!.layoutParams.width = minSize
        this.layoutParams.width =
            frame_view!!.layoutParams.width + top_left_rotate_padding_half * 2
    }

    /**
     * Sets frame_view to the content size plus half on each side, and this view to that frame size
     * plus another half on each side (plus padding in height). At factor 2, content 200 x 200
     * gives frame 240 x 240 and outer 280 x 320.
     */
    private fun validateSize(width: Int, height: Int) {
        /**
         * define size and margin for frame view and sticker
         */
        val top_left_rotate_padding = convertDpToPixel(20f, getContext())
        val top_left_rotate_padding_half = top_left_rotate_padding / 2
        val padding = convertDpToPixel(
            (SELF_SIZE_DP * 0.2f),
            getContext()
        )

        frame_view!!.layoutParams.width = width + top_left_rotate_padding_half * 2
        frame_view!!.layoutParams.height = height + top_left_rotate_padding_half * 2
        this.layoutParams.width =
            frame_view!!.layoutParams.width + top_left_rotate_padding_half * 2
        this.layoutParams.height =
            frame_view!!.layoutParams.height + padding + top_left_rotate_padding_half * 2
    }

    /**
     * Routes every touch by the view's tag: this view drags, the rotate handle rotates, and each
     * selector resizes. It works only when lock and hide are both false. action is compared with
     * plain equality, so pointer-indexed actions from a second finger match none of the branches.
     */
    private val mTouchListener: OnTouchListener = OnTouchListener { v, event ->
        if (!lock) {
            /**
             * make sure does not lock and show on the screen, then invoke it.
             */
            if (!hide) {
                /**
                 * detect touch event of frame view
                 */
                if ((v.getTag() == "DraggableViewGroup")) {
                    /**
                     * handle touch view event of self frame view.
                     * dragging on screen
                     */
                    when (event.getAction()) {
                        // A touch on the body shows the handles and records the raw start point;
                        // it also tells the listener, which can, for example, deselect other
                        // stickers.
                        MotionEvent.ACTION_DOWN -> {
                            stickerListener?.onTouchDown(this@StickerView)
                            setControlsVisibility(true)
                            Log.v(TAG, "sticker view action down")
                            // Raw screen coordinates are used because this view itself moves under
                            // the finger, which would make view-relative coordinates shift from
                            // one event to the next.
                            move_orgX = event.getRawX()
                            move_orgY = event.getRawY()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            Log.v(TAG, "sticker view action move")
                            // Example: last raw point (100, 200) and new point (110, 195) move the
                            // view 10 px right and 5 px up, after which the new point becomes the
                            // reference.
                            val diffX = event.getRawX() - move_orgX
                            val diffY = event.getRawY() - move_orgY
                            setX(getX() + diffX)
                            setY(getY() + diffY)
                            move_orgX = event.getRawX()
                            move_orgY = event.getRawY()
                        }

                        MotionEvent.ACTION_UP -> {
                            Log.v(TAG, "sticker view action up")
                            stickerListener?.onTouchUp(this@StickerView)
                        }
                    }
                } else if ((v.getTag() == "iv_scale")) {
                    /**
                     * handle touch view event of the rotate button.
                     */
                    when (event.getAction()) {
                        // Records the start of a rotate gesture and the pivot, which is this
                        // view's center in screen terms: its x plus the parent's x plus half its
                        // width.
                        MotionEvent.ACTION_DOWN -> {
                            Log.v(TAG, "iv_scale action down")
                            this_orgX = x
                            this_orgY = y
                            scale_orgX = event.getRawX()
                            scale_orgY = event.getRawY()
                            scale_orgWidth = this.layoutParams.width.toDouble()
                            scale_orgHeight = this.layoutParams.height.toDouble()
                            rotate_orgX = event.getRawX()
                            rotate_orgY = event.getRawY()
                            centerX = (getX() + ((getParent()) as View).getX() + this.width / 2.0f).toDouble()
                            // The status bar height is looked up by resource name and counts as 0
                            // if not found. It is added to the vertical center because raw y
                            // values include the status bar.
                            val status_bar_id = getResources().getIdentifier(
                                "status_bar_height",
                                "dimen",
                                "android"
                            )
                            val status_bar = if (status_bar_id > 0) getResources()
                                .getDimensionPixelSize(status_bar_id) else 0
                            // add the status bar height
                            centerY = getY() + ((getParent()) as View).getY() + status_bar.toDouble() + this.height / 2.0f
                        }

                        MotionEvent.ACTION_MOVE -> {
                            /**
                             * Math for rotate
                             */
                            Log.v(TAG, "iv_scale action move")
                            rotate_newX = event.getRawX()
                            rotate_newY = event.getRawY()


                            /**
                             * rotate the view
                             */
                            val angle_diff = abs(
                                Math.atan2(
                                    (event.getRawY() - scale_orgY).toDouble(),
                                    (event.getRawX() - scale_orgX).toDouble()
                                ) - Math.atan2(
                                    (scale_orgY - centerY).toDouble(),
                                    (scale_orgX - centerX).toDouble()
                                )
                            )
                            Log.v(TAG, "angle_diff: " + angle_diff * 180.0 / Math.PI)
                            // The finger's angle around the pivot in degrees, in the range -180 to
                            // 180, with y growing downward.
                            val angle = Math.atan2(
                                (event.getRawY() - centerY).toDouble(),
                                (event.getRawX() - centerX).toDouble()
                            ) * 180.0 / Math.PI
                            Log.v(TAG, "log angle: " + angle)
                            rotateSave = angle.toFloat()
                            // Subtracting 270 puts the handle under the finger. A finger straight
                            // above gives -90 - 270 = -360, which is upright; a finger to the
                            // right gives 0 - 270 = -270, a quarter turn clockwise.
                            rotation = (rotateSave - 270).toFloat()
                            Log.v(TAG, "getRotation(): " + this.getRotation())
                            // A hook run on every rotate move; its body here is empty.
                            onRotating()
                            rotate_orgX = rotate_newX
                            rotate_orgY = rotate_newY
                            scale_orgX = event.getRawX()
                            scale_orgY = event.getRawY()
                            postInvalidate()
                            requestLayout()
                        }

                        MotionEvent.ACTION_UP -> {
                            Log.v(TAG, "iv_scale action up")
                        }
                    }
                } else if (canChangeSize && v.getTag() == "iv_selector_top") {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgY = event.getRawY()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // The vertical distance since the previous event, because up_orgY is reset
                        // after every move.
                        val rangeY = event.getRawY() - up_orgY

                        // Half the default frame size; with SELF_SIZE_DP 100 that is 50 dp, or 100
                        // px at factor 2.
                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        // The limit is checked before the change, so one move can take a side
                        // below minSize, and the next move clamps it instead of applying its
                        // delta. Example: a 104 px height dragged 10 px gives 94, and the next
                        // move resets it to 100.
                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                // Dragging up grows the height and dragging down shrinks it. Both
                                // params change by the same amount, so outer minus frame stays
                                // equal to scaleHeightButton.
                                if (rangeY < 0) {
                                    // top padding increase
                                    frame_view!!.layoutParams.height += abs(rangeY).toInt()
                                    this.layoutParams.height += abs(rangeY).toInt()
                                }
                                else {
                                    frame_view!!.layoutParams.height -= abs(rangeY).toInt()
                                    this.layoutParams.height -= abs(rangeY).toInt()
                                }
                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }

                        // Resetting the reference makes the next rangeY the distance since this
                        // event.
                        up_orgY = event.getRawY()
                        postInvalidate()
                        requestLayout()

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // These are frame_view's sizes from its last completed layout pass, which
                        // may not yet include the latest change to its params.
                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                } else if (canChangeSize && (v.getTag() == "iv_selector_bottom")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgY = event.getRawY()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        val rangeY = event.getRawY() - up_orgY

                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                if (rangeY > 0) {
                                    // bottom padding increase
                                    frame_view!!.layoutParams.height += abs(rangeY).toInt()
                                    this.layoutParams.height += abs(rangeY).toInt()
                                }
                                else {
                                    // bottom padding decrease
                                    frame_view!!.layoutParams.height -= abs(rangeY).toInt()
                                    this.layoutParams.height -= abs(rangeY).toInt()
                                }
                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }
                        up_orgY = event.getRawY()
                        postInvalidate()
                        requestLayout()
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                } else if (canChangeSize && (v.getTag() == "iv_selector_right")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgX = event.getRawX()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        val rangeX = event.getRawX() - up_orgX

                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                if (rangeX > 0) {
                                    // right padding increase
                                    frame_view!!.layoutParams.width += abs(rangeX).toInt()
                                    this.layoutParams.width += abs(rangeX).toInt()
                                }
                                else {
                                    // right padding decrease
                                    frame_view!!.layoutParams.width -= abs(rangeX).toInt()
                                    this.layoutParams.width -= abs(rangeX).toInt()
                                }

                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }
                        up_orgX = event.getRawX()
                        postInvalidate()
                        requestLayout()

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {

                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                } else if (canChangeSize && (v.getTag() == "iv_selector_left")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgX = event.getRawX()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        val rangeX = event.getRawX() - up_orgX

                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                if (rangeX < 0) {
                                    // left padding increase
                                    frame_view!!.layoutParams.width += abs(rangeX).toInt()
                                    this.layoutParams.width += abs(rangeX).toInt()
                                }
                                else {
                                    // left padding decrease
                                    frame_view!!.layoutParams.width -= abs(rangeX).toInt()
                                    this.layoutParams.width -= abs(rangeX).toInt()
                                }

                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }
                        up_orgX = event.getRawX()
                        postInvalidate()
                        requestLayout()
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                } else if ((v.getTag() == "iv_selector_top_left")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgY = event.getRawY()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        val rangeY = event.getRawY() - up_orgY

                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                if (rangeY < 0) {
                                    frame_view!!.layoutParams.width += abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height += abs(rangeY).toInt()
                                    this.layoutParams.width += abs(rangeY).toInt()
                                    this.layoutParams.height += abs(rangeY).toInt()
                                }
                                else {
                                    frame_view!!.layoutParams.width -= abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height -= abs(rangeY).toInt()
                                    this.layoutParams.width -= abs(rangeY).toInt()
                                    this.layoutParams.height -= abs(rangeY).toInt()
                                }
                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }
                        up_orgY = event.getRawY()
                        postInvalidate()
                        requestLayout()
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                } else if ((v.getTag() == "iv_selector_top_right")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgY = event.getRawY()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        val rangeY = event.getRawY() - up_orgY

                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                if (rangeY < 0) {

                                    frame_view!!.layoutParams.width += abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height += abs(rangeY).toInt()
                                    this.layoutParams.width += abs(rangeY).toInt()
                                    this.layoutParams.height += abs(rangeY).toInt()
                                }
                                else {
                                    frame_view!!.layoutParams.width -= abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height -= abs(rangeY).toInt()
                                    this.layoutParams.width -= abs(rangeY).toInt()
                                    this.layoutParams.height -= abs(rangeY).toInt()
                                }

                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }
                        up_orgY = event.getRawY()
                        postInvalidate()
                        requestLayout()
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                } else if ((v.getTag() == "iv_selector_bottom_left")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgY = event.getRawY()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        val rangeY = event.getRawY() - up_orgY

                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                if (rangeY < 0) {
                                    frame_view!!.layoutParams.width -= abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height -= abs(rangeY).toInt()
                                    this.layoutParams.width -= abs(rangeY).toInt()
                                    this.layoutParams.height -= abs(rangeY).toInt()
                                }
                                else {
                                    frame_view!!.layoutParams.width += abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height += abs(rangeY).toInt()
                                    this.layoutParams.width += abs(rangeY).toInt()
                                    this.layoutParams.height += abs(rangeY).toInt()
                                }

                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }
                        up_orgY = event.getRawY()
                        postInvalidate()
                        requestLayout()
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                } else if ((v.getTag() == "iv_selector_bottom_right")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        up_orgY = event.getRawY()
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        val rangeY = event.getRawY() - up_orgY

                        val minSize =
                            convertDpToPixel(SELF_SIZE_DP.toFloat() / 2, getContext())

                        if (frame_view!!.layoutParams.width >= minSize) {
                            if (frame_view!!.layoutParams.height >= minSize) {
                                if (rangeY < 0) {

                                    frame_view!!.layoutParams.width -= abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height -= abs(rangeY).toInt()
                                    this.layoutParams.width -= abs(rangeY).toInt()
                                    this.layoutParams.height -= abs(rangeY).toInt()
                                }
                                else {

                                    frame_view!!.layoutParams.width += abs(rangeY).toInt()
                                    frame_view!!.layoutParams.height += abs(rangeY).toInt()
                                    this.layoutParams.width += abs(rangeY).toInt()
                                    this.layoutParams.height += abs(rangeY).toInt()
                                }
                            } else {
                                /**
                                 * validate min size of frame_view
                                 */
                                validateMinSize(minSize)
                            }
                        } else {
                            /**
                             * validate min size of frame_view
                             */
                            validateMinSize(minSize)
                        }
                        up_orgY = event.getRawY()
                        postInvalidate()
                        requestLayout()
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        val w = this.getWidthOfFrame()
                        val h = this.getHeightOfFrame()
                        stickerListener?.onScaleUp(w, h, this)
                    }
                }
                // The event is consumed for every tag and action while unlocked and visible, so
                // the touched view's own onTouchEvent (and any click handling in it) does not run.
                true
            } else {
                // Returning false when hidden or locked leaves the event to the touched view's own
                // handling.
                false
            }
        } else {
            false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * The straight-line distance between two points; for example, (0, 0) to (3, 4) gives 5.
     */
    private fun getLength(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        return sqrt((y2 - y1).pow(2.0) + (x2 - x1).pow(2.0))
    }

    /**
     * Converts a point by subtracting the parent's position; with the parent at (0, 50), the point
     * (30, 200) becomes (30, 150).
     */
    private fun getRelativePos(absX: Float, absY: Float): FloatArray {
        Log.v("jdoe", "getRelativePos getX:" + (getParent() as View).getX())
        Log.v("jdoe", "getRelativePos getY:" + (getParent() as View).getY())
        val location = FloatArray(2)
        location[0] = absX - (getParent() as View).getX()
        location[1] = absY - (getParent() as View).getY()
        Log.v(StickerView.Companion.TAG, "getRelativePos absY:" + absY)
        Log.v(StickerView.Companion.TAG, "getRelativePos relativeY:" + location[1])
        return location
    }

    /**
     * INVISIBLE keeps the views' space in the layout, unlike the GONE used by
     * setControlsVisibility. It affects only the border and the three buttons, not the selectors
     * or the rotate handle.
     */
    fun setControlItemsHidden(isHidden: Boolean) {
        if (isHidden) {
            iv_border!!.visibility = View.INVISIBLE
            iv_scale!!.visibility = View.INVISIBLE
            iv_delete!!.visibility = View.INVISIBLE
            iv_flip!!.visibility = View.INVISIBLE
        } else {
            iv_border!!.visibility = View.VISIBLE
            iv_scale!!.visibility = View.VISIBLE
            iv_delete!!.visibility = View.VISIBLE
            iv_flip!!.visibility = View.VISIBLE
        }
    }

    /**
     * An empty default that subclasses can override.
     */
    protected open fun onScaling(scaleUp: Boolean) {
    }

    protected fun onRotating() {
    }

    /**
     * Gives subclasses access to the flip button, for example to show or hide it themselves.
     */
    protected val imageViewFlip: View?
        get() = iv_flip

    /**
     * Hiding sets every control to GONE. Showing always restores the border and the four corners;
     * the rotate handle and line depend on isHideScale, and the edge handles on canChangeSize. The
     * delete, scale and flip buttons are left as they are when showing.
     */
    fun setControlsVisibility(isVisible: Boolean) {
        if (!isVisible) {
            iv_border!!.visibility = View.GONE
            iv_delete!!.visibility = View.GONE
            iv_scale!!.visibility = View.GONE
            iv_flip!!.visibility = View.GONE
            line_view!!.visibility = View.GONE
            iv_scale_2!!.visibility = View.GONE

            iv_selector_top!!.visibility = View.GONE
            iv_selector_bottom!!.visibility = View.GONE
            iv_selector_left!!.visibility = View.GONE
            iv_selector_right!!.visibility = View.GONE
            iv_selector_top_left!!.visibility = View.GONE
            iv_selector_top_right!!.visibility = View.GONE
            iv_selector_bottom_left!!.visibility = View.GONE
            iv_selector_bottom_right!!.visibility = View.GONE
        } else {
            iv_border!!.visibility = View.VISIBLE


            iv_selector_top_left!!.visibility = View.VISIBLE
            iv_selector_top_right!!.visibility = View.VISIBLE
            iv_selector_bottom_left!!.visibility = View.VISIBLE
            iv_selector_bottom_right!!.visibility = View.VISIBLE

            if (!isHideScale) {
                line_view!!.visibility = View.VISIBLE
                iv_scale_2!!.visibility = View.VISIBLE
                // The rotate handle belongs to this view, not to frame_view. Moving it to the end
                // of the child list makes it draw above frame_view when a resize makes the two
                // overlap.
                iv_scale_2!!.bringToFront()
            } else {
                line_view!!.visibility = View.GONE
                iv_scale_2!!.visibility = View.GONE
            }
            if (canChangeSize) {
                iv_selector_top!!.visibility = View.VISIBLE
                iv_selector_bottom!!.visibility = View.VISIBLE
                iv_selector_left!!.visibility = View.VISIBLE
                iv_selector_right!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The null check makes this a no-op once clearMemoryView has run.
     */
    fun setOutlineColor(color: Int) {
        if (iv_outline_border != null) {
            iv_outline_border!!.setColor(color)
            iv_outline_border!!.invalidate()
        }
    }

    /**
     * Sets both frame sides to size dp, while this view's own params stay unchanged and no layout
     * pass is requested here.
     */
    fun setSizeOfFrame(size: Int) {
        if (frame_view?.layoutParams != null) {
            frame_view?.layoutParams?.width = convertDpToPixel(size.toFloat(), getContext())
        }
        if (frame_view?.layoutParams != null) {
            frame_view?.layoutParams?.height = convertDpToPixel(size.toFloat(), getContext())
        }
    }

    /**
     * The laid-out width, which is 0 before the first layout pass. It throws once clearMemoryView
     * has cleared frame_view.
     */
    fun getWidthOfFrame(): Int {
        return frame_view!!.width
    }

    fun getHeightOfFrame(): Int {
        return frame_view!!.height
    }


    /**
     * Draws a stroked rectangle in the color set by setColor, which stays 0 until set.
     */
    private inner class BorderView : View {
        private var color = 0

        constructor(context: Context) : super(context) {}
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
        ) {
        }

        fun setColor(color: Int) {
            this.color = color
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // border size
            val parent = getLayoutParams()
            val rect = Rect()
            // Subtracting the margins moves the parent-relative bounds into the view's own canvas.
            // With equal left and right margins of half, left becomes 0 and right becomes the
            // view's width. Example: a child at 20..180 in a 200 px frame gives a rect of 0..160.
            rect.left = this.left - (parent as FrameLayout.LayoutParams).leftMargin
            Log.v(StickerView.Companion.TAG, "params.leftMargin: " + parent.leftMargin)
            rect.top = this.top - parent.topMargin
            rect.right = this.right - parent.rightMargin
            rect.bottom = this.bottom - parent.bottomMargin

            val paint = Paint()
            // The 6 px stroke is centered on the rectangle's edges, so half of it falls outside
            // the view's bounds.
            paint.strokeWidth = 6f
            paint.color = this.color
            paint.style = Paint.Style.STROKE
            canvas.drawRect(rect, paint)
        }
    }

    /**
     * Draws the vertical connector between the rotate handle and the frame, in the same color as
     * the selection border.
     */
    private inner class LineView : View {
        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
        ) {
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val paintLine = Paint()
            paintLine.strokeWidth = 2f
            paintLine.color = Color.parseColor("#00A3FF")
            paintLine.style = Paint.Style.STROKE

            // Vertically centered in its 6 px width and running its full height.
            canvas.drawLine(this.width / 2f, 0f, this.width / 2f, this.height.toFloat(), paintLine)
        }

    }

    /**
     * Draws one resize handle as a colored ring with a white center, in a fixed pixel size
     * whatever the density.
     */
    private inner class SelectorView : View {
        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
        ) {
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            val paint = Paint()
            paint.strokeWidth = 2f
            paint.setColor(Color.parseColor("#00A3FF"))
            paint.style = Paint.Style.STROKE

            // The outer circle has a 10 px radius with a 2 px stroke; the white 8 px disc drawn
            // next covers its inside, leaving a ring.
            canvas.drawCircle(
                (this.width / 2).toFloat(),
                (this.height / 2).toFloat(),
                10f,
                paint
            )

            paint.style = Paint.Style.FILL
            paint.setColor(Color.WHITE)
            canvas.drawCircle(
                (this.width / 2).toFloat(),
                (this.height / 2).toFloat(),
                8f,
                paint
            )
        }

    }


    companion object {
        const val TAG: String = "Sticker_view"
        const val BUTTON_SIZE_DP: Int = 20
        /**
         * A var, so changing it affects the layout of views built afterwards and the minimum size
         * used by every later resize, including on existing views.
         */
        var SELF_SIZE_DP: Int = 100

        /**
         * Scales by densityDpi / 160 and truncates toward zero. Example: 20 dp at densityDpi 480
         * gives 60 px, and 10.5 dp at 160 gives 10 px.
         */
        private fun convertDpToPixel(dp: Float, context: Context): Int {
            val resources = context.getResources()
            val metrics = resources.getDisplayMetrics()
            val px = dp * (metrics.densityDpi / 160f)
            return px.toInt()
        }
    }
}
