// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
// Nothing is ever owned; subscribe/purchase end as a cancelled purchase. List prices are fixed here, in USD.
package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.funtion.PurchaseListener;
import com.ads.control.funtion.UpdatePurchaseListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppPurchase {
    public interface TYPE_IAP {
        int PURCHASE = 1;
        int SUBSCRIPTION = 2;
    }

    private static final String CURRENCY = "USD";
    private static AppPurchase instance;

    private final List<PurchaseItem> items = new ArrayList<>();
    private PurchaseListener purchaseListener;
    private UpdatePurchaseListener updatePurchaseListener;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }

    public void initBilling(Application application, List<PurchaseItem> listItems) {
        items.clear();
        items.addAll(listItems);
    }

    public boolean isPurchased() {
        // Always unpaid here, where the SDK reports the user's Google Play purchases.
        return false;
    }

    public boolean isPurchased(Context context) {
        return false;
    }

    public List<String> getOwnerIdInapps() {
        return Collections.emptyList();
    }

    public List<PurchaseResult> getOwnerIdSubs() {
        return Collections.emptyList();
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public void setUpdatePurchaseListener(UpdatePurchaseListener listener) {
        this.updatePurchaseListener = listener;
    }

    public void updatePurchaseStatus() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updatePurchaseListener != null) updatePurchaseListener.onUpdateFinished();
        });
    }

    /** Price in micros of a product registered by initBilling with this type; 0 otherwise. */
    public double getPriceWithoutCurrency(String productId, int typeIAP) {
        for (PurchaseItem item : items) {
            // Matches on both id and type, so logo.vip.month registered as PURCHASE gives 0 when
            // asked for as SUBSCRIPTION.
            if (item.itemId.equals(productId) && item.type == typeIAP) return listPriceMicros(productId);
        }
        return 0;
    }

    public String getCurrency(String productId, int typeIAP) {
        return CURRENCY;
    }

    public String getIntroductorySubPrice(String productId) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(CURRENCY));
        // Divides micros by a million, so 19_990_000 gives 19.99, formatted as USD in the default
        // locale's currency style.
        return format.format(getPriceWithoutCurrency(productId, TYPE_IAP.SUBSCRIPTION) / 1_000_000);
    }

    public void subscribe(Activity activity, String subsId) {
        cancelBilling();
    }

    public void purchase(Activity activity, String productId) {
        cancelBilling();
    }

    private void cancelBilling() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchaseListener != null) purchaseListener.onUserCancelBilling();
        });
    }

    private static double listPriceMicros(String productId) {
        switch (productId) {
            case "logo.vip.lifetime":
                return 29_990_000;
            case "logo.vip.year.trial":
                return 19_990_000;
            case "logo.vip.month":
                return 4_990_000;
            default:
                return 0;
        }
    }
}
