/*
 * Presents logo category filters in the same layout that the icon dialog uses, highlighting
 * selectedType and passing the tapped Sort to listener before dismissing. The content view is set
 * before the adapter is created, because the adapter is attached to the RecyclerView of the newly
 * inflated binding.
 */
package com.elrino.logomaker.ui.dialog.sort

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogSortLogoBinding
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.ui.adapter.SortByAdapter

class DialogSortLogo(context: Context,
                     var selectedType: Sort.Type = Sort.Type.ALL_CATEGORIES) : Dialog(context) {

    var binding: DialogSortLogoBinding? = null
    private var sortList: MutableList<Sort>? = null
    var sortByAdapter: SortByAdapter? = null
    var listener: SortListener? = null
    /**
     * This runs once on first show and reads the default selected type here, so set selectedType
     * before calling show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogSortLogoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initData()
        sortByAdapter = SortByAdapter()
        sortByAdapter!!.selectedType = selectedType
        sortByAdapter!!.listener = object : SortListener {
            override fun sortSelected(sort: Sort) {
                // The tap is forwarded first and then the dialog closes. A null listener still
                // closes it.
                listener?.sortSelected(sort)
                dismiss()
            }

        }
        sortByAdapter!!.context = context
        sortByAdapter!!.listSort = sortList
        binding!!.recyclerViewSort.adapter = sortByAdapter

    }

    private fun initData() {
        // The list has eleven entries, mixing string resources with fixed English labels, and each
        // entry also passes Sort a third string argument. ALL_CATEGORIES comes first to match the
        // default selection.
        sortList = mutableListOf()
        sortList!!.add(Sort(context.getString(R.string.all_categories), Sort.Type.ALL_CATEGORIES, "All Categories"))
        sortList?.add(Sort("Esport", Sort.Type.ESPORT, "Esport"))
        sortList?.add(Sort(context.getString(R.string.sort_abstract), Sort.Type.ABSTRACT, "Abstract"))
        sortList?.add(Sort(context.getString(R.string.sort_business), Sort.Type.BUSINESS, "Business"))
        sortList?.add(Sort(context.getString(R.string.sort_community), Sort.Type.COMMUNITY, "Community"))
        sortList?.add(Sort("Fashion", Sort.Type.FASHION, "Fashion"))
        sortList?.add(Sort("Natural", Sort.Type.NATURE, "Natural"))
        sortList?.add(Sort("Retail", Sort.Type.RETAIL, "Retail"))
        sortList?.add(Sort("Education", Sort.Type.EDUCATION, "Education"))
        sortList?.add(Sort("Restaurant", Sort.Type.RESTAURANT, "Restaurant"))
        sortList?.add(Sort("Medical", Sort.Type.MEDICAL, "Medical"))
    }
}
