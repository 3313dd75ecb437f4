/*
 * Shows a horizontal row of ColorModel circles and marks at most one of them with a tick, tracked
 * by currentPosition. A tap only reports its position to IHorizontalColorPicker. The tick moves
 * only when setCurrentPosition is called, which redraws just the old and new rows, or every row
 * when cleared with null.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrino.logomaker.databinding.AdapterHorizontalColorPickerBinding
import com.elrino.logomaker.model.ColorModel

class HorizontalColorPickerAdapter(private val context: Context) :
    RecyclerView.Adapter<HorizontalColorPickerAdapter.HorizontalColorPickerHolder>() {

    private lateinit var mBinding: AdapterHorizontalColorPickerBinding
    private var listColorPicker: MutableList<ColorModel> = mutableListOf()
    var iHorizontalColorPicker:IHorizontalColorPicker?= null
    /**
     * Null means no color is ticked.
     */
    private var currentPosition:Int?= null

    inner class HorizontalColorPickerHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Views come from the binding inflated right before this holder is created
        val cCircleColor = mBinding.cCircleColor
        val vTick = mBinding.vTick
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalColorPickerHolder {
        val inflate = LayoutInflater.from(context)
        mBinding = AdapterHorizontalColorPickerBinding.inflate(inflate,parent,false)
        return HorizontalColorPickerHolder(mBinding.root)
    }

    override fun getItemCount(): Int = listColorPicker.size

    override fun onBindViewHolder(holder: HorizontalColorPickerHolder, position: Int) {
        val itemColor = listColorPicker.get(position)
        holder.cCircleColor.updateColorCircle(itemColor)
        // Only the row equal to currentPosition shows the tick; with null every row hides it. For
        // example, with currentPosition 2, row 2 shows the tick and rows 0, 1 and 3 hide it.
        currentPosition?.let { currentPosition ->
            if(currentPosition != position) holder.vTick.visibility = View.GONE
            else holder.vTick.visibility = View.VISIBLE
        } ?: run { holder.vTick.visibility = View.GONE }
        holder.cCircleColor.setOnClickListener {
            // Selection does not change here; the listener may call setCurrentPosition to move the
            // tick.
            iHorizontalColorPicker?.onSelectColor(position)
        }
    }

    /**
     * Replaces the entries but keeps currentPosition, so the tick stays at the same index in the
     * new list.
     */
    fun setData(_listColorPicker:List<ColorModel>){
        this.listColorPicker.clear()
        this.listColorPicker.addAll(_listColorPicker)
        this.notifyDataSetChanged()
    }

    /**
     * A non-null value redraws the old row, to hide its tick, and then the new row; moving from 1
     * to 4 notifies 1, then 4. Null clears the tick and redraws everything.
     */
    fun setCurrentPosition(position: Int?){
        position?.let {
            this.currentPosition?.let { notifyItemChanged(it) }
            this.currentPosition = position
            notifyItemChanged(it)
        } ?: run {
            this.currentPosition = null
            this.notifyDataSetChanged()
        }

    }

    fun getCurrentPosition():Int?{
        return this.currentPosition
    }


}
