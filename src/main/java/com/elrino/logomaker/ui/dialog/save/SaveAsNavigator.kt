/*
 * Actions the save-as view model forwards: picking a format, cancelling or saving.
 */
package com.elrino.logomaker.ui.dialog.save

interface SaveAsNavigator {
    fun onJPG()
    fun onPNG()
    fun onPDF()
    fun onCancel()
    fun onSave()
}
