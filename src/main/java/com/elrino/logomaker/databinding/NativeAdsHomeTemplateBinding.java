/*
 * Gives typed access to the views of the native_ads_home_template layout: a RelativeLayout root
 * holding two FrameLayouts and a nested shimmer view. Callers either inflate the layout through
 * one of the inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each required child by id and throws as soon as one is missing. The shimmer child
 * gets its own CustomSmallNativeShimmerAllFliesBinding, reached through the shimmer field.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class NativeAdsHomeTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final CustomSmallNativeShimmerAllFliesBinding shimmer;

  private NativeAdsHomeTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frLoading,
      @NonNull CustomSmallNativeShimmerAllFliesBinding shimmer) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.frLoading = frLoading;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so the root used for binding
    // is the inflated view and never the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.native_ads_home_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsHomeTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, so breaking out leaves id naming the first
    // missing view in the order fr_ads, frLoading, shimmer. Only a run that finds all three
    // reaches the return.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fr_ads);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frLoading;
      FrameLayout frLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frLoading);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }
      CustomSmallNativeShimmerAllFliesBinding binding_shimmer = CustomSmallNativeShimmerAllFliesBinding.bind(shimmer);

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new NativeAdsHomeTemplateBinding((RelativeLayout) rootView, frAds, frLoading,
          binding_shimmer);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
