/*
 * Declares one callback that receives a selected position and its pixel color.
 */
package com.elrino.logomaker.ui.adapter

interface IHorizontalPixelColor {
    fun onSelectColor(position: Int, pixelColor: Int)
}
