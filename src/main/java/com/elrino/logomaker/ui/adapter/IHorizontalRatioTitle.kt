/*
 * Declares one callback that receives a selected ratio string and its position.
 */
package com.elrino.logomaker.ui.adapter

interface IHorizontalRatioTitle {
    fun onSelectRatio(ratio: String, position: Int)
}
