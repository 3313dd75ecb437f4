/*
 * Footer bar item that inflates its layout into itself and fills the title and icon from XML
 * attributes. Callers switch its look between green and black with active() and deActive(); the
 * view keeps no selected flag of its own.
 */
package com.elrino.logomaker.utils.widget.footerbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ItemFooterBarBinding

class FooterBarView constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private var binding: ItemFooterBarBinding? = null

    init {
        binding = ItemFooterBarBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.item_bar_view, 0, 0)

        // Reads by position in the item_bar_view array: index 1 is taken as the title text and
        // index 0 as the icon drawable.
        val txtTitle = typedArray.getString(1)
        val sortIcon = typedArray.getDrawable(0)
        binding?.txtTitle?.text = txtTitle
        binding?.imgIcon?.setImageDrawable(sortIcon)

        // Recycling must come after both reads, since the TypedArray cannot be used once it is
        // recycled.
        typedArray.recycle()

    }

    /**
     * Tints both the title and the icon green.
     */
    fun active() {
        binding?.txtTitle?.setTextColor(
            ContextCompat.getColor(context, R.color.green)
        )
        binding?.imgIcon?.setColorFilter(
            ContextCompat.getColor(context, R.color.green)
        )
    }

    fun deActive() {
        binding?.txtTitle?.setTextColor(
            ContextCompat.getColor(context, R.color.black)
        )
        binding?.imgIcon?.setColorFilter(
            ContextCompat.getColor(context, R.color.black)
        )
    }


}
