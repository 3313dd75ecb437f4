/*
 * Inflates a bar item whose icon and title come from XML attributes.
 */
package com.elrino.logomaker.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.CustomBottomBarBinding

class CustomBottomBar : LinearLayout {
    private var binding: CustomBottomBarBinding? = null

    /**
     * Only the XML constructor exists; attachToRoot true adds the inflated layout as children of
     * this LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CustomBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

        val mTypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.item_bar_view, 0, 0
        )

        // Reads by position within item_bar_view, with title at index 1 and icon at 0; either is
        // null when unset.
        val title = mTypedArray.getString(1)
        val imgId = mTypedArray.getDrawable(0)

        binding?.txtTitle?.text = title

        // A selected TextView is what lets marquee ellipsizing scroll, if the layout enables it.
        binding?.txtTitle?.isSelected = true

        binding?.imgIcon?.setImageDrawable(imgId)

        mTypedArray.recycle()
    }


}
