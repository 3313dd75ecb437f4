// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
package com.ads.control.funtion;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
