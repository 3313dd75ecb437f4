/*
 * Shows picture folder names as a horizontal tab row. The selected folder gets green text and a
 * visible imgSelected, and every other folder gets black text. setData replaces the folders and
 * redraws all rows. A tap sends its index and FolderPicture to iHorizontalTitleFolder, and the
 * host moves the highlight with setCurrentPosition.
 */
package com.elrino.logomaker.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.AdapterHorizontalTitleFolderBinding
import com.elrino.logomaker.model.FolderPicture

class HorizontalTitleFolderAdapter(private val context: Context) :
    RecyclerView.Adapter<HorizontalTitleFolderAdapter.HorizontalTitleFolderHolder>() {
    /**
     * Starts at 0, so the first folder is highlighted as soon as data arrives.
     */
    private var currentPosition = 0
    private val listFolder = mutableListOf<FolderPicture>()

    var iHorizontalTitleFolder: IHorizontalTitleFolder? = null

    private lateinit var mBinding: AdapterHorizontalTitleFolderBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalTitleFolderHolder {

        mBinding = AdapterHorizontalTitleFolderBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )

        return HorizontalTitleFolderHolder(mBinding.root)
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    override fun onBindViewHolder(holder: HorizontalTitleFolderHolder, position: Int) {
        val titleName = listFolder[position]

        holder.txtTitleName.text = titleName.name
        // Each branch sets both the icon and the text color, since a recycled row may carry the
        // other state.
        if (currentPosition == position) {
            holder.imgSelected.visibility = View.VISIBLE
            holder.txtTitleName.setTextColor(ContextCompat.getColor(context, R.color.green))
        } else {
            holder.imgSelected.visibility = View.GONE
            holder.txtTitleName.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        holder.itemTitle.setOnClickListener {
            iHorizontalTitleFolder?.onSelectTitle(position, titleName)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(_listColorPixel : ArrayList<FolderPicture>) {
        listFolder.clear()
        listFolder.addAll(_listColorPixel)
        notifyDataSetChanged()
    }

    /**
     * Rebinds the old row first and then the new one, so moving from 1 to 4 rebinds only rows 1
     * and 4. Passing the current position rebinds just that row.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    inner class HorizontalTitleFolderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemTitle = mBinding.itemTitle
        val txtTitleName = mBinding.txtTitleName
        val imgSelected = mBinding.imgSelected
    }
}
