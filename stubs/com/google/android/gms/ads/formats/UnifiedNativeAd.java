// Stand-in for the Google Mobile Ads class of this name, for the ad SDK stand-in that shows no ads and answers unpaid.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
