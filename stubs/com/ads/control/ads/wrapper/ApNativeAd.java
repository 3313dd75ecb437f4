// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
// Nothing loads, so the only ApNativeAd anyone gets is a failed one: new ApNativeAd(StatusAd.AD_LOAD_FAIL).
package com.ads.control.ads.wrapper;

public class ApNativeAd {
    private final StatusAd status;

    public ApNativeAd(StatusAd status) {
        this.status = status;
    }

    public StatusAd getStatus() {
        return status;
    }

    public boolean isLoadFail() {
        return status == StatusAd.AD_LOAD_FAIL;
    }
}
