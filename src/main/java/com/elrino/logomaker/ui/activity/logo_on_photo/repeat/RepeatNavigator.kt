/*
 * Callbacks the repeat view model makes into its screen: photo data ready, options changed and
 * crop requested.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.repeat

import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected

interface RepeatNavigator {

    fun getPhotoDataSuccess(t: PhotoSelected)

    fun updateAdapter(t: PhotoOption)

    fun onCrop()
}
