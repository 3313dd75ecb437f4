/*
 * Relays each color picker action to navigator by calling the ColorPickerNavigator method of the
 * same name, so the handler decides what every action does.
 */
package com.elrino.logomaker.ui.dialog.colorpicker

import androidx.databinding.BaseObservable

class ColorPickerViewModel: BaseObservable() {

    /**
     * While null, every action call is silently dropped.
     */
    var navigator: ColorPickerNavigator? = null

    fun onSolid() {
        navigator?.onSolid()
    }

    fun onLinear() {
        navigator?.onLinear()
    }

    fun onRadial() {
        navigator?.onRadial()
    }

    fun onCancel() {
        navigator?.onCancel()
    }

    fun onApply() {
        navigator?.onApply()
    }

    fun onSolidRemove() {
        navigator?.onSolidRemove()
    }

    fun onLinearRemove() {
        navigator?.onLinearRemove()
    }

    fun onReverse() {
        navigator?.onReverse()
    }

    fun onAddPhoto() {
        navigator?.onAddPhoto()
    }
}
