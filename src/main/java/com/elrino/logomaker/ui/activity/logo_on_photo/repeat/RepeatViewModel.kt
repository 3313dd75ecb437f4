/*
 * Links the repeat fragment to its host activity through the navigator that the fragment sets.
 * getPhotoData reads the activity's photo data on a new thread and delivers it on the main thread.
 * The other two methods forward straight to the navigator. Every navigator call is null-safe, so
 * nothing happens until a navigator is set.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.repeat

import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RepeatViewModel : BaseViewModel<RepeatNavigator>() {

    fun getPhotoData(parentActivity: LogoOnPhotoActivity) {
        // If listDataPhoto is null, the emitter never signals, so neither onSuccess nor onError
        // runs and the fragment gets no adapter.
        val task = Single.create<PhotoSelected> { emitter ->
            parentActivity.listDataPhoto?.let {
                emitter.onSuccess(it)
            }
        }

        task.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<PhotoSelected> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription goes into the inherited disposable container, so it can be
                    // disposed along with it.
                    disposable.add(d)
                }

                override fun onError(e: Throwable) {}

                override fun onSuccess(t: PhotoSelected) {
                    navigator?.getPhotoDataSuccess(t)
                }
            })

    }

    fun updateAdapterData(repeatControl: PhotoOption) {
        navigator?.updateAdapter(repeatControl)
    }

    fun onCrop() {
        navigator?.onCrop()
    }
}
