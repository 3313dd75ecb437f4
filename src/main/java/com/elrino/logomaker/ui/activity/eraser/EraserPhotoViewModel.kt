/*
 * Feeds the eraser screen with bitmaps read from static fields of LogoEditorActivity, and passes
 * toolbar actions on to the navigator. getBitmapInput puts a mutable copy of the editor's current
 * bitmap into listBitmap. It then loads bg_empty through Glide at screen width and appends it.
 * Only when that load finishes is the list posted to bitmapInput.
 */
package com.elrino.logomaker.ui.activity.eraser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.R
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class EraserPhotoViewModel : BaseViewModel<EraserPhotoNavigator>() {

    val listBitmap = mutableListOf<Bitmap>()
    val bitmapInput = MutableLiveData<List<Bitmap>>()
    val bitmapOrigin = MutableLiveData<Bitmap>()

    /**
     * Posts whatever LogoEditorActivity.bitmapOrigin holds at call time, which may be null.
     */
    fun getBitmapOrigin() {
        bitmapOrigin.postValue(LogoEditorActivity.bitmapOrigin)
    }

    fun getBitmapInput(context: Context) {
        // The copy is mutable, so drawing on it leaves the editor's bitmap untouched. If
        // bitmapView is null, nothing is added and the list ends up holding only the background.
        LogoEditorActivity.bitmapView?.copy(if (LogoEditorActivity.bitmapView != null) LogoEditorActivity.bitmapView?.config else null,
            true
        )?.let { listBitmap.add(it) }

        Glide.with(context)
            .asBitmap()
            .override(Config.WIDTH_SCREEN)
            .load(R.drawable.bg_empty)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listBitmap.add(resource)
                    // Posts the same list instance, for example [editor copy, background]. A
                    // second call appends to that list again.
                    bitmapInput.postValue(listBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    fun onBack() {
        navigator?.onBack()
    }

    fun onRedo() {
        navigator?.onRedo()
    }

    fun onUndo() {
        navigator?.onUndo()
    }

    fun onDone() {
        navigator?.onDone()
    }

    fun onEraserSize() {
        navigator?.onEraserSize()
    }

    fun onRootLayoutClick() {
        navigator?.onRootLayoutClick()
    }

}
