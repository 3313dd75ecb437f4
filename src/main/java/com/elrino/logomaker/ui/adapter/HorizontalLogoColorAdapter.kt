/*
 * Shows the fixed palette in ColorList.LOGO_COLOR as tinted swatches and marks at most one of them
 * with a tick. The host sets iHorizontalLogoColor to hear taps and calls setCurrentPosition to
 * move the tick. A tap does not move the tick by itself, so the selection only changes when the
 * host reports it back.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrino.logomaker.databinding.AdapterHorizontalLogoColorBinding
import com.elrino.logomaker.utils.ColorList

class HorizontalLogoColorAdapter(private val context: Context) :
    RecyclerView.Adapter<HorizontalLogoColorAdapter.HorizontalLogoColorHolder>() {
    /**
     * Null means no swatch is ticked, which is the starting state.
     */
    private var currentPosition : Int? = null

    var iHorizontalLogoColor: IHorizontalLogoColor? = null

    /**
     * Replaced on every inflate. Each holder copies its views from it in its constructor, so the
     * holder must be built before the next inflate.
     */
    private lateinit var mBinding: AdapterHorizontalLogoColorBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalLogoColorHolder {
        mBinding = AdapterHorizontalLogoColorBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )

        return HorizontalLogoColorHolder(mBinding.root)
    }

    override fun getItemCount(): Int {
        return ColorList.LOGO_COLOR.size
    }

    override fun onBindViewHolder(holder: HorizontalLogoColorHolder, position: Int) {
        val logoColor = ColorList.LOGO_COLOR[position].toInt()
        holder.imgColor.setColorFilter(logoColor)

        // Both branches set visibility, because a recycled row may still show the tick from an
        // earlier bind.
        if(currentPosition != null){
            if(currentPosition != position){
                holder.imgTick.visibility = View.GONE
            }else{
                holder.imgTick.visibility = View.VISIBLE
            }
        }else{
            holder.imgTick.visibility = View.GONE
        }

        holder.imgColor.setOnClickListener {
            iHorizontalLogoColor?.onSelectColor(logoColor, position)
        }

    }

    /**
     * Null clears the tick and redraws every row. Otherwise only the old and new rows are redrawn,
     * so moving from 2 to 5 rebinds rows 2 and 5.
     */
    fun setCurrentPosition(position: Int?){
        if(position == null){
            currentPosition = position
            notifyDataSetChanged()
        }else{
            if(currentPosition != null){
                notifyItemChanged(currentPosition!!)
            }
            currentPosition = position
            notifyItemChanged(position)
        }
    }

    inner class HorizontalLogoColorHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgColor = mBinding.imgColor
        val imgTick = mBinding.imgTick
    }
}
