/*
 * Stores a received bitmap list in the editor's shared static list, dropping null entries and
 * copying the rest into a new mutable list.
 */
package com.elrino.logomaker.ui.activity.editor

import android.graphics.Bitmap

internal object SolidPhotoListObserver : (List<Bitmap?>) -> Unit {
    override fun invoke(listBitmap: List<Bitmap?>) {
        LogoEditorActivity.listSolidPhoto = listBitmap.filterNotNull().toMutableList()
    }
}
