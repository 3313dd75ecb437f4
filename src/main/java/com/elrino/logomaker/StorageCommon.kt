/*
 * Process-wide holder, reached through App.storageCommon, for loaded interstitial and native ad
 * objects that screens share; null means no ad is currently held.
 */
package com.elrino.logomaker

import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd

class StorageCommon {
    var nativeAdExit: ApNativeAd? = null

    var mInterstitialAdSave: ApInterstitialAd? = null
    var mInterstitialAdCreate: ApInterstitialAd? = null
    var mInterstitialTheme: ApInterstitialAd? = null
    var mInterstitialAdProject: ApInterstitialAd? = null
    var mInterstitialAdTutorial: ApInterstitialAd? = null
    var mInterstitialDiscard: ApInterstitialAd? = null

    /**
     * Starts at 1 and lives only as long as the process.
     */
    var currentClickTemplate = 1
}
