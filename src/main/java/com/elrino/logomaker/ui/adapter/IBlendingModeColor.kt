/*
 * Callback for picking a blending mode by its name and list position.
 */
package com.elrino.logomaker.ui.adapter

interface IBlendingModeColor {
    fun onSelectMode(mode : String, position : Int)
}
