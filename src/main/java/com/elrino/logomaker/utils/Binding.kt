/*
 * Data-binding adapters. Two compare an ImageView's tag, parsed as an integer, with the bound
 * brush type to tint it or show it; the third swaps a view's background by an enable flag.
 */
package com.elrino.logomaker.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.elrino.logomaker.R

@BindingAdapter("android:activeBrush")
fun activeBrush(view: ImageView, brushType: Int) {
    // The tag must hold an integer string. For example, tag "2" with brushType 2 gets the
    // highlight tint and any other type the dark tint. A missing or non-numeric tag throws
    // NumberFormatException.
    if (view.tag.toString().toInt() == brushType) {
        view.setColorFilter(Color.parseColor("#00E3AA"))
    } else {
        view.setColorFilter(Color.parseColor("#121E29"))
    }
}

@BindingAdapter("android:popupOfBrush")
fun popupOfBrush(view: ImageView, brushType: Int) {
    if (view.tag.toString().toInt() == brushType) {
        view.visibility = View.VISIBLE
    } else {
        // INVISIBLE keeps the popup's layout space, so the surrounding views don't shift when the
        // selected brush changes.
        view.visibility = View.INVISIBLE
    }
}

@BindingAdapter("android:enableTextProperty")
fun enableTextProperty(view: View, enable: Boolean){
    if (enable) {
        view.background = view.context.getDrawable(R.drawable.bg_properties_enable)
    } else {
        view.background = view.context.getDrawable(R.drawable.bg_properties_disable)
    }
}
