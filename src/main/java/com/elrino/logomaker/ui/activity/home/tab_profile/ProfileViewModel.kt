/*
 * Relays each layout click to the navigator. Because of the safe calls, a click that arrives
 * before setNavigator, or with no navigator set, does nothing.
 */
package com.elrino.logomaker.ui.activity.home.tab_profile

import com.elrino.logomaker.ui.base.BaseViewModel

class ProfileViewModel : BaseViewModel<ProfileNavigator>() {
    fun onLogoProfile() {
        navigator?.onLogoProfile()
    }

    fun onLanguageClick() {
        navigator?.onLanguageClick()
    }

    fun onShareClick() {
        navigator?.onShareClick()
    }

    fun onFeedBackOnClick() {
        navigator?.onFeedBackOnClick()
    }

    fun onPolicyClick() {
        navigator?.onPolicyClick()
    }
}
