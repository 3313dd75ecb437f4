/*
 * Holds the edit flag and starting text for the layout and forwards save and cancel to its
 * navigator.
 */
package com.elrino.logomaker.ui.dialog.edittext

import androidx.databinding.BaseObservable

class EditTextViewModel : BaseObservable() {

    var isEditMode: Boolean = false
    var textValue: String? = null
    var navigator: EditTextNavigator? = null

    fun onSave() {
        navigator!!.onSave()
    }

    fun onCancel() {
        navigator!!.onCancel()
    }
}
