/*
 * Shows a grid of FolderPicture photos whose cells are sized from Config.WIDTH_SCREEN, and reports
 * taps to an IPhotoItemListener. setData replaces the list and both display modes, then redraws
 * every row. Binding sets the pick marker and camera icon and stores the photo path in the holder.
 * Glide loads that path only when the holder attaches to the window and clears it on detach, so
 * the path must be set during binding. In multi-pick mode a tap flips the pick flag on the shared
 * FolderPicture object and updates its marker at once.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.AdapterGridPhotoBinding
import com.elrino.logomaker.model.FolderPicture
import com.elrino.logomaker.utils.Config
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GridPhotoAdapter(private val context: Context) :
    RecyclerView.Adapter<GridPhotoAdapter.GridPhotoHolder>() {

    /**
     * Holds the binding of the row inflated last; each holder copies its views from it when built,
     * so it must be assigned before the holder is constructed.
     */
    private lateinit var mBinding: AdapterGridPhotoBinding
    private var listPhoto: MutableList<FolderPicture> = mutableListOf()
    /**
     * When true, position 0 is the camera entry: it shows vCamera, and a tap on it calls
     * onPickCamera instead of onSelectPhoto.
     */
    private var isDisplayPickCamera = false
    /**
     * When true, pick markers are visible and a tap toggles the item's pick state.
     */
    private var isPickMultiPhoto = false
    var iPhotoItemListener: IPhotoItemListener? = null

    inner class GridPhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Views come from the binding inflated right before this holder is created
        val photoItem = mBinding.photoItem
        val imgPhoto = mBinding.imgPhoto
        val vCamera = mBinding.vCamera
        val vPickPhoto = mBinding.vPickPhoto
        /**
         * Set in onBindViewHolder and read in onViewAttachedToWindow to start the load; it stays
         * empty until the first bind.
         */
        var pathPhoto = ""
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridPhotoHolder {
        val inflate = LayoutInflater.from(context)
        mBinding = AdapterGridPhotoBinding.inflate(inflate, parent, false)
        // Must run after inflation, because it resizes the views of the new binding.
        setViewSize()
        return GridPhotoHolder(mBinding.root)
    }

    /**
     * Sizes are integer fractions of the screen width. For example, with WIDTH_SCREEN 1080 the
     * cell is 270x270, the camera icon 108x90 and the pick marker 60x60.
     */
    private fun setViewSize() {
        mBinding.photoItem.layoutParams.width = Config.WIDTH_SCREEN / 4
        mBinding.photoItem.layoutParams.height = Config.WIDTH_SCREEN / 4
        mBinding.vCamera.layoutParams.width = Config.WIDTH_SCREEN / 10
        mBinding.vCamera.layoutParams.height = Config.WIDTH_SCREEN / 12
        mBinding.vPickPhoto.layoutParams.width = Config.WIDTH_SCREEN / 18
        mBinding.vPickPhoto.layoutParams.height = Config.WIDTH_SCREEN / 18
    }

    override fun getItemCount(): Int = listPhoto.size


    /**
     * Cancels the request and clears the image so that a recycled view keeps no old photo or
     * pending load.
     */
    override fun onViewDetachedFromWindow(holder: GridPhotoHolder) {
        Glide.with(holder.itemView.context).clear(holder.imgPhoto)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: GridPhotoHolder) {
        // Loads the stored path scaled to 300 px and fades it in with alpha_animation;
        // DiskCacheStrategy.ALL caches both the source and the resized result on disk.
        Glide.with(holder.itemView.context).load(holder.pathPhoto)
            .override(300)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
            .into(holder.imgPhoto)
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: GridPhotoHolder, position: Int) {
        val item = listPhoto.get(position)
        // The marker follows the item's stored pick flag, so rebinding after scrolling or setData
        // keeps the selection shown.
        if (item.isPick()) {
            holder.vPickPhoto.background = context.getDrawable(R.drawable.ic_photo_selected)
        } else {
            holder.vPickPhoto.background = context.getDrawable(R.drawable.ic_photo_unselect)
        }
        // The camera icon appears only on the first cell in camera mode; the GONE branch resets
        // recycled views.
        if (isDisplayPickCamera && position == 0) {
            holder.vCamera.visibility = View.VISIBLE
        } else {
            holder.vCamera.visibility = View.GONE
        }

        if (isPickMultiPhoto) {
            holder.vPickPhoto.visibility = View.VISIBLE
        } else {
            holder.vPickPhoto.visibility = View.GONE
        }
        // No image is loaded here; the attach callback picks up this path.
        holder.pathPhoto = item.getPathFile()
        holder.photoItem.setOnClickListener {
            if (isDisplayPickCamera && position == 0) {
                iPhotoItemListener?.onPickCamera()
            } else {
                if (isPickMultiPhoto) {
                    // The toggle changes the shared FolderPicture and redraws only this marker,
                    // with no adapter notification. The listener then receives the item in its new
                    // state. In single-pick mode the item is passed on unchanged.
                    if (item.isPick()) {
                        item.setPick(false)
                        holder.vPickPhoto.background = context.getDrawable(R.drawable.ic_photo_unselect)
                    } else {
                        item.setPick(true)
                        holder.vPickPhoto.background = context.getDrawable(R.drawable.ic_photo_selected)
                    }
                }
                iPhotoItemListener?.onSelectPhoto(item)
            }
        }

    }

    /**
     * Copies the given entries rather than keeping the caller's list, sets both modes, then
     * redraws all rows.
     */
    fun setData(
        _listPhoto: List<FolderPicture>,
        _isDisplayPickCamera: Boolean,
        _isPickMultiPhoto: Boolean
    ) {
        this.listPhoto.clear()
        this.listPhoto.addAll(_listPhoto)
        isDisplayPickCamera = _isDisplayPickCamera
        isPickMultiPhoto = _isPickMultiPhoto
        this.notifyDataSetChanged()
    }
}
