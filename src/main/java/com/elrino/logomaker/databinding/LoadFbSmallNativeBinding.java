/*
 * Binds load_fb_small_native with plain view binding rather than data binding, keeping only its
 * ShimmerFrameLayout root. It has no dirty flags or rebind scheduling. Both inflate paths end in
 * bind, which checks for null and casts the root.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrino.logomaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

/**
 * View binding for load_fb_small_native, a shimmer placeholder with no child view references.
 */
public final class LoadFbSmallNativeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoadFbSmallNativeBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFbSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFbSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root itself rather than the
    // parent, while layout params still come from parent.
    View root = inflater.inflate(R.layout.load_fb_small_native, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFbSmallNativeBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ShimmerFrameLayout throws ClassCastException.
    return new LoadFbSmallNativeBinding((ShimmerFrameLayout) rootView);
  }
}
