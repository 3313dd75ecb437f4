// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
package com.ads.control.config;

public class AdjustConfig {
    private final String appToken;
    private String eventAdImpression;
    private String eventNamePurchase;

    public AdjustConfig(String appToken) {
        this.appToken = appToken;
    }

    public void setEventAdImpression(String eventAdImpression) {
        this.eventAdImpression = eventAdImpression;
    }

    public void setEventNamePurchase(String eventNamePurchase) {
        this.eventNamePurchase = eventNamePurchase;
    }
}
