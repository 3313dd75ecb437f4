// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
package com.ads.control.billing;

public class PurchaseItem {
    final String itemId;
    final String trialId;
    final int type;

    public PurchaseItem(String itemId, int type) {
        this(itemId, null, type);
    }

    public PurchaseItem(String itemId, String trialId, int type) {
        this.itemId = itemId;
        this.trialId = trialId;
        this.type = type;
    }
}
