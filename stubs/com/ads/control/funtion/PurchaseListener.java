// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
package com.ads.control.funtion;

public interface PurchaseListener {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMsg);

    void onUserCancelBilling();
}
