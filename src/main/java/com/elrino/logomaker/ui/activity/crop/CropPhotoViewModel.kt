/*
 * Supplies the crop screen's data through LiveData: the editor's view and origin bitmaps, read
 * from LogoEditorActivity's static fields, plus a fixed list of ratio titles. Back and done
 * actions go to the navigator and do nothing while it is unset.
 */
package com.elrino.logomaker.ui.activity.crop

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.base.BaseViewModel

class CropPhotoViewModel : BaseViewModel<CropPhotoNavigator>() {

    val bitmapInput: MutableLiveData<Bitmap> = MutableLiveData<Bitmap>()
    val bitmapOrigin: MutableLiveData<Bitmap> = MutableLiveData<Bitmap>()
    val ratioData: MutableLiveData<ArrayList<String>> = MutableLiveData<ArrayList<String>>()
    /**
     * Order matters: the activity treats position 0 as free cropping and position 1 as the whole
     * image.
     */
    private val listRatio: ArrayList<String> = arrayListOf("Free", "Fit", "1:1", "2:3", "3:4", "4:5", "16:9", "5:7", "3:1")

    fun loadRatioData() {
        ratioData.postValue(listRatio)
    }

    fun loadBitmapInput() {
        bitmapInput.postValue(LogoEditorActivity.bitmapView)
    }

    fun loadBitmapOrigin() {
        bitmapOrigin.postValue(LogoEditorActivity.bitmapOrigin)
    }

    fun onBack() {
        navigator?.onBack()
    }

    fun onDone() {
        navigator?.onDone()
    }
}
