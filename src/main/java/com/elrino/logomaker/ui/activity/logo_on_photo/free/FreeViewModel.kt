/*
 * Loads the data for the free-placement tab off the main thread and relays user actions, handing
 * every result to the navigator that the fragment sets. Both loads wrap their work in an RxJava
 * Single that runs on a new thread and is observed on the Android main thread. Each subscription
 * is registered in the inherited disposable collection. The other methods just forward to the
 * navigator, so none of them does anything while no navigator is set.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.free

import android.content.Context
import com.elrino.logomaker.R
import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.model.PositionObject
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FreeViewModel : BaseViewModel<FreeNavigator>() {

    /**
     * Builds nine presets as a three-by-three grid in which each of the two numbers is 0, 50 or
     * 100, named from string resources; e.g. middle is 50 and 50, bottom right is 100 and 100.
     */
    fun getPositionData(context: Context) {
        val single = Single.create<MutableList<PositionObject>> { emitter ->
            val listPosition = mutableListOf<PositionObject>()

            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.top_left),
                    0,
                    0
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.top_middle),
                    50,
                    0
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.top_right),
                    100,
                    0
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.left),
                    0,
                    50
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.middle),
                    50,
                    50
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.right),
                    100,
                    50
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.bottom_left),
                    0,
                    100
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.bottom_middle),
                    50,
                    100
                )
            )
            listPosition.add(
                PositionObject(
                    context.resources.getString(R.string.bottom_right),
                    100,
                    100
                )
            )
            emitter.onSuccess(listPosition)
        }

        single.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MutableList<PositionObject>> {
                override fun onSubscribe(d: Disposable) {
                    // Registered so this subscription can be disposed together with the view
                    // model's others.
                    disposable.add(d)
                }

                override fun onSuccess(t: MutableList<PositionObject>) {
                    // Delivered on the main thread, so the fragment can update its list directly.
                    navigator?.getPositionDataSuccess(t)
                }

                // Errors are dropped, so a failure leaves the fragment's preset list empty with no
                // message.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * listDataPhoto is read on the worker thread, not on the main thread.
     */
    fun getPhotoData(parentActivity: LogoOnPhotoActivity) {
        // If listDataPhoto is null, the emitter never signals, so getPhotoDataSuccess is
        // never called and no error is raised.
        val single = Single.create<PhotoSelected> { emitter ->
            parentActivity.listDataPhoto?.let { emitter.onSuccess(it) }
        }

        single.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<PhotoSelected> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onSuccess(t: PhotoSelected) {
                    navigator?.getPhotoDataSuccess(t)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Runs synchronously on the caller's thread, unlike the two loads.
     */
    fun updateAdapterData(freeControl: PhotoOption) {
        navigator?.updateAdapter(freeControl)
    }

    fun onPosition() {
        navigator?.onPosition()
    }

    fun onCrop() {
        navigator?.onCrop()
    }
}
