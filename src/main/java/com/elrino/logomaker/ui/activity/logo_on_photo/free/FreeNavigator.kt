/*
 * Callbacks FreeViewModel uses to return loaded presets and photos, relay option changes, and
 * forward position and crop taps to FreeFragment.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.free

import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.model.PositionObject

interface FreeNavigator {
    fun getPositionDataSuccess(t: MutableList<PositionObject>)
    fun getPhotoDataSuccess(t: PhotoSelected)
    fun updateAdapter(t: PhotoOption)
    fun onPosition()
    fun onCrop()
}
