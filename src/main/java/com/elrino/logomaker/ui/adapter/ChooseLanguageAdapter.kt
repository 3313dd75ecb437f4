/*
 * Lists languages, showing the one whose languageCode equals selectedLanguageCode with a selected
 * background and a check icon. setData replaces the adapter's own copy of the list and redraws
 * every row. Each row forwards its Language and index to listener when tapped. The holder is an
 * inner class, so it reads the adapter's context and the current selectedLanguageCode each time a
 * row is bound.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ItemLanguageBinding
import com.elrino.logomaker.model.Language
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.base.BaseHolder

class ChooseLanguageAdapter(val context: Context) : RecyclerView.Adapter<ChooseLanguageAdapter.LanguageHolder>() {
    var listener: ItemClickListener? = null
    private var listLanguage = kotlin.collections.ArrayList<Language>()
    /**
     * Compared against each Language.languageCode during binding. A change here affects rows only
     * when they are bound again, for example after setData.
     */
    var selectedLanguageCode: String = "en"

    fun setData(list: ArrayList<Language>) {
        listLanguage.clear()
        listLanguage.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val binding = DataBindingUtil.inflate<ItemLanguageBinding>(LayoutInflater.from(parent.context), R.layout.item_language, parent, false)
        // The listener is captured when the holder is created, so it should be assigned before the
        // list first lays out rows.
        return LanguageHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = listLanguage[position]
        holder.onBind(item, position, null)
    }

    override fun getItemCount(): Int {
        return listLanguage.size
    }

    inner class LanguageHolder(val binding: ItemLanguageBinding, val listener: ItemClickListener?) :
        BaseHolder<ItemLanguageBinding>(binding) {

        override fun onBind(item: Any, position: Int, category: String?) {
            super.onBind(item, position, category)
            if (item is Language) {
                binding.textItem.text = item.title

                // Both branches set the background and the end drawable, so a reused row never
                // keeps the check icon of a language it showed before.
                if (selectedLanguageCode == item.languageCode) {
                    binding.textItem.background = context.getDrawable(R.drawable.custom_item_sort_select)
                    binding.textItem.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_check), null)
                } else {
                    binding.textItem.background = context.getDrawable(R.drawable.custom_item_sort)
                    binding.textItem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                binding.root.setOnClickListener {
                    listener?.onClick(item, position)
                }
            }
        }
    }
}
