/*
 * Holds no editing state of its own and passes events from the view model side to the
 * CrossNavigator. getPhotoData reads the host activity's photo data off the main thread and
 * delivers it on the main thread. Each other method calls the matching navigator method. Every
 * path checks that the navigator is not null, so calls made before setNavigator do nothing.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.cross

import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CrossViewModel : BaseViewModel<CrossNavigator>() {
    fun getPhotoData(parentActivity: LogoOnPhotoActivity) {
        // listDataPhoto is read on a new thread, and the result is observed on the main thread so
        // the navigator can touch views.
        Single.create { emitter: SingleEmitter<PhotoSelected> ->
            val listDataPhoto: PhotoSelected? = parentActivity.listDataPhoto
            // When listDataPhoto is null nothing is emitted, the Single stays pending and
            // getPhotoDataSuccess is not called.
            if (listDataPhoto != null) {
                emitter.onSuccess(listDataPhoto)
            }
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<PhotoSelected> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is added to the view model's disposable container, which
                    // keeps it together with the view model's other subscriptions.
                    disposable.add(d)
                }

                override fun onSuccess(photoSelected: PhotoSelected) {
                    // The navigator is checked again at delivery time, since the result arrives
                    // later than the call that started the load.
                    if (navigator != null) {
                        navigator!!.getPhotoDataSuccess(photoSelected)
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    fun onPlusRoad() {
        if (navigator != null) {
            navigator!!.onPlusRoad()
        }
    }

    fun onCrossRoad() {
        if (navigator != null) {
            navigator!!.onCrossRoad()
        }
    }

    fun updateAdapterData(crossControl: PhotoOption) {
        if (navigator != null) {
            navigator!!.updateAdapter(crossControl)
        }
    }

    fun onCrop() {
        if (navigator != null) {
            navigator!!.onCrop()
        }
    }
}
