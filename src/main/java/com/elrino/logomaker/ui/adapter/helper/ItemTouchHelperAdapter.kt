/*
 * Callbacks for an adapter whose items can be dismissed or moved.
 */
package com.elrino.logomaker.ui.adapter.helper

interface ItemTouchHelperAdapter {
    fun onItemDismiss(position: Int)

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
