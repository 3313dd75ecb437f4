/*
 * Lets the bound layout call save-screen actions. Each method forwards to the attached navigator
 * and does nothing while none is set, so setNavigator must be called first.
 */
package com.elrino.logomaker.ui.activity.save_multi_photo

import com.elrino.logomaker.ui.base.BaseViewModel

class SaveMultiPhotoViewModel: BaseViewModel<SaveMultiPhotoNavigator>() {
    fun onBack() {
        navigator?.onBack()
    }
    fun onGoHome(){
        navigator?.onGoHome()
    }
    fun onGallery(){
        navigator?.onGallery()
    }
    fun onShareWhatsapp(){
        navigator?.onShareWhatsapp()
    }
    fun onShareFacebook(){
        navigator?.onShareFacebook()
    }
    fun onShareTelegram(){
        navigator?.onShareTelegram()
    }
    fun onShareMore(){
        navigator?.onShareMore()
    }
}
