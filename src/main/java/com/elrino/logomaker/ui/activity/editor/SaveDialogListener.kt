/*
 * Confirm-dialog listener that dismisses the dialog and finishes the editor activity; the positive
 * and negative buttons do exactly the same.
 */
package com.elrino.logomaker.ui.activity.editor

import com.elrino.logomaker.ui.dialog.ConfirmDialog

class SaveDialogListener(
    private val dialog: ConfirmDialog,
    private val activity: LogoEditorActivity
) : ConfirmDialog.ConfirmDialogListener {

    override fun onPositive() {
        dialog.dismiss()
        activity.finish()
    }

    override fun onNegative() {
        dialog.dismiss()
        activity.finish()
    }
}
