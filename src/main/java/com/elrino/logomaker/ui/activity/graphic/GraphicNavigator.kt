/*
 * Lets the graphic view model ask its activity to close.
 */
package com.elrino.logomaker.ui.activity.graphic

interface GraphicNavigator {

    fun goBack()

}
