/*
 * Names the keys for each ad unit ID and exposes every key as a property backed by
 * SharePreferenceUtils. Reading a property calls getStringRemoteIdAds with that key and a fixed
 * default ID. Assigning writes the string back under the same key. Nothing is held in this object,
 * so every read and write goes straight to SharePreferenceUtils, and a value written through one
 * property is what the next read of it receives.
 */
package com.elrino.logomaker.utils

/**
 * Singleton with no state of its own. The constants and properties come in matching pairs, one
 * pair per ad slot.
 */
object AdsRemoteConfig {
    // key remote config fire base
    const val CHANGE_ID_INTERSTITIAL_SPLASH = "change_id_Interstitial_splash"
    /**
     * Each key string is also the preference key its property reads and writes, so changing a
     * constant's value leaves IDs already stored under the old key unreachable.
     */
    const val CHANGE_ID_NATIVE_LANGUAGE = "change_id_native_language"
    const val CHANGE_ID_INTERSTITIAL_THEME = "change_id_Interstitial_theme"
    const val CHANGE_ID_INTER_SAVE = "change_id_Inter_save"
    const val CHANGE_ID_NATIVE_RESULT = "change_id_Native_result"
    const val CHANGE_ID_ADS_RESUME = "change_id_ads_resume"
    const val CHANGE_ID_BANNER = "change_id_Banner"
    const val CHANGE_ID_COLLAPSIBLEBANNER_HOME = "change_id_CollapsibleBanner_Home"
    const val CHANGE_ID_NATIVE_ONBOARD = "change_id_Native_OnBoard"
    const val CHANGE_ID_NATIVE_EXIT = "change_id_native_exit"

    // ad unit ids stored from remote config, with a default fallback
    var changeIdInterSplash
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_INTERSTITIAL_SPLASH,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            // The !! means assigning null throws NullPointerException instead of storing anything,
            // so callers must pass a resolved ID.
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_INTERSTITIAL_SPLASH, value!!)
        }
    /**
     * Same pattern as the property above. The second argument to getStringRemoteIdAds is the
     * fallback ID for this key.
     */
    var changeIdNativeLanguage
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_NATIVE_LANGUAGE,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_NATIVE_LANGUAGE, value!!)
        }
    var changeIdInterTheme
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_INTERSTITIAL_THEME,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_INTERSTITIAL_THEME, value!!)
        }
    var changeIdInterSave
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_INTER_SAVE,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_INTER_SAVE, value!!)
        }
    var changeIdNativeResult
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_NATIVE_RESULT,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_NATIVE_RESULT, value!!)
        }
    var changeIdAdsResume
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_ADS_RESUME,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_ADS_RESUME, value!!)
        }
    var changeIdBanner
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_BANNER,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_BANNER, value!!)
        }
    /**
     * The getter and setter must name the same constant; mixing two keys would make a stored value
     * never read back.
     */
    var changeIdCollapsibleBannerHome
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_COLLAPSIBLEBANNER_HOME,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_COLLAPSIBLEBANNER_HOME, value!!)
        }
    var changeIdNativeOnboard
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_NATIVE_ONBOARD,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_NATIVE_ONBOARD, value!!)
        }
    /**
     * Last pair. A new ad slot needs its own key constant and a property built the same way.
     */
    var changeIdNativeExit
        get() = SharePreferenceUtils.getStringRemoteIdAds(
            CHANGE_ID_NATIVE_EXIT,
            "ca-app-pub-0000000000000000/0000000000"
        )
        set(value) {
            SharePreferenceUtils.setStringRemoteIdAds(CHANGE_ID_NATIVE_EXIT, value!!)
        }
}
