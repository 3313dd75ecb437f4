/*
 * Text sticker that renders its TextProperty into a bitmap and shows that bitmap in a lazily built
 * ImageView. setTextProperty stores the property and re-renders only once mainView has created the
 * ImageView. updateTextProperties then applies image, lock, hide, outline, a square frame scaled
 * by text size, visibility and opacity in one pass.
 */
package com.elrino.logomaker.utils.widget.editview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.utils.ConvertUtils
import com.elrino.logomaker.utils.widget.textcurved.CustomTextCurved
import com.bumptech.glide.Glide

class StickerTextView : StickerView {
    private var iv_main: ImageView? = null
    private var tv_main: TextView? = null

    private var mTextProperty = TextProperty()

    constructor(context: Context?) : super(context!!) {
        canChangeSize = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        canChangeSize = true
    }

    constructor(
        context: Context?, attrs: AttributeSet?, defStyle: Int
    ) : super(context!!, attrs, defStyle) {
        canChangeSize = true
    }

    /**
     * Built once on first read; updateTextProperties must not run before this.
     */
    override val mainView: View get() {
        if (iv_main == null) {
            iv_main = ImageView(context)
            iv_main?.adjustViewBounds = true

            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            iv_main?.layoutParams = params
            setControlsVisibility(false)
        }

        return iv_main!!
    }


    fun setTextProperty(
        ptTextProperties: TextProperty,
        textCurved: CustomTextCurved?,
    ) {
        mTextProperty = ptTextProperties
        // Without the ImageView the property is only stored, and the next updateTextProperties
        // call applies it.
        if (iv_main != null) updateTextProperties(false, textCurved)
    }

    fun getTextProperty(): TextProperty? {
        return mTextProperty
    }

    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
    fun updateTextProperties(
        redraw: Boolean = false,
        textCurved: CustomTextCurved?,
    ) {
        val ptText = mTextProperty
        // Convert to Bitmap
        val bitmap =
            ConvertUtils.text2Bitmap(mTextProperty, context, textCurved)
        Glide.with(context).load(bitmap).into(iv_main!!)

        lock = ptText.isLock
        hide = !ptText.isVisible
        if (ptText.outlineColor != 0) setOutlineColor(ptText.outlineColor)

        // Set size frameController
        val sizePixels: Int =
            (ConvertUtils.convertDpToPixel(SELF_SIZE_DP.toFloat(), context) * (ptText.textSize / 100f)).toInt()
        updateFrameLayout(sizePixels, sizePixels)
        // Set visibility
        if (hide) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
        }
        // Set opacity
        iv_main!!.alpha = ptText.opacity / 100f
        // Redraw
        if (redraw) invalidate()
    }

    fun getText(): String? {
        return tv_main?.text?.toString()
    }

    fun setText(text: String?) {
        tv_main?.text = text
    }

    fun setTouchListener(stickerListener: StickerListener) {
        setListener(stickerListener)
    }

    fun destroyView() {
        clearMemoryView()
    }

    override fun onScaling(scale: Boolean) {
        super.onScaling(scale)
    }

    /**
     * Applies the negated angle, so 30 becomes -30; does nothing before mainView exists.
     */
    fun setRotate(mRotation: Float) {
        this.iv_main?.rotation = -mRotation
    }

    companion object {
        /**
         * Divides by the font scaling density, so 30 px at a density of 2.0 gives 15 sp.
         */
        fun pixelsToSp(context: Context, px: Float): Float {
            val scaledDensity = context.resources.displayMetrics.scaledDensity
            return px / scaledDensity
        }
    }
}
