/*
 * Loads the logo and the chosen photos for the logo-on-photo screen and forwards UI actions to its
 * navigator. getData collects the paths held by AddPictureActivity, decodes each one through
 * Glide, and emits one PhotoSelected once every load has either succeeded or failed. The result is
 * observed on the main thread and passed to the navigator's getDataSuccess. The remaining methods
 * only relay button events through the nullable navigator.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoNewActivity
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LogoOnPhotoViewModel: BaseViewModel<LogoOnPhotoNavigator>() {

    /**
     * Builds a PhotoSelected from the logo held statically by the result screen the result_ui pref
     * opens (SaveLogoNewActivity or SaveLogoActivity) and the photo paths held by
     * AddPictureActivity. Every path is copied in its original order.
     */
    fun getData(context: Context) {
        val single = Single.create<PhotoSelected> {
            val photoSelected = PhotoSelected()
            // Counts failed loads so that the completion check still fires when some photos cannot
            // be decoded.
            var failed = 0
            // The set is done when bitmaps plus failures equal the path count, which is read from
            // the static list on each call, so that list must keep its size while loads run.
            // Example: 4 paths with 3 bitmaps and 1 failure gives 3 + 1 = 4, and the result is
            // emitted.
            fun reportWhenAllFinished() {
                if (photoSelected.listBitmapPhoto.size + failed == AddPictureActivity.listPathPhoto.size) it.onSuccess(photoSelected)
            }
            photoSelected.logoBitmap = if (SharePreferenceUtils.isShowNewResultUi(context)) SaveLogoNewActivity.bitmapLogo
                else SaveLogoActivity.bitmapLogo
            for (i in 0 until AddPictureActivity.listPathPhoto.size) {
                photoSelected.listPathPhoto.add(AddPictureActivity.listPathPhoto[i])
                // Three or more photos are decoded at a third of the screen width, fewer at full
                // width; with a screen width of 1080, override asks for 360 on each side instead
                // of 1080.
                if (AddPictureActivity.listPathPhoto.size >= 3) {
                    Glide.with(context)
                        .asBitmap()
                        .load(AddPictureActivity.listPathPhoto[i])
                        .override(Config.WIDTH_SCREEN / 3)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Bitmaps are appended as each Glide load completes, so their
                                // order need not match listPathPhoto. The last load to finish,
                                // loaded or failed, reports the whole set.
                                photoSelected.listBitmapPhoto.add(resource)
                                reportWhenAllFinished()
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                failed++
                                reportWhenAllFinished()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                } else {
                    Glide.with(context)
                        .asBitmap()
                        .load(AddPictureActivity.listPathPhoto[i])
                        .override(Config.WIDTH_SCREEN)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                photoSelected.listBitmapPhoto.add(resource)
                                reportWhenAllFinished()
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                failed++
                                reportWhenAllFinished()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }

            }
            // With no paths the loop starts no load, so nothing would ever call the completion
            // check; the logo-only result is emitted here instead.
            if (AddPictureActivity.listPathPhoto.isEmpty()) it.onSuccess(photoSelected)
        }
        // The creation block runs on a new thread and the result arrives on the main thread, so
        // getDataSuccess can build the pager's views.
        single.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<PhotoSelected?> {
                override fun onSubscribe(d: Disposable) {
                    // Keeps the subscription in the inherited disposable container.
                    disposable.add(d)
                }

                override fun onSuccess(t: PhotoSelected) {
                    navigator?.getDataSuccess(t)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Each relay below does nothing when no navigator has been set, because of the ?. call.
     */
    fun onBack() {
        navigator?.onBack()
    }

    fun onSave() {
        navigator?.onSave()
    }

    fun onFreeTab() {
        navigator?.onFreeTab()
    }

    fun onRepeatTab() {
        navigator?.onRepeatTab()
    }

    fun onCrossTab() {
        navigator?.onCrossTab()
    }

    fun onCloseScaleType() {
        navigator?.onCloseScaleType()
    }

    fun onFillScale() {
        navigator?.onFillScale()
    }

    fun onCenterScale() {
        navigator?.onCenterScale()
    }

    fun onNoColor() {
        navigator?.onNoColor()
    }

    fun onSelectColor(color: Int) {
        navigator?.onSelectColor(color)
    }
}
