/*
 * Exposes the ShimmerFrameLayout of layout_loading_native_medium as a final field, while the
 * layout's root stays reachable through getRoot(). The static inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). They forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or the inherited bind helper with
 * R.layout.layout_loading_native_medium. The subclass chosen by the data binding mapper looks up
 * the shimmer and passes it to the constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Placeholder shown while a medium native ad loads; the shimmer is a child of the root.
 */
public abstract class LayoutLoadingNativeMediumBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Called by a subclass with a shimmer it has already found; the field is final, so it cannot be
   * replaced after construction.
   */
  protected LayoutLoadingNativeMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static LayoutLoadingNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root's layout_ attributes are resolved against it whether or not
    // attachToRoot adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingNativeMediumBinding>inflateInternal(inflater, R.layout.layout_loading_native_medium, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params must be set by whoever adds the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingNativeMediumBinding>inflateInternal(inflater, R.layout.layout_loading_native_medium, null, false, component);
  }

  public static LayoutLoadingNativeMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingNativeMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given root and casts it to this
    // type.
    return (LayoutLoadingNativeMediumBinding)bind(component, view, R.layout.layout_loading_native_medium);
  }
}
