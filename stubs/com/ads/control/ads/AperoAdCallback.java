// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

public class AperoAdCallback {
    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
    }

    public void onNextAction() {
    }
}
