/*
 * Camera-screen actions, each one implemented by CameraActivity.
 */
package com.elrino.logomaker.ui.activity.camera

interface CameraNavigator {
    fun onPickPhoto()
    fun onOrientationCamera()
    fun onReTakePhoto()
    fun onConfirm()
    fun onBack()
}
