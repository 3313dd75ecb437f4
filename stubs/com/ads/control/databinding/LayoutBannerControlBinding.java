// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
// View binding of the SDK's banner include; only bind(View) is used.
package com.ads.control.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutBannerControlBinding implements ViewBinding {
    private final View rootView;

    private LayoutBannerControlBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutBannerControlBinding bind(View rootView) {
        return new LayoutBannerControlBinding(rootView);
    }
}
