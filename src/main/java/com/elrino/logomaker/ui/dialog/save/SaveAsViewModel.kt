/*
 * Forwards each format choice and button action to its navigator, and does nothing while no
 * navigator is set.
 */
package com.elrino.logomaker.ui.dialog.save

import androidx.databinding.BaseObservable

class SaveAsViewModel : BaseObservable() {

    var navigator: SaveAsNavigator? = null

    fun onJPG() {
        navigator?.onJPG()
    }

    fun onPNG() {
        navigator?.onPNG()
    }

    fun onPDF() {
        navigator?.onPDF()
    }

    fun onCancel() {
        navigator?.onCancel()
    }

    fun onSave() {
        navigator?.onSave()
    }
}
