/*
 * Callback contract through which the sort dialogs report a tapped category.
 */
package com.elrino.logomaker.ui.dialog.sort

import com.elrino.logomaker.model.Sort

interface SortListener {
    fun sortSelected(sort: Sort)
}
