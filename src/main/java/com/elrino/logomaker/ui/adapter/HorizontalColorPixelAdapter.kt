/*
 * Shows a horizontal row of plain color ints as tinted image swatches. A tap reports both the
 * position and the color value to IHorizontalPixelColor. setData replaces the list and redraws all
 * rows. This adapter keeps no selection state.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrino.logomaker.databinding.AdapterHorizontalColorPixelBinding

class HorizontalColorPixelAdapter(private val context: Context) :
    RecyclerView.Adapter<HorizontalColorPixelAdapter.HorizontalPixelColorHolder>() {
    private lateinit var mBinding: AdapterHorizontalColorPixelBinding
    /**
     * Color ints passed directly to setColorFilter.
     */
    private var listColorPixel: MutableList<Int> = mutableListOf()
    var iHorizontalPixelColor: IHorizontalPixelColor? = null

    inner class HorizontalPixelColorHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        // Views come from the binding inflated right before this holder is created
        val imgColor = mBinding.imgColor
        val vStroke = mBinding.vStroke
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HorizontalPixelColorHolder {
        val inflate = LayoutInflater.from(context)
        mBinding = AdapterHorizontalColorPixelBinding.inflate(inflate, parent, false)
        return HorizontalPixelColorHolder(mBinding.root)
    }

    override fun getItemCount(): Int = listColorPixel.size

    override fun onBindViewHolder(holder: HorizontalPixelColorHolder, position: Int) {
        val itemColor = listColorPixel.get(position)
        // Tints the image with the color using ImageView's default SRC_ATOP filter mode.
        holder.imgColor.setColorFilter(itemColor)
        holder.imgColor.setOnClickListener {
            // The listener also receives the color value, so it needs no lookup by index.
            iHorizontalPixelColor?.onSelectColor(position,itemColor)
        }
    }

    /**
     * Copies the given colors into the internal list and redraws every swatch.
     */
    fun setData(_listColorPixel: List<Int>) {
        this.listColorPixel.clear()
        this.listColorPixel.addAll(_listColorPixel)
        notifyDataSetChanged()
    }


}
