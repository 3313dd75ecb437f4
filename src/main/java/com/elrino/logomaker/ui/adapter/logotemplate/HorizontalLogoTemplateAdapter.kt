/*
 * Shows template thumbnails in a horizontal RecyclerView as square tiles sized from the screen
 * width. Binding only stores the thumbnail path and VIP flag on the holder. Glide loads the image
 * when the view attaches and clears it when the view detaches, and the VIP badge is decided at
 * attach time and shown only when nothing has been purchased. A tap passes the template, its
 * position and the current category to iLogoTemplate. setData fills the list only while it is
 * empty, and later calls change only the category.
 */
package com.elrino.logomaker.ui.adapter.logotemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.AdapterHorizontalLogoTemplateBinding
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.utils.Config
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HorizontalLogoTemplateAdapter(
    private val context: Context,
    private val iLogoTemplate: ILogoTemplate?,
) :
    RecyclerView.Adapter<HorizontalLogoTemplateAdapter.HorizontalLogoTemplateHolder>() {
    /**
     * This field is replaced on every onCreateViewHolder call, and the holder reads its views from
     * it while being constructed.
     */
    private lateinit var mBinding: AdapterHorizontalLogoTemplateBinding
    private var listTemplate: ArrayList<Template> = ArrayList()
    private var category: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalLogoTemplateHolder {
        mBinding = AdapterHorizontalLogoTemplateBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val holder = HorizontalLogoTemplateHolder(mBinding.root)
        setViewSize(holder)
        return holder
    }

    private fun setViewSize(holder: HorizontalLogoTemplateHolder) {
        // Both sides use Config.WIDTH_SCREEN / 3.425. For example, a width of 1080 gives 315.3,
        // which truncates to 315 px.
        val scaleSize = 3.425.toFloat()
        holder.imgLogoTemplate.layoutParams.width =
            (Config.WIDTH_SCREEN / (scaleSize)).toInt()
        holder.imgLogoTemplate.layoutParams.height =
            (Config.WIDTH_SCREEN / (scaleSize)).toInt()
    }

    override fun onViewDetachedFromWindow(holder: HorizontalLogoTemplateHolder) {
        // Clearing cancels the pending load and frees the image, so a recycled holder doesn't show
        // a stale thumbnail.
        Glide.with(holder.itemView.context).clear(holder.imgLogoTemplate)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: HorizontalLogoTemplateHolder) {
        // This uses pathTemplate set in onBindViewHolder, which runs before the view is attached.
        Glide.with(holder.itemView.context)
            .load(holder.pathTemplate)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
            .error(R.drawable.ic_load_fail)
            .into(holder.imgLogoTemplate)
        // The purchase state is read each time the view attaches, so the badge follows purchases
        // made while the list is on screen.
        if (!AppPurchase.getInstance().isPurchased && holder.isVip) {
            holder.imgVip.visibility = View.VISIBLE
        } else {
            holder.imgVip.visibility = View.GONE
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: HorizontalLogoTemplateHolder, position: Int) {
        val template = listTemplate[position]

        existSize(holder, template)

        holder.pathTemplate = template.thumbnail
        holder.isVip = template.isVip

        holder.imgLogoTemplate.setOnClickListener {
            // The bind-time position and the category at the time of the tap are both passed on.
            iLogoTemplate?.onChooseTemplate(template, position, category)
        }
    }

    // Registers a layout listener that removes itself on the first layout pass.
    private fun existSize(holder: HorizontalLogoTemplateHolder, template: Template) {
        val viewTreeObserver = holder.imgLogoTemplate.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.imgLogoTemplate.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun getItemCount(): Int {
        return listTemplate.size
    }

    fun setData(_listTemplate: ArrayList<Template>, category: String) {
        this.category = category
        // Once the list holds items, new templates are ignored and no refresh is triggered.
        if (listTemplate.isEmpty()) {
            listTemplate.addAll(_listTemplate)
            notifyDataSetChanged()
        }
    }

    inner class HorizontalLogoTemplateHolder(view: View) : RecyclerView.ViewHolder(view) {
        var isVip: Boolean = false
        /**
         * These views come from mBinding as it stands when the holder is created, which is the
         * binding inflated just before in onCreateViewHolder.
         */
        val imgLogoTemplate: ImageView = mBinding.imgLogoTemplate
        val imgVip: ImageView = mBinding.imgVip
        val ivReward : TextView  = mBinding.ivReward
        var pathTemplate: String = ""
    }
}
