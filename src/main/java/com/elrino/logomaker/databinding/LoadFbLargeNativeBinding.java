/*
 * Gives the load_fb_large_native layout a binding type with no view fields, so callers reach the
 * layout only through getRoot(). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or the inherited bind helper with R.layout.load_fb_large_native.
 * The concrete subclass is picked by the data binding mapper.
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
 * Placeholder shown while a large native ad loads. The root is the shimmer; there are no fields and
 * no variables.
 */
public abstract class LoadFbLargeNativeBinding extends ViewDataBinding {
  /**
   * A subclass passes the root and a local field count; there are no child views to store here.
   */
  protected LoadFbLargeNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadFbLargeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root gets layout params for that parent type, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadFbLargeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadFbLargeNativeBinding>inflateInternal(inflater, R.layout.load_fb_large_native, root, attachToRoot, component);
  }

  @NonNull
  public static LoadFbLargeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadFbLargeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadFbLargeNativeBinding>inflateInternal(inflater, R.layout.load_fb_large_native, null, false, component);
  }

  public static LoadFbLargeNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadFbLargeNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the helper looks up on the view; the result is
    // cast to this type.
    return (LoadFbLargeNativeBinding)bind(component, view, R.layout.load_fb_large_native);
  }
}
