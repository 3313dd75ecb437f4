package com.elrino.logomaker.ui.adapter.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a view holder ask its host to start dragging it.
 */
interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
