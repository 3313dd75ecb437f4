/*
 * Actions the draw screen's view model forwards to its activity.
 */
package com.elrino.logomaker.ui.activity.draw

interface DrawActivityNavigator {
    fun goBack()
    fun showPopupSize(brushType: Int)
    fun showColorPicker()
    fun undo()
    fun redo()
    fun saveDraw()
}
