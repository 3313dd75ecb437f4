/*
 * Back and done callbacks that the crop view model forwards to its screen.
 */
package com.elrino.logomaker.ui.activity.crop

interface CropPhotoNavigator {
    fun onBack()
    fun onDone()
}
