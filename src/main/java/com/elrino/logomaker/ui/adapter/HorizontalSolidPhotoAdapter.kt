/*
 * Shows a list of bitmaps as selectable thumbnails, with vTick marking at most one. The host fills
 * it through setData and listens through iHorizontalSolidPhoto, which receives only the tapped
 * index. It moves or clears the tick through setCurrentPosition, and getCurrentPosition lets it
 * read the selection back.
 */
package com.elrino.logomaker.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrino.logomaker.databinding.AdapterHorizontalSolidPhotoBinding
import com.bumptech.glide.Glide

class HorizontalSolidPhotoAdapter(private val context: Context) : RecyclerView.Adapter<HorizontalSolidPhotoAdapter.HorizontalSolidPhotoHolder>(){
    private val listSolidPhoto = mutableListOf<Bitmap>()
    /**
     * Null means nothing is ticked, and a fresh adapter starts this way.
     */
    private var currentPosition : Int? = null

    var iHorizontalSolidPhoto: IHorizontalSolidPhoto? = null

    private lateinit var mBinding: AdapterHorizontalSolidPhotoBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalSolidPhotoHolder {
        mBinding = AdapterHorizontalSolidPhotoBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )

        return HorizontalSolidPhotoHolder(mBinding.root)
    }

    override fun getItemCount(): Int {
        return listSolidPhoto.size
    }

    override fun onBindViewHolder(holder: HorizontalSolidPhotoHolder, position: Int) {
        val solidPhoto = listSolidPhoto[position]

        // Glide loads the stored bitmap straight into the thumbnail view.
        Glide.with(context)
            .asBitmap()
            .load(solidPhoto)
            .into(holder.imgSolidPhoto)

        if(currentPosition != null){
            if(currentPosition != position){
                holder.vTick.visibility = View.GONE
            }else{
                holder.vTick.visibility = View.VISIBLE
            }
        }else{
            holder.vTick.visibility = View.GONE
        }

        // The listener keeps the position from this bind. setData calls notifyDataSetChanged,
        // which rebinds the rows so their listeners pick up the new indexes.
        holder.imgSolidPhoto.setOnClickListener {
            iHorizontalSolidPhoto?.onSelectSolidPhoto(position)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(_listSolidPhoto : List<Bitmap>){
        listSolidPhoto.clear()
        listSolidPhoto.addAll(_listSolidPhoto)
        notifyDataSetChanged()
    }

    /**
     * A non-null position rebinds only the previous and new rows, for example 0 and then 3. Null
     * clears the tick and redraws the whole list.
     */
    fun setCurrentPosition(position : Int?){
        if(position != null){
            if(currentPosition != null){
                notifyItemChanged(currentPosition!!)
            }
            currentPosition = position
            notifyItemChanged(position)
        }else{
            currentPosition = null
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null when no thumbnail is ticked.
     */
    fun getCurrentPosition() : Int?{
        return currentPosition
    }

    inner class HorizontalSolidPhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgSolidPhoto = mBinding.imgSolidPhoto
        val vTick = mBinding.vTick
    }
}
