/*
 * Shows icon thumbnails in a five-column grid, lets the user pick a sort type, and returns the
 * tapped icon to the activity's caller. IconViewModel loads the data, and this fragment fills the
 * adapter from the thumbnail list (listPNG) through the listIcon observer. A click returns the
 * source entry (listSVG) at the same position. The two lists must therefore share order and
 * length. The sort choice goes through DialogSortIcon into selectedType.
 */
package com.elrino.logomaker.ui.activity.graphic.icon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentGraphicItemBinding
import com.elrino.logomaker.model.GraphicShapeData
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.ui.activity.graphic.GraphicActivity
import com.elrino.logomaker.ui.adapter.GraphicIconAdapter
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.ui.base.GridItemDecoration
import com.elrino.logomaker.ui.dialog.sort.DialogSortIcon
import com.elrino.logomaker.ui.dialog.sort.SortListener
import com.elrino.logomaker.utils.ViewUtils

class IconFragment : BaseFragment<FragmentGraphicItemBinding, IconViewModel>(), IconNavigator, ItemClickListener {

    private lateinit var adapter: GraphicIconAdapter

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_graphic_item
    override fun getViewModel(): IconViewModel = ViewModelProvider(this).get(IconViewModel::class.java)

    companion object {
        // The argument bundle is empty; the fragment reads no arguments.
        fun newInstance(): IconFragment {
            val args = Bundle()

            val fragment = IconFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        viewModel.navigator = this
        adapter = GraphicIconAdapter()
        adapter.listener = this
        viewDataBinding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        viewDataBinding!!.recyclerView.adapter = adapter

        // Without this check, each initView run on the same RecyclerView would add another 15 dp
        // spacing decoration.
        if (viewDataBinding!!.recyclerView.itemDecorationCount <= 0) {
            viewDataBinding!!.recyclerView.addItemDecoration(
                GridItemDecoration(
                    5,
                    ViewUtils.convertDpToPixel(15f, requireContext()),
                    true
                )
            )
        }

        viewDataBinding!!.tvSelectedSort.setOnClickListener {
            // The !! holds because selectedType starts at ALL_CATEGORIES and only this dialog's
            // callback sets it.
            val sortDialog = DialogSortIcon(
                requireContext(),
                viewModel.selectedType.value!!
            )
            sortDialog.listener = object : SortListener {
                override fun sortSelected(sort: Sort) {
                    viewDataBinding!!.tvSelectedSort.text = sort.sortName
                    // postValue delivers the new type to observers later on the main thread, not
                    // immediately.
                    viewModel.selectedType.postValue(sort.typeSort)
                }
            }
            sortDialog.show()
        }

        viewModel.listIcon.observe(this, Observer {
            // The adapter receives thumbnails only; the matching sources stay in the view model.
            adapter.setData(it.listPNG)
        })

        viewModel.selectedType.observe(this, Observer {

        })

        // Called after the observers are registered, so the posted result reaches the adapter.
        viewModel.loadDataIcon(requireContext())
    }


    /**
     * Left empty because the loaded data already reaches the adapter through the listIcon
     * observer.
     */
    override fun loadDataSuccess(listIcon: GraphicShapeData) {
    }

    override fun loadDataError(msg: String) {
    }

    /**
     * Tapping the third cell (position 2) returns listSVG[2] with type 3. listIcon is non-null
     * here because cells exist only after it was posted.
     */
    override fun onClick(item: Any, position: Int) {
        val intent = Intent()
        intent.putExtra(GraphicActivity.KEY_URL, viewModel.listIcon.value!!.listSVG[position])
        intent.putExtra(GraphicActivity.KEY_TYPE, 3)
        // Setting the result before finish lets the host GraphicActivity deliver it to whoever
        // started it.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
}
