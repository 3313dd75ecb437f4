// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
// Every native load fails on the main looper; banners stay empty; populateNativeAdView only hides the shimmer.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.config.AperoAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AperoAd {
    private static AperoAd instance;

    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    public void init(Application application, AperoAdConfig config, boolean enableDebugMediation) {
    }

    public void setCountClickToShowAds(int countClickToShowAds, int currentClicked) {
    }

    public void loadBanner(Activity activity, String id) {
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative,
                                           AperoAdCallback callback) {
        // id and layoutCustomNative are ignored, and no native ad is requested, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new ApAdError("No ad: ads are disabled")));
    }

    public void getInterstitialAds(Context context, String id, AperoAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new ApAdError("No ad: ads are disabled")));
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd,
                                      AperoAdCallback callback, boolean shouldReloadAds) {
        // Goes straight to onNextAction with no interstitial shown, where the SDK shows the ad
        // first; shouldReloadAds is ignored.
        callback.onNextAction();
    }

    public void populateNativeAdView(Activity activity, ApNativeAd apNativeAd, FrameLayout adPlaceHolder,
                                     ShimmerFrameLayout containerShimmerLoading) {
        if (containerShimmerLoading != null) {
            containerShimmerLoading.stopShimmer();
            containerShimmerLoading.setVisibility(View.GONE);
        }
    }
}
