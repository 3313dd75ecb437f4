/*
 * Holds two LiveData lists for the project tab. One holds saved entries read from HawkManager; the
 * other holds image history that FolderUtils loads on an IO thread and that is delivered on the
 * main thread. deleteHistory removes a file directly and leaves listHistory unchanged.
 */
package com.elrino.logomaker.ui.activity.home.tab_project

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.model.History
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.FolderUtils
import com.elrino.logomaker.utils.HawkManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ProjectViewModel : BaseViewModel<ProjectNavigator>() {
    var listInternalStorage = MutableLiveData<ArrayList<String>>()
    var listHistory = MutableLiveData<ArrayList<History>>()

    fun loadDataFromInternalStorage(context: Context) {
        listInternalStorage.postValue(HawkManager.getDataFromHawk())
    }

    fun loadHistory(context: Context) {
        // The Single turns any exception from the folder scan into onError, which is only logged,
        // so listHistory keeps its previous value on failure.
        disposable.add(Single.create<ArrayList<History>> { emitter ->
            try {
                emitter.onSuccess(FolderUtils.loadAllImages(context))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                listHistory.postValue(it)
            }, {
                Log.d("ProjectViewModel", it.toString())
            })
        )
    }

    fun deleteHistory(context: Context, history: History) {
        try {
            // delete removes the file right away; any exception here is ignored.
            File(history.path).delete()
        } catch (e: Exception) {

        }
    }

    /**
     * Does nothing when no navigator has been set.
     */
    fun onDiscovery() {
        navigator?.onDiscovery()
    }
}
