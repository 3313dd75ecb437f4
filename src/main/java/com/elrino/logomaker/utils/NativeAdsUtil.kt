package com.elrino.logomaker.utils

import android.app.Activity
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.elrino.logomaker.BuildConfig

object NativeAdsUtil {

    /**
     * Loads the result-screen native ad into layoutRes; the outcome goes to callback.
     */
    fun loadNativeResult(activity: Activity, layoutRes: Int, callback: AperoAdCallback) {
        AperoAd.getInstance()
            .loadNativeAdResultCallback(activity, BuildConfig.Native_result, layoutRes, callback)
    }
}
