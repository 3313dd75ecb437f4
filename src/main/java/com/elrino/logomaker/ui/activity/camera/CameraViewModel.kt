/*
 * View model for the camera screen, typed to CameraNavigator, with no state of its own.
 */
package com.elrino.logomaker.ui.activity.camera

import com.elrino.logomaker.ui.base.BaseViewModel

class CameraViewModel : BaseViewModel<CameraNavigator>() {

}
