/*
 * Declares the navigation callbacks that the save-logo screen's view model forwards its back,
 * home, edit, gallery, place-in and share actions to.
 */
package com.elrino.logomaker.ui.activity.savelogo

interface SaveLogoNavigator {
    fun onBack()
    fun onGoHome()
    fun onEdit()
    fun onGallery()
    fun onPlaceIn()
    fun onShareWhatsapp()
    fun onShareFacebook()
    fun onShareTelegram()
    fun onShareMore()
}
