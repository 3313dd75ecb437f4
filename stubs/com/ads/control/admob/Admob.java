// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
// loadNativeAds fails once on the main looper; populateUnifiedNativeAdView does nothing.
package com.ads.control.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Admob {
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
    }

    public void setFan(boolean fan) {
    }

    public void setAppLovin(boolean appLovin) {
    }

    public void setColony(boolean colony) {
    }

    public void loadNativeAds(Context context, String id, AdCallback callback, int countAd) {
        // No ad is requested, unlike the SDK, which loads native ads; id and countAd are ignored.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError(3, "No ad: ads are disabled")));
    }

    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }
}
