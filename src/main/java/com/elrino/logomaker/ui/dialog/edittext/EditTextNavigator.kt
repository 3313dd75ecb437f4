/*
 * Callbacks the edit-text view model invokes for the dialog's save and cancel buttons.
 */
package com.elrino.logomaker.ui.dialog.edittext

interface EditTextNavigator {
    fun onCancel()
    fun onSave()
}
