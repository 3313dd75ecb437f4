/*
 * Lets the bound layout trigger back navigation through the attached navigator; with no navigator
 * attached, onBack does nothing.
 */
package com.elrino.logomaker.ui.activity.logotemplate

import android.app.Activity
import com.elrino.logomaker.ui.base.BaseViewModel

class SeeMoreViewModel : BaseViewModel<SeeMoreNavigator>() {
    fun onBack() {
        navigator?.onBack()
    }

    fun getCategoryData(activity: Activity) {
    }
}
