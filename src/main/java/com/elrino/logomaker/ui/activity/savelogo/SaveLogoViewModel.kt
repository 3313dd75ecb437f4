/*
 * Backs the save-logo screen, reading the save format from the launching intent and writing the
 * editor's captured bitmap to storage in that format. It also supplies a bitmap for display
 * through the bitmapSave LiveData. Observers learn the chosen format from the saveType LiveData.
 * The remaining methods forward button events unchanged to whatever SaveLogoNavigator is attached.
 */
package com.elrino.logomaker.ui.activity.savelogo

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.HawkManager
import com.elrino.logomaker.utils.ImageStorageManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Calendar

class SaveLogoViewModel : BaseViewModel<SaveLogoNavigator>() {

    /**
     * Holds the preview bitmap. It is either loaded by Glide from a given path or taken from the
     * editor's static capture, so it may hold null.
     */
    val bitmapSave = MutableLiveData<Bitmap?>()
    /**
     * Receives the raw SAVE_TYPE_KEY extra after the save attempt, including values other than jpg
     * or png.
     */
    val saveType = MutableLiveData<String>()
    private var extras: Bundle? = null

    // Saves the captured logo under a timestamped name in the requested format
    fun getSaveType(activity: Activity) {
        // Extras are cached in the field. The key is read once for the null check and again for
        // the branch and the post.
        extras = activity.intent.extras
        if (extras?.getString("SAVE_TYPE_KEY") != null) {
            when (extras?.getString("SAVE_TYPE_KEY")) {
                "jpg" -> {
                    // The name is the current epoch milliseconds with a .jpg suffix, so two saves
                    // within the same millisecond get the same name.
                    val name = Calendar.getInstance().timeInMillis.toString() + ".jpg"
                    HawkManager.saveDataToHawk(name)
                    // When the editor has no captured bitmap, nothing is written to storage, but
                    // the name has already been passed to HawkManager and saveType is still
                    // posted.
                    LogoEditorActivity.bitmapCaptureLogo?.let {
                        ImageStorageManager.saveBitmap(activity, it, name)
                    }
                }

                "png" -> {
                    val name = Calendar.getInstance().timeInMillis.toString() + ".png"
                    HawkManager.saveDataToHawk(name)
                    LogoEditorActivity.bitmapCaptureLogo?.let {
                        ImageStorageManager.saveBitmap(activity, it, name)
                    }
                }
            }
            // This runs for any non-null type. An unmatched value such as "webp" skips saving but
            // is still published.
            saveType.postValue(extras?.getString("SAVE_TYPE_KEY"))
        }
    }

    /**
     * A non-null path makes Glide decode it asynchronously and post the result once ready. A null
     * path posts the editor's capture immediately.
     */
    fun getLogoSave(context: Context, stringExtra: String?) {
        try {
            if (stringExtra != null) {
                // The override(1000) call asks Glide for a 1000 by 1000 target size instead of the
                // view's size.
                Glide.with(context).asBitmap().override(1000)
                    .load(stringExtra).into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            bitmapSave.postValue(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

            } else {
                // This posts whatever the static capture holds, including null.
                bitmapSave.postValue(LogoEditorActivity.bitmapCaptureLogo)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * This and each handler below call the navigator only when one is attached; otherwise the call
     * does nothing.
     */
    fun onBack() {
        navigator?.onBack()
    }

    fun onGoHome() {
        navigator?.onGoHome()
    }

    fun onEdit() {
        navigator?.onEdit()
    }

    fun onGallery() {
        navigator?.onGallery()
    }

    fun onPlaceIn() {
        navigator?.onPlaceIn()
    }

    fun onShareWhatsapp() {
        navigator?.onShareWhatsapp()
    }

    fun onShareFacebook() {
        navigator?.onShareFacebook()
    }

    fun onShareTelegram() {
        navigator?.onShareTelegram()
    }

    fun onShareMore() {
        navigator?.onShareMore()
    }

}
