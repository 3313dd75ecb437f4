// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
package com.ads.control.billing;

import java.util.List;

public class PurchaseResult {
    private final List<String> productId;
    private final boolean autoRenewing;

    public PurchaseResult(List<String> productId, boolean autoRenewing) {
        this.productId = productId;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProductId() {
        return productId;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }
}
