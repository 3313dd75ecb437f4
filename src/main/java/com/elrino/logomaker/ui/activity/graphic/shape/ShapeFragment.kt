/*
 * Shows a four-column grid of shapes and returns the tapped shape to the hosting activity as its
 * result. initView connects the view model's navigator, the adapter, a sort dialog and the
 * LiveData observers, then starts the load. When listShape arrives, its listPNG entries fill the
 * grid. A tap uses the same position to pick from listSVG, so the two lists must stay in the same
 * order.
 */
package com.elrino.logomaker.ui.activity.graphic.shape

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentGraphicItemBinding
import com.elrino.logomaker.model.GraphicShapeData
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.ui.adapter.GraphicShapeAdapter
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.ui.base.GridItemDecoration
import com.elrino.logomaker.ui.dialog.sort.DialogSortShape
import com.elrino.logomaker.ui.dialog.sort.SortListener
import com.elrino.logomaker.utils.ViewUtils

class ShapeFragment : BaseFragment<FragmentGraphicItemBinding, ShapeViewModel>(),
        ShapeNavigator, ItemClickListener {

    private lateinit var adapter: GraphicShapeAdapter

    override fun getLayoutId(): Int = R.layout.fragment_graphic_item
    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * ViewModelProvider scoped to this fragment returns the same ShapeViewModel instance on every
     * call, so repeated getViewModel() calls share state.
     */
    override fun getViewModel(): ShapeViewModel {
        return ViewModelProvider(this).get(ShapeViewModel::class.java)
    }

    companion object {
        /**
         * The arguments bundle is empty; no parameters are passed in.
         */
        fun newInstance(): ShapeFragment {
            val args = Bundle()
            val fragment = ShapeFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView() {
        getViewModel().setNavigator(this)

        adapter = GraphicShapeAdapter()
        adapter.listener = this

        // The span count 4 must match the column count given to GridItemDecoration below, or the
        // spacing will not line up.
        viewDataBinding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        viewDataBinding!!.recyclerView.adapter = adapter

        // Adding the decoration only when none exists keeps the spacing from stacking if initView
        // runs again on the same RecyclerView.
        if (viewDataBinding!!.recyclerView.itemDecorationCount <= 0) {
            viewDataBinding!!.recyclerView.addItemDecoration(
                    GridItemDecoration(4, ViewUtils.convertDpToPixel(15f, requireContext()), true))
        }

        viewDataBinding!!.tvSelectedSort.setOnClickListener {
            // The `!!` relies on selectedType starting at ALL_CATEGORIES in the view model, so it
            // is never null here.
            val dialog =
                    DialogSortShape(requireContext(), getViewModel().selectedType.value!!)
            dialog.listener = object : SortListener {
                override fun sortSelected(sort: Sort) {
                    // A chosen sort updates both the label and selectedType.
                    viewDataBinding!!.tvSelectedSort.text = sort.sortName
                    getViewModel().selectedType.postValue(sort.typeSort)
                }

            }
            dialog.show()
        }

        // Each new GraphicShapeData replaces the adapter contents with its listPNG.
        getViewModel().listShape.observe(this, { data ->
            adapter.setData(data.listPNG)
        })

        getViewModel().selectedType.observe(this, {
        })

        // The load starts only after the observers are attached.
        getViewModel().loadDataIcon(requireContext())
    }

    override fun loadDataSuccess(listIcon: GraphicShapeData) {

    }

    override fun loadDataError(msg: String) {

    }

    /**
     * The grid position indexes listSVG. For example, tapping the third cell (position 2) returns
     * listSVG[2] under "url", and "type" is always 4. The `!!` assumes listShape has loaded, which
     * holds because the grid is empty until then.
     */
    override fun onClick(item: Any, position: Int) {
        val data = Intent()
        data.putExtra("url", getViewModel().listShape.value!!.listSVG[position])
        data.putExtra("type", 4)
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }
}
