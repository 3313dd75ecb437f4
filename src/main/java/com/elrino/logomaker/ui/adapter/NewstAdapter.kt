/*
 * Lists Store entries as rows, each with a title, content, an image loaded by Glide and a button
 * that opens the entry's store link. setList swaps in a new list and rebinds every row. A row
 * whose image load throws is hidden, and it is shown again the next time its holder is bound.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.databinding.ItemNewsBinding
import com.elrino.logomaker.model.Store
import com.elrino.logomaker.ui.activity.home.interface_.OnActionCallback
import com.elrino.logomaker.utils.CommonUtils
import com.elrino.logomaker.utils.DrawableUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class NewstAdapter(private val context: Context, private var list: ArrayList<Store>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var callback: OnActionCallback? = null


    fun setList(list: ArrayList<Store>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setCallback(callback: OnActionCallback?) {
        this.callback = callback
    }

    class ViewHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A copy of the row's inflated layout params, kept so that a row collapsed after a failed
         * load can get its size back when the holder is reused.
         */
        val initialParams = RecyclerView.LayoutParams(binding.root.layoutParams as ViewGroup.MarginLayoutParams)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NewstAdapter.ViewHolder
        val data = list[position]
        holder.binding.tvTitle.text = data.title
        holder.binding.tvContent.text = data.content
        // A recycled holder may still be collapsed from an earlier failure, so it is made visible
        // and given back its original params before binding.
        if (holder.itemView.visibility == View.GONE) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(holder.initialParams)
        }
        try {
            // If the URL load fails, Glide shows the asset named by image_local. With no local
            // name, the error drawable is null.
            Glide.with(context).load(data.urlImage).error(data.image_local?.let { DrawableUtil.getDrawableFromAssets(context, it) })
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.binding.ivApp)
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception while starting the load hides the row and shrinks it to 0 by 0, so it
            // leaves no gap in the list.
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }

        holder.binding.tvGet.setOnClickListener {
            // If getInstance returns null, the click does nothing.
            CommonUtils.getInstance()?.gotoApp(context, data.urlStore)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
