/*
 * Save-screen actions: go back or home, save to the gallery, or share.
 */
package com.elrino.logomaker.ui.activity.save_multi_photo

interface SaveMultiPhotoNavigator {
    fun onBack()

    fun onGoHome()

    fun onGallery()

    fun onShareWhatsapp()

    fun onShareFacebook()

    fun onShareTelegram()

    fun onShareMore()
}
