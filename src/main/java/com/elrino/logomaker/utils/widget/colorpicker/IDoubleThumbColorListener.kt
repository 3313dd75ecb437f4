/*
 * Lets CustomDoubleThumbColor report which thumb a touch-down selected.
 */
package com.elrino.logomaker.utils.widget.colorpicker

interface IDoubleThumbColorListener {
    fun onTouchDown(thumbTouch: CustomDoubleThumbColor.Thumb)
}
