/*
 * Gives load_small_native_ads a binding type without view fields, so callers use getRoot() for the
 * shimmer root. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or the
 * inherited bind helper with R.layout.load_small_native_ads. The concrete subclass comes from the
 * data binding mapper.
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

/**
 * Placeholder shown while a small native ad loads. The root is the shimmer; there are no fields and
 * no variables.
 */
public abstract class LoadSmallNativeAdsBinding extends ViewDataBinding {
  /**
   * Used by a subclass; only the root and a local field count are needed.
   */
  protected LoadSmallNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater apply the layout's root layout_ attributes for that
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadSmallNativeAdsBinding>inflateInternal(inflater, R.layout.load_small_native_ads, root, attachToRoot, component);
  }

  @NonNull
  public static LoadSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving layout params to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadSmallNativeAdsBinding>inflateInternal(inflater, R.layout.load_small_native_ads, null, false, component);
  }

  public static LoadSmallNativeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadSmallNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper finds the binding for this layout id on view, and the result is cast to this
    // type.
    return (LoadSmallNativeAdsBinding)bind(component, view, R.layout.load_small_native_ads);
  }
}
