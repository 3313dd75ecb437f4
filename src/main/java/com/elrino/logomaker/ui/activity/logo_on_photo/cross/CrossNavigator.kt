/*
 * Callbacks through which CrossViewModel hands loaded photos, option refreshes, style changes and
 * crop requests back to CrossFragment.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.cross

import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected

interface CrossNavigator {
    fun getPhotoDataSuccess(t: PhotoSelected)
    fun updateAdapter(t: PhotoOption)
    fun onPlusRoad()
    fun onCrossRoad()
    fun onCrop()
}
