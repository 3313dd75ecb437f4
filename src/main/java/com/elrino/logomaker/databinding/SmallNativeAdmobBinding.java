/*
 * Binds the views of the small_native_admob layout to typed final fields; the layout's root is a
 * NativeAdView. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up seven child views by id
 * and stops at the first one it cannot find, reporting that view's resource name. After
 * construction the binding only holds references and does no further work.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdmobBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to NativeAdView, so that
   * view must be one.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llAdsContent;

  private SmallNativeAdmobBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull RelativeLayout adUnitContent,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llAdsContent) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adUnitContent = adUnitContent;
    this.layoutContent = layoutContent;
    this.llAdsContent = llAdsContent;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. This way bind
    // receives the layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.small_native_admob, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdmobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block before the constructor call and falls through to the
    // error, with id still holding the id that was not found.
    missingId: {
      id = R.id.ad_app_icon;
      // findChildViewById looks among rootView's children rather than matching rootView itself.
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llAdsContent;
      LinearLayout llAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NativeAdView, even when all seven
      // children were found.
      return new SmallNativeAdmobBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adUnitContent, layoutContent, llAdsContent);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // message, for example com.elrino.logomaker:id/ad_body when the body view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
