/*
 * Shows icon sort categories as a dialog, marks the current one and passes the tapped category to
 * listener before closing. onCreate inflates the view and builds sortList through initData. It
 * then hands the list to a SortByAdapter, whose callback wraps the outer listener.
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

/**
 * selectedType is read only in onCreate, which runs on first show, so changing it afterwards does
 * not move the highlight.
 */
class DialogSortIcon(context: Context,
                     var selectedType: Sort.Type = Sort.Type.ALL_CATEGORIES) : Dialog(context) {

    var binding: DialogSortLogoBinding? = null
    private var sortList: MutableList<Sort>? = null
    var sortByAdapter: SortByAdapter? = null
    var listener: SortListener? = null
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
                // The dialog is dismissed even when no outer listener is set, so a tap always
                // closes it.
                listener?.sortSelected(sort)
                dismiss()
            }

        }
        sortByAdapter!!.context = context
        sortByAdapter!!.listSort = sortList
        binding!!.recyclerViewSort.adapter = sortByAdapter

    }

    /**
     * The order of the adds is the row order given to the adapter. ALL_CATEGORIES comes first,
     * matching the default selectedType.
     */
    private fun initData() {
        sortList = ArrayList()
        sortList!!.add(Sort(context.getString(R.string.all_categories), Sort.Type.ALL_CATEGORIES))
        sortList?.add(Sort(context.getString(R.string.sort_fill), Sort.Type.FILL))
        sortList?.add(Sort(context.getString(R.string.sort_outline), Sort.Type.OUTLINE))
        sortList?.add(Sort(context.getString(R.string.sort_hand_drawn), Sort.Type.HAND_DRAWN))
    }
}
