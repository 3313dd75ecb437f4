/*
 * Gives load_native_onboard a binding type with no view fields, so the shimmer root is reached
 * only through getRoot(). The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or the inherited bind helper with
 * R.layout.load_native_onboard. The data binding mapper then chooses the concrete subclass.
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
 * Placeholder shown while an onboarding native ad loads. The root is the shimmer; there are no
 * fields and no variables.
 */
public abstract class LoadNativeOnboardBinding extends ViewDataBinding {
  /**
   * Only a subclass calls this, and there are no child views to hand over.
   */
  protected LoadNativeOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadNativeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater resolves layout params against it; attachToRoot decides
    // whether the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadNativeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadNativeOnboardBinding>inflateInternal(inflater, R.layout.load_native_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static LoadNativeOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes do not apply until the caller sets
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadNativeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadNativeOnboardBinding>inflateInternal(inflater, R.layout.load_native_onboard, null, false, component);
  }

  public static LoadNativeOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadNativeOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (LoadNativeOnboardBinding)bind(component, view, R.layout.load_native_onboard);
  }
}
