/*
 * Decides the first screen after launch and, for users who have not paid, starts loading native
 * ads that later screens pick up from shared holders and App.storageCommon. onCreate starts these
 * loads before routing, so they run while the language picker or the next activity comes up.
 * Routing either opens the first-open language picker, whose listener clears its flag and then
 * calls goNext, or calls goNext at once. goNext starts exactly one next activity and then finishes
 * the splash.
 */
package com.elrino.logomaker.ui.activity.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.StatusAd
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.elrino.logomaker.App
import com.elrino.logomaker.MainActivity
import com.elrino.logomaker.R
import com.elrino.logomaker.ui.activity.onboard.OnBoardActivity
import com.elrino.logomaker.ui.activity.tutorial.TutorialActivity
import com.elrino.logomaker.utils.AdsRemoteConfig
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.talroza.elrino.languageopen.Language
import com.talroza.elrino.languageopen.LanguageFirstOpen
import com.talroza.elrino.languageopen.LanguageListener

/**
 * The launcher. Preloads the native ads the next screens observe, then routes: the first-open
 * language screen while its flag is set, then onboarding (or the tutorial) until it is done, else
 * the main screen.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var languageFirstOpen: LanguageFirstOpen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        FirebaseAnalyticsUtils.onEventViewSplash()
        languageFirstOpen = LanguageFirstOpen(this)
        // Paying users get no preloads at all, and isShowNative below also hides the picker's
        // native slot for them.
        if (!AppPurchase.getInstance().isPurchased(this)) {
            preloadNativeAds()
        }
        if (SharePreferenceUtils.isShowLanguageFirstOpen(this)) {
            showLanguageFirstOpen()
        } else {
            goNext()
        }
    }

    private fun preloadNativeAds() {
        AperoAd.getInstance().loadNativeAdResultCallback(
            this, AdsRemoteConfig.changeIdNativeLanguage, R.layout.custom_native_ads_language_first,
            object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    LanguageFirstOpen.nativeAdsLanguage.postValue(nativeAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    // A failure still posts a value, a placeholder with AD_LOAD_FAIL status, so an
                    // observer learns that the load ended rather than receiving nothing.
                    LanguageFirstOpen.nativeAdsLanguage.postValue(ApNativeAd(StatusAd.AD_LOAD_FAIL))
                }
            })
        val onboardAds = listOf(OnBoardActivity.nativeOnBoard1, OnBoardActivity.nativeOnBoard2, OnBoardActivity.nativeOnBoard3)
        // Counts the onboarding slots filled so far. Each loaded ad goes to the next slot in
        // order, so three ads fill slots 0, 1 and 2, and the size guard drops any extra ad.
        var loaded = 0
        Admob.getInstance().loadNativeAds(this, AdsRemoteConfig.changeIdNativeOnboard, object : AdCallback() {
            override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                if (loaded < onboardAds.size) onboardAds[loaded++].postValue(unifiedNativeAd)
            }

            override fun onAdFailedToLoad(i: LoadAdError?) {
                // Any failure posts null to all three slots, including slots an earlier ad already
                // filled.
                onboardAds.forEach { it.postValue(null) }
            }
        }, onboardAds.size)
        // The exit ad is requested only while its flag is on. It has no failure handler, so a
        // failed load leaves nativeAdExit as it was.
        if (SharePreferenceUtils.isShowNativeExit(this)) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this, AdsRemoteConfig.changeIdNativeExit, R.layout.native_exit1,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        App.storageCommon.nativeAdExit = nativeAd
                    }
                })
        }
    }

    private fun showLanguageFirstOpen() {
        LanguageFirstOpen.languagesLimitItem = mutableListOf(
            Language("en", getString(R.string.language_english), R.drawable.ic_language_en, false),
            Language("es", getString(R.string.language_spanish), R.drawable.ic_language_es, false),
            Language("pt", getString(R.string.language_portuguese), R.drawable.ic_language_pt, false),
            Language("hi", getString(R.string.language_hindi), R.drawable.ic_language_hi, false),
            Language("id", getString(R.string.language_indo), R.drawable.ic_language_indo, false)
        )
        // The limit follows the list, which makes it five here.
        LanguageFirstOpen.countLimit = LanguageFirstOpen.languagesLimitItem.size
        LanguageFirstOpen.isFromSplash = true
        // Preselects the stored language code.
        LanguageFirstOpen.isCodeSelected = SharePreferenceUtils.getLanguage(this)
        LanguageFirstOpen.titleLanguage = getString(R.string.language)
        LanguageFirstOpen.isShowButtonBack = true
        LanguageFirstOpen.backgroundColor = R.color.white
        LanguageFirstOpen.colorTitle = R.color.white
        LanguageFirstOpen.colorDone = R.color.green
        LanguageFirstOpen.isShowNative = !AppPurchase.getInstance().isPurchased(this)
        languageFirstOpen.startLanguageFirstOpen(object : LanguageListener {
            override fun onLanguageSelected(language: String?, isUserSelect: Boolean) {
                // Only a choice the user made is stored. The flag is cleared either way, so the
                // check in onCreate skips the picker on the next launch.
                if (isUserSelect) language?.let { SharePreferenceUtils.setLanguage(this@SplashActivity, it) }
                SharePreferenceUtils.setShowLanguageFirstOpen(this@SplashActivity, false)
                FirebaseAnalyticsUtils.onEventViewLanguageFirstOpen()
                goNext()
            }
        })
    }

    private fun goNext() {
        when {
            // Order matters: a finished tutorial wins over the remote onboarding value. Only the
            // exact value "new" opens onboarding, and any other value opens the tutorial.
            SharePreferenceUtils.getIsDoneTutorial(this) -> MainActivity.intentToMainActivity(this)
            SharePreferenceUtils.getRemoteUiOnboard(this) == "new" ->
                OnBoardActivity.intentToOnBoardActivityWithClearTask(this)
            else -> TutorialActivity.intentToTutorialActivityWithClearTask(this)
        }
        // Finishing after starting the next screen keeps the splash off the back stack.
        finish()
    }
}
