/*
 * Actions LayerViewModel forwards to LayerActivity: leave the screen, or apply the layer edits.
 */
package com.elrino.logomaker.ui.activity.layer

interface LayerNavigator {
    fun goBack()
    fun saveChange()
}
