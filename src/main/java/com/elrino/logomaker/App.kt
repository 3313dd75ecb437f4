/*
 * Application subclass that sets up process-wide services at launch: Firebase, networking, Hawk
 * storage, Fresco, billing products, the ad library, analytics and a global RxJava error handler.
 * The companion exposes the App instance and a shared StorageCommon, both assigned in onCreate, so
 * reading them earlier throws UninitializedPropertyAccessException. initAds builds elrinoAdConfig
 * completely before passing it to AperoAd.init.
 */
package com.elrino.logomaker

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.application.AdsMultiDexApplication
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.PurchaseItem
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AperoAdConfig
import com.elrino.logomaker.ui.activity.home.tab_profile.PolicyActivity
import com.elrino.logomaker.ui.activity.splash.SplashActivity
import com.elrino.logomaker.ui.activity.sub.SubscriptionActivity
import com.elrino.logomaker.utils.AdsRemoteConfig
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.HawkManager
import com.elrino.logomaker.utils.NetworkUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import io.reactivex.plugins.RxJavaPlugins

class App : AdsMultiDexApplication() {

    companion object {
        private const val TAG = "App"
        lateinit var instance: App
        lateinit var storageCommon: StorageCommon
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase is initialised first so that FirebaseAnalyticsUtils.init below runs against an
        // initialised Firebase app.
        FirebaseApp.initializeApp(this)
        instance = this

        // A fresh holder per process, so any ads cached in it are lost when the process restarts.
        storageCommon = StorageCommon()

        NetworkUtil.initNetwork(this)
        HawkManager.init(this)
        Fresco.initialize(this)
        initBilling()
        initAds()
        FirebaseAnalyticsUtils.init(this)
        // RxJava 2 otherwise rethrows undeliverable errors, such as those raised after disposal,
        // and crashes the app; here they are only printed and logged.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            e.printStackTrace()
            Log.e(TAG, "Rx Error: $e")
        }
    }

    private fun initAds() {
        // The BuildConfig.AppTest flag picks the environment string handed to AperoAdConfig.
        val appId = if (BuildConfig.AppTest) "develop" else "production"
        elrinoAdConfig = AperoAdConfig(this, 0, appId)
        val config = AdjustConfig("YOUR_ADJUST_APP_TOKEN")
        config.setEventAdImpression("YOUR_ADJUST_IMPRESSION_EVENT_TOKEN")
        config.setEventNamePurchase("YOUR_ADJUST_PURCHASE_EVENT_TOKEN")
        elrinoAdConfig.adjustConfig = config
        // App-open ads on resume are suppressed while the splash, policy or subscription screen is
        // in front.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(PolicyActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SubscriptionActivity::class.java)
        Admob.getInstance().setDisableAdResumeWhenClickAds(true)

        // The same stored count is passed as both arguments.
        AperoAd.getInstance().setCountClickToShowAds(
            SharePreferenceUtils.getNumToShowAds(this),
            SharePreferenceUtils.getNumToShowAds(this)
        )
        Admob.getInstance().setFan(true)
        Admob.getInstance().setAppLovin(true)
        Admob.getInstance().setColony(true)
        // The resume ad id is swapped for the remote value only when the stored flag is set, and
        // this must happen before init receives the config.
        if (SharePreferenceUtils.isShowAdsResume(this)) {
            elrinoAdConfig.idAdResume = AdsRemoteConfig.changeIdAdsResume
        }
        AperoAd.getInstance().init(
            this,
            elrinoAdConfig,
            false
        )
    }

    private fun initBilling() {
        // Three products are registered; the lifetime item carries 1 as its trailing integer,
        // while the yearly trial and monthly items carry 2.
        var listIAP = mutableListOf<PurchaseItem>()
        listIAP.add(
            PurchaseItem(
                "logo.vip.lifetime",
                1
            )
        )
        listIAP.add(
            PurchaseItem(
                "logo.vip.year.trial",
                "trial",
                2
            )
        )
        listIAP.add(
            PurchaseItem(
                "logo.vip.month",
                2
            )
        )
        AppPurchase.getInstance().initBilling(
            this,
            listIAP
        )
    }

    /**
     * Assigned only in initAds, so reading it before onCreate completes throws.
     */
    lateinit var elrinoAdConfig: AperoAdConfig
    var openAlertPermisionFromDone = false
    /**
     * Starts as false; LiveData observers receive the current value as soon as they subscribe.
     */
    var isAdClose = MutableLiveData(false)
}
