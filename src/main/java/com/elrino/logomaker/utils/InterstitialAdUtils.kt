/*
 * One shared instance loads and shows the ads, which live in App.storageCommon: a load callback
 * stores an ad there and a show reads it. The tutorial, save and discard slots are loaded here and
 * emptied right after a show starts, so each ad loaded into them is shown at most once. The theme,
 * create and project ads are only read here and are not cleared, and their flags are checked at
 * show time.
 */
package com.elrino.logomaker.utils

import android.app.Activity
import android.content.Context
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.App
import com.elrino.logomaker.BuildConfig

/**
 * Loads the interstitials the screens show between steps and shows them. Every show ends in its
 * continuation: after the ad closes, or at once when the user has paid, the flag is off or no ad
 * is loaded.
 */
class InterstitialAdUtils private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still get the same
         * instance.
         */
        private val shared by lazy { InterstitialAdUtils() }

        /**
         * JvmStatic lets Java callers write InterstitialAdUtils.getInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun getInstance(): InterstitialAdUtils = shared
    }

    fun loadInterTutorial(activity: Activity) {
        if (SharePreferenceUtils.isShowInterTutorial(activity)) {
            load(activity, BuildConfig.Inter_tutorial) { App.storageCommon.mInterstitialAdTutorial = it }
        }
    }

    fun showInterTutorial(activity: Activity, next: () -> Unit) {
        show(activity, App.storageCommon.mInterstitialAdTutorial, next)
        // The ad to show has already been passed in, so emptying the slot does not stop it. A
        // later show without a new load goes straight to next.
        App.storageCommon.mInterstitialAdTutorial = null
    }

    fun loadInterSave(activity: Activity) {
        if (SharePreferenceUtils.isShowInterSave(activity)) {
            load(activity, BuildConfig.Inter_save) { App.storageCommon.mInterstitialAdSave = it }
        }
    }

    /** An unchanged logo goes on without the ad. */
    fun showInterSave(activity: Activity, isChange: Boolean, next: () -> Unit) {
        // A null ad takes show's fast path, so an unchanged logo runs next at once and keeps the
        // loaded ad for a later save.
        show(activity, if (isChange) App.storageCommon.mInterstitialAdSave else null, next)
        if (isChange) App.storageCommon.mInterstitialAdSave = null
    }

    fun loadInterDiscard(activity: Activity) {
        if (SharePreferenceUtils.isShowInterDiscard(activity)) {
            load(activity, BuildConfig.inter_discard) { App.storageCommon.mInterstitialDiscard = it }
        }
    }

    fun showInterDiscard(activity: Activity, next: () -> Unit) {
        show(activity, App.storageCommon.mInterstitialDiscard, next)
        App.storageCommon.mInterstitialDiscard = null
    }

    fun showInterTheme(context: Context, next: () -> Unit) {
        val ad = if (SharePreferenceUtils.isShowInterstitialTheme(context)) App.storageCommon.mInterstitialTheme else null
        show(context, ad, next)
    }

    fun showInterCreate(context: Context, next: () -> Unit) {
        val ad = if (SharePreferenceUtils.isShowInterstitialCreate(context)) App.storageCommon.mInterstitialAdCreate else null
        show(context, ad, next)
    }

    fun showInterProject(context: Context, next: () -> Unit) {
        val ad = if (SharePreferenceUtils.isShowInterProject(context)) App.storageCommon.mInterstitialAdProject else null
        show(context, ad, next)
    }

    private fun load(context: Context, adUnitId: String, onLoaded: (ApInterstitialAd) -> Unit) {
        // Paying users load nothing, which leaves the slot empty, so their shows fall through to
        // next.
        if (AppPurchase.getInstance().isPurchased(context)) return
        AperoAd.getInstance().getInterstitialAds(context, adUnitId, object : AperoAdCallback() {
            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                // A null result and a failed load both leave the slot as it was, because there is
                // no failure handler here.
                interstitialAd?.let(onLoaded)
            }
        })
    }

    private fun show(context: Context, ad: ApInterstitialAd?, next: () -> Unit) {
        // Purchase is checked again at show time, so a user who paid after the load skips the ad.
        if (ad == null || AppPurchase.getInstance().isPurchased(context)) {
            next()
            return
        }
        AperoAd.getInstance().forceShowInterstitial(context, ad, object : AperoAdCallback() {
            // next is called from onNextAction, after the library is done with the ad.
            override fun onNextAction() {
                next()
            }
        }, true)
    }
}
