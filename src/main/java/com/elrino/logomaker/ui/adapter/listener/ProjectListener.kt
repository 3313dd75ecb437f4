/*
 * Combines the click and long-click callbacks with a per-item more-menu callback.
 */
package com.elrino.logomaker.ui.adapter.listener

import android.view.View

interface ProjectListener : ItemLongClickListener, ItemClickListener {
    fun onMoreMenu(view: View, item: Any, position: Int)
}
