/*
 * Shows every entry of ColorMatrixMode.LIST_MODE as a row with its name, and marks one row as
 * selected with a tick and a green tint. Tapping a row only reports the mode name and index to
 * iBlendingModeColor. The highlight moves only when the caller passes that index back through
 * setCurrentPosition, which then rebinds the old and new rows.
 */
package com.elrino.logomaker.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.AdapterBlendingModeBinding
import com.elrino.logomaker.utils.ColorMatrixMode

@Suppress("DEPRECATION")
class BlendingModeAdapter(private val activity: Activity, private var iBlendingModeColor: IBlendingModeColor) :
    RecyclerView.Adapter<BlendingModeAdapter.BlendingModeHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first mode is marked before any
     * selection is made.
     */
    private var currentPosition = 0
    private lateinit var mBinding: AdapterBlendingModeBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlendingModeHolder {
        // The holder built on the next line reads its views from this field, so inflation and
        // holder creation must stay together and in this order.
        mBinding = AdapterBlendingModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlendingModeHolder(mBinding.root)
    }

    override fun getItemCount(): Int {
        return ColorMatrixMode.LIST_MODE.size
    }

    override fun onBindViewHolder(holder: BlendingModeHolder, position: Int) {
        val colorMode: String = ColorMatrixMode.LIST_MODE[position]
        holder.txtNameMode.text = colorMode
        holder.itemMode.setOnClickListener {
            iBlendingModeColor.onSelectMode(colorMode, position)
        }
        if (currentPosition == position) {
            holder.imgTick.visibility = View.VISIBLE
            holder.itemMode.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.green)
        } else {
            holder.imgTick.visibility = View.GONE
            holder.itemMode.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.color_item_sort)
        }
    }

    inner class BlendingModeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemMode = mBinding.itemMode
        val imgTick = mBinding.imgTick
        val txtNameMode = mBinding.txtNameMode
    }

    fun setCurrentPosition(position: Int) {
        // Rebinding the old index before it changes clears that row's tick. For example, moving
        // from 0 to 3 redraws only rows 0 and 3.
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }
}
