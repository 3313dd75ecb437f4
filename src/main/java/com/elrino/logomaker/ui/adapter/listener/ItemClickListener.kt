/*
 * Callback for a tap on an adapter item and its position.
 */
package com.elrino.logomaker.ui.adapter.listener

interface ItemClickListener {
    fun onClick(item: Any, position: Int)
}
