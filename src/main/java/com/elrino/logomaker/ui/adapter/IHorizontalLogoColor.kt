/*
 * Declares one callback that receives a selected color value and its position.
 */
package com.elrino.logomaker.ui.adapter

interface IHorizontalLogoColor {
    fun onSelectColor(color: Int, position: Int)
}
