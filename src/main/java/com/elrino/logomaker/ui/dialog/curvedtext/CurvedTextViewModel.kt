/*
 * Passes Done and close actions to navigator; with no navigator set, both do nothing.
 */
package com.elrino.logomaker.ui.dialog.curvedtext

import androidx.databinding.BaseObservable

class CurvedTextViewModel : BaseObservable() {

    var navigator: CurvedTextNavigator? = null

    fun onClose() {
        navigator?.onClose()
    }

    fun onDone() {
        navigator?.onDone()
    }
}
