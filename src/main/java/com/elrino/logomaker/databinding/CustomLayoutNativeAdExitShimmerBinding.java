/*
 * Inflates or wraps custom_layout_native_ad_exit_shimmer and exposes only its root FrameLayout,
 * because no child view is referenced. Both inflate overloads end in bind, which does no lookups:
 * it rejects a null view and casts the view to FrameLayout.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrino.logomaker.R;

import java.util.Objects;

/**
 * View binding for custom_layout_native_ad_exit_shimmer with no child view references. Only the
 * root FrameLayout is kept.
 */
public final class CustomLayoutNativeAdExitShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CustomLayoutNativeAdExitShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutNativeAdExitShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutNativeAdExitShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's root. A true attachToParent adds
    // the root to parent afterwards.
    View root = inflater.inflate(R.layout.custom_layout_native_ad_exit_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutNativeAdExitShimmerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps getRoot from ever returning null.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another view type throws ClassCastException here.
    return new CustomLayoutNativeAdExitShimmerBinding((FrameLayout) rootView);
  }
}
