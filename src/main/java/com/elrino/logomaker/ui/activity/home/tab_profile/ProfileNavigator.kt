/*
 * Click callbacks that ProfileViewModel forwards to the screen implementing them.
 */
package com.elrino.logomaker.ui.activity.home.tab_profile

interface ProfileNavigator {
    fun onLogoProfile()
    fun onLanguageClick()
    fun onShareClick()
    fun onFeedBackOnClick()
    fun onPolicyClick()
}
