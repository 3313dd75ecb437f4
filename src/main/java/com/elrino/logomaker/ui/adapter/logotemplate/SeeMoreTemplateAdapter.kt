/*
 * Shows square template thumbnails for one category and reports taps through iSeeMoreTemplate.
 * setData copies in the templates and the category name and then refreshes every row. Binding a
 * row only stores the thumbnail path and VIP flag on its holder and sets up the tap listener. The
 * image load and the VIP badge happen when the row attaches to the window, and the Glide request
 * is cleared again on detach and on recycling, so thumbnails load only for attached rows.
 */
package com.elrino.logomaker.ui.adapter.logotemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.AdapterLogoTemplateMoreBinding
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.utils.Config
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SeeMoreTemplateAdapter(private val context: Context) : RecyclerView.Adapter<SeeMoreTemplateAdapter.SeeMoreTemplateHolder>() {
    private var listTemplate = ArrayList<Template>()

    /**
     * Overwritten by each onCreateViewHolder call. The holder's view fields read it during
     * construction, so inflation must happen first.
     */
    private lateinit var mBinding : AdapterLogoTemplateMoreBinding

    var iSeeMoreTemplate : ISeeMoreTemplate? = null

    /**
     * Sent with every tap. It stays empty until setData runs.
     */
    private  var category : String = ""

    var isUsingNewAdIcon = false

    inner class SeeMoreTemplateHolder (view : View) : RecyclerView.ViewHolder(view) {
        val rootItem: ConstraintLayout = mBinding.rootItem
        val imgTemplate: ImageView = mBinding.imgTemplate
        val imgVip : ImageView = mBinding.imgVip
        val ivReward : ImageView = mBinding.ivReward
        val txtAd : TextView = mBinding.txtReward

        /**
         * Set in onBindViewHolder and read in onViewAttachedToWindow, which does the actual image
         * load.
         */
        var pathTemplate : String = ""
        var isVip :Boolean = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeeMoreTemplateAdapter.SeeMoreTemplateHolder {
        mBinding = AdapterLogoTemplateMoreBinding.inflate(LayoutInflater.from(context), parent, false)
        var holder = SeeMoreTemplateHolder(mBinding.root)

        setViewSize(holder)

        return holder
    }

    private fun setViewSize(holder: SeeMoreTemplateHolder) {
        // The side of the square is the screen width divided by 3.3, truncated to a whole number:
        // with WIDTH_SCREEN 1080 this gives 327.27, so 327.
        holder.imgTemplate.layoutParams.width = (Config.WIDTH_SCREEN / 3.3f).toInt()
        holder.imgTemplate.layoutParams.height = (Config.WIDTH_SCREEN / 3.3f).toInt()
    }

    override fun onViewDetachedFromWindow(holder: SeeMoreTemplateAdapter.SeeMoreTemplateHolder) {
        // Stops any pending load when a row leaves the window. Reattaching the row loads the image
        // again from pathTemplate.
        Glide.with(holder.itemView.context).clear(holder.imgTemplate)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: SeeMoreTemplateHolder) {
        Glide.with(holder.itemView.context)
            .load(holder.pathTemplate)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
            .into(holder.imgTemplate)

        // The badge shows only for VIP templates while no purchase is recorded. Setting it to GONE
        // otherwise keeps a reused view from showing a stale badge.
        if (!AppPurchase.getInstance().isPurchased && holder.isVip) {
            holder.imgVip.visibility = View.VISIBLE
        } else {
            holder.imgVip.visibility = View.GONE
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(
        holder: SeeMoreTemplateHolder,
        position: Int
    ) {
        val item = listTemplate[position]

        holder.pathTemplate = item.thumbnail
        holder.isVip = item.isVip

        // item and position are captured at bind time, while category is read when the row is
        // tapped.
        holder.rootItem.setOnClickListener {
            iSeeMoreTemplate?.onChooseTemplate(item, position, category)

        }
    }

    override fun onViewRecycled(holder: SeeMoreTemplateHolder) {
        super.onViewRecycled(holder)
        Glide.with(holder.itemView.context).clear(holder.imgTemplate)
        // Also drops the drawable so a reused view does not briefly show the previous thumbnail.
        holder.imgTemplate.setImageDrawable(null)
        holder.rootItem.setOnClickListener(null)
    }

    override fun getItemCount(): Int {
        return listTemplate.size
    }

    fun setData (_listTemplate : ArrayList<Template>, category: String) {
        this.category = category

        // Copies the items into the adapter's own list, so later adds or removes on the caller's
        // list do not show until setData is called again.
        listTemplate.clear()
        listTemplate.addAll(_listTemplate)

        notifyDataSetChanged()
    }
}
