/*
 * Shows each bitmap of a PhotoSelected as a RecyclerView cell, with the chosen logo drawn over it
 * by a CustomLogoOnPhoto. Cells are sized when created and bound to their bitmap and scale type.
 * Glide loads a cell only when it is attached to the window and clears it again on detach. When a
 * load finishes, the overlay is sized, the logo is scaled and the style named by the PhotoOption
 * tab is applied. The isResize flag and controlOption are shared by all cells.
 */
package com.elrino.logomaker.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.databinding.AdapterLogoOnPhotoBinding
import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.widget.placein.CustomLogoOnPhoto
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LogoOnPhotoAdapter(
    t: PhotoSelected,
    option: PhotoOption
) : RecyclerView.Adapter<LogoOnPhotoAdapter.LogoOnPhotoHolder>() {
    var photoObject: PhotoSelected = t
    var controlOption: PhotoOption = option
    /**
     * Holds the binding from the latest inflate; LogoOnPhotoHolder reads its views from here, not
     * from the view passed to it.
     */
    private lateinit var mBinding: AdapterLogoOnPhotoBinding
    var isResize = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoOnPhotoHolder {
        mBinding = AdapterLogoOnPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder must be built right after inflating so that its fields pick up this binding
        // and not one from an earlier row.
        val holder = LogoOnPhotoHolder(mBinding.root)
        setViewSize(holder)
        return holder
    }

    /**
     * A single photo fills a square as wide as the screen; with several photos each cell is a
     * third of that, so a WIDTH_SCREEN of 1080 gives 360 by 360 cells. The root is wrap-content in
     * both cases.
     */
    private fun setViewSize(holder: LogoOnPhotoHolder) {
        if (photoObject.listBitmapPhoto.size == 1) {
            holder.root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            holder.editPhotoItem.layoutParams.width = Config.WIDTH_SCREEN
            holder.editPhotoItem.layoutParams.height = Config.WIDTH_SCREEN
        } else {
            holder.root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            holder.editPhotoItem.layoutParams.width = Config.WIDTH_SCREEN / 3
            holder.editPhotoItem.layoutParams.height = Config.WIDTH_SCREEN / 3
        }
    }

    override fun getItemCount(): Int {
        return photoObject.listBitmapPhoto.size
    }


    /**
     * Cancels the Glide load for this cell so that a detached cell neither holds nor receives the
     * image.
     */
    override fun onViewDetachedFromWindow(holder: LogoOnPhotoHolder) {
        Glide.with(holder.itemView.context).clear(holder.imgTest)
        super.onViewDetachedFromWindow(holder)

    }

    /**
     * Loading happens here rather than in bind, so a cell that is attached again reloads its
     * bitmap from photoBitmap.
     */
    override fun onViewAttachedToWindow(holder: LogoOnPhotoHolder) {
        Glide.with(holder.itemView.context).load(holder.photoBitmap)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves failure handling for imgTest to Glide.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A width or height of zero or below, such as the match or wrap constants,
                    // means the overlay has no fixed size yet, so it takes the drawable's
                    // intrinsic size.
                    if (holder.imgCustomLogoOnPhoto.layoutParams.width <= 0 || holder.imgCustomLogoOnPhoto.layoutParams.height <= 0) {
                        holder.imgCustomLogoOnPhoto.layoutParams.width = resource.intrinsicWidth
                        holder.imgCustomLogoOnPhoto.layoutParams.height = resource.intrinsicHeight
                        holder.imgCustomLogoOnPhoto.requestLayout()
                    }
                    if (photoObject.logoBitmap != null) {
                        var logoBitmap: Bitmap? = photoObject.logoBitmap
                        // Once isResize is set, later loads keep the unscaled logo from
                        // photoObject.
                        if (isResize.not()) {
                            // The logo becomes a square a third of the overlay height for
                            // landscape images, or a third of its width otherwise. For example, a
                            // 1200 by 800 image whose overlay took that size gives 800 / 3 = 266,
                            // so the logo is 266 by 266.
                            logoBitmap = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                                if (logoBitmap != null) {
                                    BitmapUtils.getScaleBitmap(
                                        logoBitmap,
                                        holder.imgCustomLogoOnPhoto.layoutParams.height / 3,
                                        holder.imgCustomLogoOnPhoto.layoutParams.height / 3
                                    )
                                } else {
                                    null
                                }
                            } else {
                                if (logoBitmap != null) {
                                    BitmapUtils.getScaleBitmap(
                                        logoBitmap,
                                        holder.imgCustomLogoOnPhoto.layoutParams.width / 3,
                                        holder.imgCustomLogoOnPhoto.layoutParams.width / 3
                                    )
                                } else {
                                    null
                                }
                            }
                            if (holder.positionPhoto == photoObject.listBitmapPhoto.size) {
                                isResize =true
                            }
                        }
                        if (logoBitmap != null) {
                            holder.imgCustomLogoOnPhoto.setBitmapLogo(logoBitmap)
                        }
                        // Posted so that the style runs after the overlay has been laid out with
                        // its new size and logo. A tab value other than the three names applies no
                        // style.
                        holder.imgCustomLogoOnPhoto.post {
                            when (controlOption.tab) {
                                "freeFragment" -> holder.imgCustomLogoOnPhoto.setFreeStyle(
                                    controlOption
                                )
                                "repeatFragment" -> holder.imgCustomLogoOnPhoto.setRepeatStyle(
                                    controlOption
                                )
                                "crossFragment" -> holder.imgCustomLogoOnPhoto.setCrossStyle(
                                    controlOption
                                )
                            }
                        }
                    }
                    // Returning false lets Glide still put the drawable into imgTest.
                    return false
                }
            }).into(holder.imgTest)
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Bind only records the bitmap and the position; the image itself is loaded on attach. Any
     * scaleType other than "CENTER_INSIDE" falls back to CENTER_CROP.
     */
    override fun onBindViewHolder(holder: LogoOnPhotoHolder, position: Int) {
        val bitmap = photoObject.listBitmapPhoto[position]
        holder.positionPhoto = position
        holder.photoBitmap = bitmap
        if (controlOption.scaleType == "CENTER_INSIDE") {
            holder.imgTest.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            holder.imgTest.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Replaces the option shared by every cell and rebinds all of them.
     */
    fun setOption(_controlOption: PhotoOption) {
        controlOption = _controlOption
        notifyDataSetChanged()
    }

    inner class LogoOnPhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: FrameLayout = mBinding.root
        val editPhotoItem: RelativeLayout = mBinding.editPhotoItem
        val imgCustomLogoOnPhoto: CustomLogoOnPhoto = mBinding.imgCustomLogoOnPhoto
        val imgTest: ImageView = mBinding.imgTest
        /**
         * Set in bind and read on attach as the source for Glide.
         */
        var photoBitmap: Bitmap? = null
        var positionPhoto= 0
    }
}
