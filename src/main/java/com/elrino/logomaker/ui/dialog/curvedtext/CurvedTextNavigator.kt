/*
 * Callbacks CurvedTextViewModel uses to ask the dialog to finish or close.
 */
package com.elrino.logomaker.ui.dialog.curvedtext

interface CurvedTextNavigator {
    fun onDone()
    fun onClose()
}
