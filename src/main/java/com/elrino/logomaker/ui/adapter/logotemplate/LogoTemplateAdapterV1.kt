/*
 * Shows a vertical list of template categories, where each row has a category title, a see-more
 * label and its own horizontal RecyclerView of that category's templates. Each new row first
 * inflates a binding into the shared mBinding field and then builds its holder, which takes its
 * views and a new nested HorizontalLogoTemplateAdapterV1 from that binding. Binding a row fills in
 * the title, passes the category's templates and name to the nested adapter, and makes the
 * see-more label report the category through iLogoTemplate.
 */
package com.elrino.logomaker.ui.adapter.logotemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.databinding.AdapterLogoTemplateV1Binding
import com.elrino.logomaker.model.template.LogoTemplate

class LogoTemplateAdapterV1(private val context : Context, private val listLogoTemplate : ArrayList<LogoTemplate>) : RecyclerView.Adapter<LogoTemplateAdapterV1.LogoTemplateHolder>() {
    /**
     * Holds only the most recently inflated binding. Holders read their views from it while they
     * are being constructed, so it must be assigned just before each holder is built.
     */
    private var mBinding : AdapterLogoTemplateV1Binding? = null

    var iLogoTemplate : ILogoTemplate? = null

    inner class LogoTemplateHolder (view : View) : RecyclerView.ViewHolder(view) {

        val txtCategoryName : TextView? = mBinding?.txtCategoryName
        val txtSeeMore : TextView? = mBinding?.txtSeeMore

        val rvLogoTemplate : RecyclerView? = mBinding?.rvLogoTemplate

        /**
         * iLogoTemplate is read when the holder is created, so assigning it later leaves rows that
         * already exist with the earlier value.
         */
        var horizontalLogoTemplateAdapter : HorizontalLogoTemplateAdapterV1? = HorizontalLogoTemplateAdapterV1(context, iLogoTemplate)

        init {
            rvLogoTemplate?.setAdapter(horizontalLogoTemplateAdapter)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoTemplateAdapterV1.LogoTemplateHolder {
        mBinding = AdapterLogoTemplateV1Binding.inflate(LayoutInflater.from(context), parent, false)
        val holder: LogoTemplateHolder = LogoTemplateHolder(mBinding!!.root)

        initRecyclerView(holder)

        return holder
    }

    private fun initRecyclerView(holder: LogoTemplateHolder) {
        holder.rvLogoTemplate?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onBindViewHolder(
        holder: LogoTemplateHolder,
        position: Int
    ) {
        var itemLogo = listLogoTemplate[position]
        holder.txtCategoryName?.setText(itemLogo?.category)

        // The nested adapter is only given new data when listTemplate is non-null.
        itemLogo?.let {item ->
            item.listTemplate?.let { listData ->
                holder.horizontalLogoTemplateAdapter?.setData(listData, item.category)
            }
        }

        holder.txtSeeMore?.setOnClickListener {
            // The list is read again when the label is tapped, using the position captured at bind
            // time.
            listLogoTemplate[position]?.let { item -> iLogoTemplate?.onSeeMore(item) }
        }
    }

    override fun onViewRecycled(holder: LogoTemplateHolder) {
        super.onViewRecycled(holder)
        holder.txtSeeMore?.setOnClickListener(null)
    }

    override fun getItemCount(): Int {
        return listLogoTemplate.size
    }
}
