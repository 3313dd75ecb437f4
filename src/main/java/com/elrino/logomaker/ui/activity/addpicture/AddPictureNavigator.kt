/*
 * Screen actions the add-picture view model asks its implementer to carry out.
 */
package com.elrino.logomaker.ui.activity.addpicture

interface AddPictureNavigator {
    fun onBack()
    fun onNextPlaceIn()
}
