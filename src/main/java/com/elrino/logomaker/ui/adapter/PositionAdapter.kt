/*
 * Shows PositionObject tiles, greens the one at currentPosition and reports taps to
 * iPositionItemListener. Each holder reads its views from the shared mBinding field, so it must be
 * built right after onCreateViewHolder inflates that binding.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.AdapterPositionBinding
import com.elrino.logomaker.model.PositionObject
import com.elrino.logomaker.utils.Config

class PositionAdapter(private val context: Context,
                      private val listPosition: MutableList<PositionObject>) :
    RecyclerView.Adapter<PositionAdapter.PositionHolder>() {
    var iPositionItemListener: IPositionItemListener? = null
    private lateinit var mBinding: AdapterPositionBinding
    private var currentPosition = 0

    inner class PositionHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Reads mBinding, which holds the binding inflated just before this holder is constructed
         * in onCreateViewHolder.
         */
        val layoutPosition = mBinding.layoutPosition
        val imgBackground = mBinding.imgBackground
        val txtPositionName = mBinding.txtPositionName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionHolder {
        mBinding = AdapterPositionBinding.inflate(LayoutInflater.from(context), parent, false)
        setViewSize()
        return PositionHolder(mBinding.root)
    }

    private fun setViewSize() {
        // Sizes the tile as a square: with a WIDTH_SCREEN of 1080, 1080 / 3.3 is 327.27, truncated
        // to 327, and then the _10sdp dimension in pixels is subtracted for both width and height.
        mBinding.layoutPosition.layoutParams.width =
            (Config.WIDTH_SCREEN / 3.3f).toInt() - context.resources.getDimension(R.dimen._10sdp).toInt()
        mBinding.layoutPosition.layoutParams.height =
            (Config.WIDTH_SCREEN / 3.3f).toInt() - context.resources.getDimension(R.dimen._10sdp).toInt()
    }

    override fun getItemCount(): Int {
        return listPosition.size
    }

    override fun onBindViewHolder(holder: PositionHolder, position: Int) {
        val item = listPosition[position]
        holder.txtPositionName.text = item.positionName
        // Both branches set the colours, so a recycled view never keeps the highlight of the row
        // it showed before.
        if (currentPosition == position) {
            holder.txtPositionName.setTextColor(context.resources.getColor(R.color.black))
            holder.imgBackground.setColorFilter(context.resources.getColor(R.color.green))
        } else {
            holder.txtPositionName.setTextColor(context.resources.getColor(R.color.black_4))
            holder.imgBackground.setColorFilter(context.resources.getColor(R.color.gray_1))
        }
        holder.layoutPosition.setOnClickListener {
            iPositionItemListener?.onPosition(position, item)
        }
    }

    fun setCurrentPosition(position: Int) {
        // Refreshes the old row before replacing the index so that row loses its highlight; moving
        // from 0 to 2 rebinds only rows 0 and 2.
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }
}
