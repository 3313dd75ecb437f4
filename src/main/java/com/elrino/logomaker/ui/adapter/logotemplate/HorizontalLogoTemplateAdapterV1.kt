/*
 * Shows a horizontal strip of template thumbnails for one category, each cell a square image with
 * a VIP badge. Binding only records the thumbnail path and VIP flag on the holder and wires the
 * click. The Glide load and the badge visibility happen when the cell attaches to the window, and
 * the request is cleared again on detach and on recycle. setData replaces the whole list and the
 * category at once.
 */
package com.elrino.logomaker.ui.adapter.logotemplate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.AdapterHorizontalLogoTemplateV1Binding
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.utils.Config
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HorizontalLogoTemplateAdapterV1(
    private val context: Context, private val iLogoTemplate: ILogoTemplate?
) : RecyclerView.Adapter<HorizontalLogoTemplateAdapterV1.HorizontalLogoTemplateHolder>() {
    /**
     * Reassigned on every inflate, and a holder copies its views from it in its initializers, so a
     * holder must be built right after the binding it belongs to is assigned, as
     * onCreateViewHolder does.
     */
    private var mBinding: AdapterHorizontalLogoTemplateV1Binding? = null
    private var listTemplate = arrayListOf<Template>()
    private var category = ""
    inner class HorizontalLogoTemplateHolder(view: View) : RecyclerView.ViewHolder(view){
        val imgLogoTemplate = mBinding?.imgLogoTemplate
        val imgVip = mBinding?.imgVip
        val txtReward = mBinding?.txtReward
        /**
         * Set in onBindViewHolder and read when the cell attaches, so the image always comes from
         * the most recently bound template.
         */
        var pathTemplate = ""
        var isVip = false
    }

    //Init view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalLogoTemplateHolder {
        mBinding = AdapterHorizontalLogoTemplateV1Binding.inflate(LayoutInflater.from(context),parent,false)
        return HorizontalLogoTemplateHolder(mBinding!!.root).also {
            setViewSize(it)
        }
    }

    private fun setViewSize(holder: HorizontalLogoTemplateHolder) {
        // Sizes the thumbnail as a square of WIDTH_SCREEN divided by 3.425, truncated; a
        // WIDTH_SCREEN of 1080 gives 315 by 315.
        holder.imgLogoTemplate?.layoutParams?.width = (Config.WIDTH_SCREEN/3.425f).toInt()
        holder.imgLogoTemplate?.layoutParams?.height = (Config.WIDTH_SCREEN/3.425f).toInt()
    }

    //Cancel load ảnh khi view không còn hiển thị
    override fun onViewDetachedFromWindow(holder: HorizontalLogoTemplateHolder) {
        // Stops any pending or running load, so a cell scrolled off screen does not receive its
        // image later; onViewAttachedToWindow starts the load again.
        holder.imgLogoTemplate?.let { Glide.with(holder.itemView.context).clear(it) }
        super.onViewDetachedFromWindow(holder)
    }


    //Set data cho view
    override fun onViewAttachedToWindow(holder: HorizontalLogoTemplateHolder) {
        // The load runs on every attach using pathTemplate from the latest bind, caches to disk,
        // and shows ic_load_fail when it fails.
        holder.imgLogoTemplate?.let {
            Glide.with(holder.itemView.context)
                .load(holder.pathTemplate)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_load_fail)
                .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
                .into(it)
        }
        // The badge shows only for a VIP template while nothing is purchased; after a purchase, or
        // for a free template, it is hidden.
        if (!AppPurchase.getInstance().isPurchased && holder.isVip){
            holder.imgVip?.visibility = View.VISIBLE
        }else {
            holder.imgVip?.visibility = View.GONE
        }
        super.onViewAttachedToWindow(holder)
    }

    //Bind data
    override fun onBindViewHolder(holder: HorizontalLogoTemplateHolder, position: Int) {
        val template = listTemplate[position]

        existSize(holder)

        holder.pathTemplate = template.thumbnail

        holder.isVip = template.isVip

        // The click returns the template, the position captured at bind time and the adapter's
        // current category.
        holder.imgLogoTemplate?.setOnClickListener {
            iLogoTemplate?.onChooseTemplate(template, position, category)
        }
    }


    //Xoá ảnh khỏi View khi View bị recycled
    override fun onViewRecycled(holder: HorizontalLogoTemplateHolder) {
        super.onViewRecycled(holder)
        // Clearing the request, the drawable and the click listener keeps a reused holder from
        // showing a stale image or firing the old template's click before it is bound again.
        if (holder.imgLogoTemplate != null) {
            Glide.with(holder.itemView.context).clear(holder.imgLogoTemplate)
            holder.imgLogoTemplate.setImageDrawable(null)
            holder.imgLogoTemplate.setOnClickListener(null)
        }
    }
    /**
     * Adds a global layout listener to the thumbnail that unregisters itself on its first callback
     * and does nothing else.
     */
    private fun existSize(holder: HorizontalLogoTemplateHolder){
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.imgLogoTemplate?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }
        holder.imgLogoTemplate?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }


    override fun getItemCount() = listTemplate.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listTemplate: ArrayList<Template>, category: String) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setData runs again; notifyDataSetChanged then rebinds every
        // visible cell.
        this.category = category
        this.listTemplate.clear()
        this.listTemplate.addAll(listTemplate)
        notifyDataSetChanged()
    }
}
