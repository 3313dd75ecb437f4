/*
 * Offers shape sort categories in a dialog that reuses the logo sort layout, highlighting the
 * current selectedType and reporting the tapped Sort through listener before closing. onCreate
 * builds eight entries in initData. It then gives them, with the selection and a callback that
 * dismisses the dialog, to a SortByAdapter.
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

class DialogSortShape(context: Context,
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
        // The selection is set before the list so the adapter knows which row to mark. It is read
        // only here, on first creation.
        sortByAdapter!!.selectedType = selectedType
        sortByAdapter!!.listener = object : SortListener {
            override fun sortSelected(sort: Sort) {
                // The tap is forwarded first and the dialog then dismisses, even when listener is
                // null.
                listener?.sortSelected(sort)
                dismiss()
            }

        }
        sortByAdapter!!.context = context
        sortByAdapter!!.listSort = sortList
        binding!!.recyclerViewSort.adapter = sortByAdapter

    }

    /**
     * Every label comes from a string resource, so the labels follow the device language. The
     * order here is the order given to the adapter.
     */
    private fun initData() {
        sortList = ArrayList()
        sortList!!.add(Sort(context.getString(R.string.all_categories), Sort.Type.ALL_CATEGORIES))
        sortList?.add(Sort(context.getString(R.string.sort_fill), Sort.Type.FILL))
        sortList?.add(Sort(context.getString(R.string.sort_outline), Sort.Type.OUTLINE))
        sortList?.add(Sort(context.getString(R.string.sort_decorate), Sort.Type.DECORATE))
        sortList?.add(Sort(context.getString(R.string.sort_frame), Sort.Type.FRAME))
        sortList?.add(Sort(context.getString(R.string.sort_ornament), Sort.Type.ORNAMENT))
        sortList?.add(Sort(context.getString(R.string.sort_border), Sort.Type.BORDER_DIVIDER))
        sortList?.add(Sort(context.getString(R.string.sort_doodle), Sort.Type.DOODLE))
    }
}
