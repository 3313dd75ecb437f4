/*
 * Declares one callback that receives the position of a selected color.
 */
package com.elrino.logomaker.ui.adapter

interface IHorizontalColorPicker {
    fun onSelectColor(position: Int)
}
