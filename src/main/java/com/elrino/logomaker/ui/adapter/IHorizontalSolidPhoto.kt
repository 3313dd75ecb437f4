/*
 * Declares one callback that receives the position of a selected solid photo.
 */
package com.elrino.logomaker.ui.adapter

interface IHorizontalSolidPhoto {
    fun onSelectSolidPhoto(position: Int)
}
