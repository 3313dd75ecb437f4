/*
 * Image sticker that shows a bitmap in a lazily built ImageView and keeps its editable state in an
 * ImageProperty. The ImageView exists only after mainView is first read, and most setters use it
 * with !!, so they need that read to have happened first. setImageProperty pushes the property's
 * bitmap, opacity, visibility, lock and outline onto the view. The flip methods write the flipped
 * bitmap back into the property so it stays in step with what is shown.
 */
package com.elrino.logomaker.utils.widget.editview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.elrino.logomaker.model.ImageProperty
import com.elrino.logomaker.utils.BitmapUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class StickerImageView : StickerView {
    /**
     * Holds one of the TYPE_ constants below and defaults to a plain image.
     */
    var type: Int = TYPE_IMAGE
    var ownerId: String? = null
    private var isFirst = false
    private var iv_main: ImageView? = null


    var svgPath: String? = null
    internal var imageProperty = ImageProperty()
    private var imageBitmap: Bitmap? = null

    private var isFlipHorizontal = false
    private var isFlipVertical = false

    constructor(context: Context?) : super(context!!) {
        canChangeSize = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        canChangeSize = true
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        canChangeSize = true
    }

    /**
     * Builds the ImageView once, filling the frame and keeping aspect ratio through
     * adjustViewBounds, and hides the sticker controls at that moment; later reads return the same
     * instance.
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

    fun setRotate(mRotation: Float) {
        this.iv_main!!.rotation = mRotation
    }

    fun setImageResource(resId: Int) {
        iv_main!!.setImageResource(resId)
    }

    fun setImageDrawable(drawable: Drawable?) {
        iv_main!!.setImageDrawable(drawable)
    }

    fun setOpacity(opacity: Float) {
        iv_main!!.alpha = opacity
    }

    fun getOpacity(): Float {
        return iv_main?.alpha!!
    }

    fun setTouchListener(stickerListener: StickerListener) {
        setListener(stickerListener)
    }

    fun setFrameSize(w: Int, h: Int) {
        updateFrameLayout(w, h)
    }

    fun requestHideScale(hide: Boolean) {
        requestHideScaleStick(hide)
    }

    fun getImageBitmap(): Bitmap? {
        return imageBitmap
    }

    /**
     * Only displays the bitmap: a null bitmap is ignored, nothing loads before mainView exists,
     * and failures are printed rather than thrown. Neither imageBitmap nor imageProperty changes.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        try {
            if (bitmap != null) {
                val convertBitmap = BitmapUtils.convertBitmap(bitmap)
                if (iv_main != null) {
                    glide.load(convertBitmap).into(iv_main!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null svgPath yields the text "null" here.
     */
    fun getPathSvg(): String {
        return svgPath.toString()
    }

    fun getDefaultBitmap(): Bitmap? {
        return imageProperty.bitmap
    }


    /**
     * Tied to this view's lifecycle; skips the memory cache and sizes each load to 1000 by 1000
     * pixels.
     */
    private val glide by lazy {
        Glide.with(this).applyDefaultRequestOptions(
            RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(1000)
        )
    }

    fun setImageProperty(ptImageProperty: ImageProperty) {
        imageProperty = ptImageProperty
        // A blended bitmap wins over the original; when both are null the current image stays.
        if (ptImageProperty.blendingBitmap != null) {
            glide.load(BitmapUtils.convertBitmap(imageProperty.blendingBitmap!!)).into(iv_main!!)
        } else if (imageProperty.bitmap != null) {
            glide.load(BitmapUtils.convertBitmap(imageProperty.bitmap!!)).into(iv_main!!)
        }
        // Opacity is kept as 0 to 100, so 50 becomes an alpha of 0.5.
        iv_main!!.alpha = ptImageProperty.opacity.toFloat() / 100
        // INVISIBLE keeps the sticker's place in the layout.
        if (ptImageProperty.isVisible) iv_main!!.visibility = VISIBLE
        else iv_main!!.visibility = INVISIBLE

        lock = ptImageProperty.isLock
        hide = !ptImageProperty.isVisible
        // A colour of 0 is skipped, so an outline set earlier stays.
        if (ptImageProperty.outlineColor != 0) setOutlineColor(ptImageProperty.outlineColor)
    }

    /**
     * The Glide request is cleared while the ImageView is still referenced; afterwards the !!
     * setters throw until mainView is read again.
     */
    fun destroyView() {
        iv_main?.let { glide.clear(it) }
        iv_main?.setImageDrawable(null)
        iv_main = null
        imageBitmap?.recycle()
        imageBitmap = null
        this.removeView(iv_main)
        clearMemoryView()
        removeAllViews()
    }

    fun getImageProperty(): ImageProperty {
        return imageProperty
    }

    fun setImageFilter(color: Int, mode: PorterDuff.Mode) {
        iv_main!!.setColorFilter(color, mode)
    }

    fun getFlipHorizontal(): Boolean {
        return isFlipHorizontal
    }

    fun getFlipVertical(): Boolean {
        return isFlipVertical
    }

    fun flipHorizontal() {
        // The flag toggles even with no bitmap to flip. The flipped copy goes back into the slot
        // it came from. Loading uses Glide.with(context), so the cache and size options of the
        // glide field do not apply.
        isFlipHorizontal = !isFlipHorizontal
        val bitmapToFlip = imageProperty.blendingBitmap ?: imageProperty.bitmap // Use original if no blended
        val flippedBitmap = bitmapToFlip?.let { BitmapUtils.createFlippedBitmap(it, true, false) }
        if (imageProperty.blendingBitmap != null) {
            imageProperty.blendingBitmap = flippedBitmap // Update blended
        } else {
            imageProperty.bitmap = flippedBitmap // Update original
        }

        // Update ImageView with the new bitmap
        Glide.with(context).load(flippedBitmap).into(iv_main!!)
    }

    fun flipVertical() {
        // Same steps as flipHorizontal, mirrored top to bottom.
        isFlipVertical = !isFlipVertical
        val bitmapToFlip = imageProperty.blendingBitmap ?: imageProperty.bitmap // Use original if no blended
        val flippedBitmap = bitmapToFlip?.let { BitmapUtils.createFlippedBitmap(it, false, true) }
        if (imageProperty.blendingBitmap != null) {
            imageProperty.blendingBitmap = flippedBitmap // Update blended
        } else {
            imageProperty.bitmap = flippedBitmap // Update original
        }

        // Update ImageView with the new bitmap
        Glide.with(context).load(flippedBitmap).into(iv_main!!)
    }

    companion object {
        /**
         * Values for type that tell sticker kinds apart.
         */
        const val TYPE_IMAGE: Int = 0x01
        const val TYPE_DRAW: Int = 0x02
        const val TYPE_GRAPHIC_ICON: Int = 0x03
        const val TYPE_GRAPHIC_SHAPE: Int = 0x04
        const val TYPE_GRAPHIC_LOGO: Int = 0x05
        const val TYPE_BACKGROUND_LOGO: Int = 0x06
    }
}
