/*
 * Exposes the ad FrameLayout and the ShimmerFrameLayout of layout_container_native_onboard as
 * final fields, with static factories that inflate that layout or wrap a root already inflated
 * from it. The three-argument inflate, the one-argument inflate and the one-argument bind each
 * fill in DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated forms that
 * take an explicit component. Those forms call ViewDataBinding.inflateInternal or the inherited
 * bind helper with this layout's id, so the data binding mapper picks the subclass that finds both
 * views.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the onboarding native ad frame and the shimmer shown while the ad loads.
 */
public abstract class LayoutContainerNativeOnboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Only a subclass calls this; it must pass the ad frame first and the shimmer second, as the
   * parameter list orders them.
   */
  protected LayoutContainerNativeOnboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout nativeAds, ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAds = nativeAds;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static LayoutContainerNativeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater apply the root's layout_
    // attributes for that parent type, without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerNativeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerNativeOnboardBinding>inflateInternal(inflater, R.layout.layout_container_native_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContainerNativeOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller sets layout
    // params itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerNativeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, so the returned binding's root is never attached.
    return ViewDataBinding.<LayoutContainerNativeOnboardBinding>inflateInternal(inflater, R.layout.layout_container_native_onboard, null, false, component);
  }

  public static LayoutContainerNativeOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContainerNativeOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for this layout id and casts the result to this type.
    return (LayoutContainerNativeOnboardBinding)bind(component, view, R.layout.layout_container_native_onboard);
  }
}
