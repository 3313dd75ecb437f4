/*
 * Loads the album list from GetAllPhoto off the main thread and publishes it through
 * listDataAlbum. It also reads the place-in flag from the launching intent into isPlaceIn.
 * Navigation requests are passed on to the navigator that getNavigator returns.
 */
package com.elrino.logomaker.ui.activity.addpicture

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrino.logomaker.model.FolderPicture
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.GetAllPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AddPictureViewModel : BaseViewModel<AddPictureNavigator>() {
    val listDataAlbum = MutableLiveData<ArrayList<FolderPicture>>()
    private var extras: Bundle? = null
    private var dataAlbum: ArrayList<FolderPicture>?= null
    val isPlaceIn = MutableLiveData<Boolean>()

    fun getAllPhotoFromDevice(activity: Activity, isPlaceIn: Boolean){
        viewModelScope.launch {
            val getAllPhoto = GetAllPhoto()
            val dataAlbumDeferred = async(Dispatchers.IO) {
                getAllPhoto.execute(activity)
            }
            // await suspends only this coroutine, not the main thread, until execute finishes on
            // the IO dispatcher.
            dataAlbum = dataAlbumDeferred.await()
            // An empty list is posted too, so the screen stops its loading and shows no photos.
            if(dataAlbum!!.isNotEmpty()) {
                if(!isPlaceIn) {
                    // Outside place-in mode, a "Pick Camera" entry becomes index 0 of the first
                    // album's items only.
                    dataAlbum!![0].listItem.add(0, FolderPicture("Pick Camera", "", ""))
                }
            }
            listDataAlbum.postValue(dataAlbum)

        }
    }

    fun getExtra(activity: Activity) {
        extras = activity.intent.extras
        if(extras != null) {
            // getBoolean gives false when the key is absent. When there are no extras at all,
            // nothing is posted and isPlaceIn keeps no value.
            isPlaceIn.postValue(extras?.getBoolean("PLACE_IN_KEY"))
        }
    }

    fun onBack() {
        // Does nothing while getNavigator() returns null; onNextPlaceIn below behaves the same
        // way.
        getNavigator()?.onBack()
    }

    fun onNextPlaceIn() {
        getNavigator()?.onNextPlaceIn()
    }
}
