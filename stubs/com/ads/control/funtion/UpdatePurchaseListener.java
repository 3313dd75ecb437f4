// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
package com.ads.control.funtion;

public interface UpdatePurchaseListener {
    void onUpdateFinished();
}
