/*
 * Shows a two-column grid of logos loaded by LogoViewModel and returns the chosen one to the
 * activity that hosts this fragment. initView makes the fragment the view model's navigator and
 * the adapter's click listener. It observes listLogo so that each list the view model posts
 * replaces the adapter data, then starts the load. Picking a sort in DialogSortLogo updates the
 * label, the view model's selected type and the adapter's category, and starts filtering. Tapping
 * a logo sets an OK result that carries its svg and finishes the activity.
 */
package com.elrino.logomaker.ui.activity.graphic.logo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentGraphicItemBinding
import com.elrino.logomaker.model.LogoUrl
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.ui.adapter.GraphicLogoAdapter
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.ui.base.GridItemDecoration
import com.elrino.logomaker.ui.dialog.sort.DialogSortLogo
import com.elrino.logomaker.ui.dialog.sort.SortListener
import com.elrino.logomaker.utils.ViewUtils

class LogoFragment : BaseFragment<FragmentGraphicItemBinding, LogoViewModel>(), LogoNavigator,
    ItemClickListener {

    companion object {
        /**
         * Attaches an empty argument bundle.
         */
        fun newInstance(): LogoFragment {
            val bundle = Bundle()
            val fragment = LogoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: GraphicLogoAdapter

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_graphic_item
    }

    override fun getViewModel(): LogoViewModel {
        return ViewModelProvider(this).get(LogoViewModel::class.java)
    }

    override fun initView() {
        viewModel.navigator = this
        viewDataBinding!!.layoutSort.visibility = View.VISIBLE
        adapter = GraphicLogoAdapter()
        adapter.listener = this
        val layoutManager = GridLayoutManager(requireContext(), 2)
        viewDataBinding!!.recyclerView.layoutManager = layoutManager
        viewDataBinding!!.recyclerView.adapter = adapter
        // Adding the spacing decoration only when none exists keeps gaps from stacking if initView
        // runs more than once on the same RecyclerView.
        if (viewDataBinding!!.recyclerView.itemDecorationCount <= 0) {
            viewDataBinding!!.recyclerView.addItemDecoration(
                GridItemDecoration(
                    2, ViewUtils.convertDpToPixel(15f, requireContext()), true
                )
            )
        }

        viewDataBinding!!.tvSelectedSort.setOnClickListener {
            // The dialog opens on the current type; selectedType starts as ALL_CATEGORIES, so it
            // has a value before any sort is chosen.
            val dialogSort = DialogSortLogo(requireContext(), viewModel.selectedType.value!!)
            dialogSort.listener = object : SortListener {
                override fun sortSelected(sort: Sort) {
                    viewDataBinding!!.tvSelectedSort.text = sort.sortName
                    // postValue is applied later on the main thread, so selectedType.value can
                    // still hold the old type right after this line.
                    viewModel.selectedType.postValue(sort.typeSort)
                    adapter.setCategory(sort.categorySort)
                    // The filtered list comes back through the listLogo observer below, not
                    // through this call.
                    viewModel.selectCategory(sort.categorySort)
                }
            }
            dialogSort.show()
        }
        // Both the full load and every filtered result arrive here and replace the adapter's
        // contents.
        viewModel.listLogo.observe(this@LogoFragment) {
            adapter.setDataString(it)
        }
        viewModel.selectedType.observe(this@LogoFragment) {

        }
        // Reads on an io thread; the result reaches the adapter only through the listLogo observer
        // above.
        viewModel.loadDataIcon(requireContext())
    }

    override fun selectCategory(categoryData: ArrayList<LogoUrl>) {
    }

    override fun loadDataSuccess(listIcon: ArrayList<LogoUrl>) {
    }

    override fun loadDataError(msg: String) {
    }

    override fun onClick(item: Any, position: Int) {
        val intent = Intent()
        // Every adapter item must be a LogoUrl; any other type makes this cast throw.
        val svg = (item as LogoUrl).svg

        intent.putExtra("url", svg)
        intent.putExtra("type", 5)

        // Hands the svg and type extras back to the activity that launched the host, then closes
        // it, so each launch returns at most one logo.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
}
