/*
 * Inflates or wraps custom_small_native_shimmer_all_flies and holds its root and its
 * ShimmerFrameLayout container. Both inflate overloads pass the inflated root to bind. bind looks
 * up the single container by id and returns a binding only when it is found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of custom_small_native_shimmer_all_flies, the placeholder shown while a small
 * native ad loads.
 */
public final class CustomSmallNativeShimmerAllFliesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view from the Facebook Shimmer library that draws an animated shimmer over its child views.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private CustomSmallNativeShimmerAllFliesBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSmallNativeShimmerAllFliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSmallNativeShimmerAllFliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns this layout's own root for bind. The parent only contributes layout params,
    // and attaching is a separate step.
    View root = inflater.inflate(R.layout.custom_small_native_shimmer_all_flies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSmallNativeShimmerAllFliesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block has only one exit to the error path, and there id
    // is always R.id.shimmerContainerNative.
    missingId: {
      id = R.id.shimmerContainerNative;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      return new CustomSmallNativeShimmerAllFliesBinding((FrameLayout) rootView,
          shimmerContainerNative);
    }
    // Resolves the id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
