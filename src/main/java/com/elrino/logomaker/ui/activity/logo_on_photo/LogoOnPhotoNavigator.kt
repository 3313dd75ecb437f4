/*
 * Callbacks the view model forwards to its screen: the loaded photo set, plus back, save, tab,
 * scale-panel and color actions.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo

import com.elrino.logomaker.model.PhotoSelected

interface LogoOnPhotoNavigator {
    fun getDataSuccess(photoSelected: PhotoSelected)

    fun onBack()
    fun onSave()

    fun onFreeTab()

    fun onRepeatTab()

    fun onCrossTab()

    fun onCloseScaleType()

    fun onFillScale()

    fun onCenterScale()

    fun onNoColor()

    fun onSelectColor(color: Int)
}
