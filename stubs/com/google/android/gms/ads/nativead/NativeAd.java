// Stand-in for the Google Mobile Ads class of this name, for the ad SDK stand-in that shows no ads and answers unpaid.
// No native ad ever loads, so nothing makes one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
