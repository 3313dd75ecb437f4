/*
 * Builds the vertical list of template categories, where a null entry in the list marks a native
 * ad slot. getItemViewType maps null to the ad layout and any other entry to a category row. Each
 * row holds a horizontal RecyclerView that receives the category's templates on bind.
 * updateAdNative supplies the ad and the online flag later and rebinds that slot, while taps on
 * templates or see-more go to iLogoTemplate.
 */
package com.elrino.logomaker.ui.adapter.logotemplate

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.elrino.logomaker.databinding.AdapterLogoTemplateBinding
import com.elrino.logomaker.databinding.NativeAdsHomeTemplateBinding
import com.elrino.logomaker.model.template.LogoTemplate

class LogoTemplateAdapter(
    private val context: Context,
    private val listLogoTemplate:ArrayList<LogoTemplate?>,
    private val isNetworkAvailbe: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both bindings are reassigned on each inflate, and holders read their views from them in
     * their initializers, so a holder must be built right after its binding is assigned.
     */
    private lateinit var mBinding: AdapterLogoTemplateBinding
    private lateinit var mBindingAds: NativeAdsHomeTemplateBinding
    /**
     * A single ad object shared by every ad slot; it stays null until updateAdNative is called.
     */
    private var nativeAds: ApNativeAd? = null
    private var isOnline = isNetworkAvailbe
    /**
     * Type 0 is the ad slot and type 1 the category row; getItemViewType and onCreateViewHolder
     * must agree on these values.
     */
    private val TYPE_ITEM = 1
    private var TYPE_NATIVE = 0
    private var horizontalLogoTemplateAdapter: HorizontalLogoTemplateAdapter?=null
    /**
     * Handed to each row's horizontal adapter when the row holder is created, so it should be set
     * before the list creates its rows; the see-more click reads this field at tap time, so later
     * assignments still reach it.
     */
    var iLogoTemplate: ILogoTemplate? = null

    inner class LogoTemplateHolder(view: View):RecyclerView.ViewHolder(view){
        val txtCategoryName = mBinding.txtCategoryName
        val txtSeeMore = mBinding.txtSeeMore
        val rvLogoTemplate = mBinding.rvLogoTemplate
    }


    inner class AdsNativeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frLoading: FrameLayout = mBindingAds.frLoading;
        val frAds: FrameLayout = mBindingAds.frAds
        val shimmer = mBindingAds.shimmer
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == TYPE_NATIVE) {
            mBindingAds = NativeAdsHomeTemplateBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return AdsNativeHolder(mBindingAds.root)
        }
        mBinding = AdapterLogoTemplateBinding.inflate(LayoutInflater.from(context),parent,false)
        return LogoTemplateHolder(mBinding.root).also {
            initRecyclerView(it)
        }
    }

    /**
     * position should be the index of a null entry, since only the ad branch of onBindViewHolder
     * uses nativeAds.
     */
    fun updateAdNative(nativeAd: ApNativeAd, position: Int,isOnline:Boolean) {
        this.isOnline = isOnline
        this.nativeAds = nativeAd
        notifyItemChanged(position)
    }

    private fun initRecyclerView(holder: LogoTemplateHolder) {
        // This field keeps only the most recently created row adapter, and binding uses each row's
        // own adapter instead.
        horizontalLogoTemplateAdapter = HorizontalLogoTemplateAdapter(context,iLogoTemplate)
        holder.rvLogoTemplate.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        holder.rvLogoTemplate.adapter = horizontalLogoTemplateAdapter
        // Assigning the flag replaces the text's other paint flags, leaving underline as the only
        // one set.
        holder.txtSeeMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (listLogoTemplate[position] != null){
            val logoTemplate = listLogoTemplate[position]
            holder as LogoTemplateHolder
            holder.txtCategoryName.text = logoTemplate?.category
            // Each row owns its own horizontal adapter
            logoTemplate?.listTemplate?.let { (holder.rvLogoTemplate.adapter as? HorizontalLogoTemplateAdapter)?.setData(it,logoTemplate.category) }
            holder.txtSeeMore.setOnClickListener {
                // Looks the category up again at tap time, using the position captured at bind.
                listLogoTemplate[position]?.let { iLogoTemplate?.onSeeMore(it) }
            }
        }else {
            // Online with no ad yet leaves the loading frame showing. Once an ad exists, it is
            // drawn into frAds with the shimmer container and the loading frame is hidden. Offline
            // just hides the loading frame.
            if (isOnline){
               if (nativeAds == null){}
               else {
                   if (holder is AdsNativeHolder) {
                       // context must be an Activity, or this cast throws.
                       AperoAd.getInstance().populateNativeAdView(
                           context as Activity,
                           nativeAds,
                           holder.frAds,
                           holder.shimmer.shimmerContainerNative
                       )
                       holder.frLoading.visibility = View.GONE
                   }
               }
            }else {
                holder as AdsNativeHolder
                holder.frLoading.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = listLogoTemplate.size

    override fun getItemViewType(position: Int): Int {
        return if (listLogoTemplate[position] == null) TYPE_NATIVE else TYPE_ITEM
    }
}
