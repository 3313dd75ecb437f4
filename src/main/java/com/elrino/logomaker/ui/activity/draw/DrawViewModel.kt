/*
 * Holds the draw screen's input bitmap and selected brush type as LiveData, and forwards button
 * actions to the navigator.
 */
package com.elrino.logomaker.ui.activity.draw

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.base.BaseViewModel

class DrawViewModel : BaseViewModel<DrawActivityNavigator>(){

    var bitmapInput: MutableLiveData<Bitmap> = MutableLiveData()
    var brushType: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Reads the bitmap shared statically by LogoEditorActivity; if it is null, bitmapInput keeps
     * its old value.
     */
    fun getBitmapInput(context: Context) {
        val bitmap = LogoEditorActivity.bitmapView
        if(bitmap != null) {
            bitmapInput.postValue(bitmap!!)
        }
    }

    fun goBack() {
        getNavigator()?.goBack()
    }

    /**
     * The first tap on a different brush only selects it, and a tap on the already selected one
     * opens its size popup. Starting from 0, tapping 1 posts 1; tapping 1 again calls
     * showPopupSize(1).
     */
    fun showPopupSize(brushType: Int) {
        if(this.brushType.value == null || this.brushType.value != brushType) {
            this.brushType.postValue(brushType)
        } else {
            getNavigator()?.showPopupSize(brushType)
        }
    }

    fun undo(){
        getNavigator()?.undo()
    }

    fun redo(){
        getNavigator()?.redo()
    }

    fun showColorPicker(){
        getNavigator()?.showColorPicker()
    }

    fun saveDraw(){
        getNavigator()?.saveDraw()
    }
}
