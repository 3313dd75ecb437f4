/*
 * Lists ratio names in a horizontal row, shows vSelectedRatio under the selected one, and sizes
 * each item from the screen width. setData replaces the list and redraws all rows. Taps go to
 * iHorizontalRatioTitle, and the host moves the highlight through setCurrentPosition.
 */
package com.elrino.logomaker.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrino.logomaker.databinding.AdapterRatioTitleBinding
import com.elrino.logomaker.utils.Config

class HorizontalRatioTitleAdapter(private val context: Context) :
    RecyclerView.Adapter<HorizontalRatioTitleAdapter.HorizontalRatioTitleHolder>() {
    /**
     * Starts at 0, so the first ratio is highlighted before any selection is made.
     */
    private var currentPosition = 0
    private val listRatio = ArrayList<String>()

    var iHorizontalRatioTitle: IHorizontalRatioTitle? = null

    private lateinit var mBinding: AdapterRatioTitleBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalRatioTitleHolder {

        mBinding = AdapterRatioTitleBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )

        setViewSize()
        return HorizontalRatioTitleHolder(mBinding.root)
    }

    /**
     * Uses integer division on Config.WIDTH_SCREEN, so on a 1080-pixel-wide screen each item is
     * 135 by 77 pixels. It runs for each newly inflated item.
     */
    private fun setViewSize(){
        mBinding.itemRatio.layoutParams.width = Config.WIDTH_SCREEN/8
        mBinding.itemRatio.layoutParams.height = Config.WIDTH_SCREEN/14
    }

    override fun getItemCount(): Int {
        return listRatio.size
    }

    override fun onBindViewHolder(holder: HorizontalRatioTitleHolder, position: Int) {
        val nameRatio = listRatio[position]
        holder.txtRatioName.text = nameRatio
        if (currentPosition == position) {
            holder.vSelectedRatio.visibility = View.VISIBLE
        } else {
            holder.vSelectedRatio.visibility = View.GONE
        }

        holder.itemRatio.setOnClickListener {
            iHorizontalRatioTitle?.onSelectRatio(nameRatio, position)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(_listRation : ArrayList<String>) {
        listRatio.clear()
        listRatio.addAll(_listRation)
        notifyDataSetChanged()
    }

    /**
     * Rebinds the old row before recording the new one, so the previous highlight is cleared and
     * only two rows redraw.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    /**
     * Takes its views from mBinding, which onCreateViewHolder has just set for this item.
     */
    inner class HorizontalRatioTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemRatio = mBinding.itemRatio
        val txtRatioName = mBinding.txtRatioName
        val vSelectedRatio = mBinding.vSelectedRatio
    }
}
