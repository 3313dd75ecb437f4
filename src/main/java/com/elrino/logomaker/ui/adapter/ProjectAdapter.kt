/*
 * Lists saved projects as two back-to-back sections: History entries first, then stored image
 * names resolved to paths through ImageStorageManager. setData and setDataBitmap each replace one
 * section and refresh every row. Each holder maps its adapter position into the right section
 * before it loads the thumbnail and wires the click and more-menu callbacks.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ItemProjectBinding
import com.elrino.logomaker.model.History
import com.elrino.logomaker.ui.adapter.listener.ProjectListener
import com.elrino.logomaker.utils.ImageStorageManager
import com.bumptech.glide.Glide

class ProjectAdapter(val context: Context) : RecyclerView.Adapter<ProjectAdapter.ProjectHolder>() {
    /**
     * Keeps the listener that was current when the holder was created, so listener should be set
     * before the list is first laid out.
     */
    class ProjectHolder(val context: Context, val binding: ItemProjectBinding, val listener: ProjectListener?) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(listHistory: ArrayList<History>, listHistoryBitmap: MutableList<String>, position: Int) {
            if (position < listHistory.size){
                val history = listHistory[position]
                Glide.with(binding.thumbnailProject).load(history.path).into(binding.thumbnailProject)
                binding.root.setOnClickListener {
                    listener?.onClick(history, position)
                }
                binding.ivMoreMenu.setOnClickListener {
                    listener?.onMoreMenu(binding.ivMoreMenu, history, position)
                }
            }else {
                // Converts the adapter position to an index in the image-name section: with 3
                // History entries, adapter position 4 becomes 1.
                val position_ = position - listHistory.size
                val path = ImageStorageManager.loadImagePathFromInternalStorage(context, listHistoryBitmap[position_])
                Glide.with(binding.thumbnailProject).asBitmap().load(path).into(binding.thumbnailProject)
                binding.root.setOnClickListener {
                    // Passes the resolved path and the section index, not the adapter position.
                    listener?.onClick(path, position_)
                }
                binding.ivMoreMenu.setOnClickListener {
                    // Keeps only the text after the last slash, so the more-menu callback gets the
                    // file name rather than the full path.
                    val path_ = path.substring(path.lastIndexOf("/")+1)
                    listener?.onMoreMenu(binding.ivMoreMenu, path_, position_)
                }
            }
        }
    }

    private val listHistory: ArrayList<History> = ArrayList()
    private val listHistoryBitmap: MutableList<String> = ArrayList()
    var listener: ProjectListener? = null

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list show
     * only after setData is called again.
     */
    fun setData(_listHistory: MutableList<History>) {
        this.listHistory.clear()
        this.listHistory.addAll(_listHistory)
        notifyDataSetChanged()
    }

    fun setDataBitmap(_listHistoryBitmap: MutableList<String>){
        this.listHistoryBitmap.clear()
        this.listHistoryBitmap.addAll(_listHistoryBitmap)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectHolder {
        val binding: ItemProjectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_project, parent, false
        )
        return ProjectHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: ProjectHolder, position: Int) {
        holder.onBind(listHistory, listHistoryBitmap, position)
    }

    /**
     * History entries fill positions 0 until listHistory.size, and image names fill the rest.
     */
    override fun getItemCount(): Int = listHistory.size + listHistoryBitmap.size
}
