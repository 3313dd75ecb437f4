/*
 * Entry points for the data binding of dialog_add_text, which exposes no views or variables beyond
 * its root. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id and
 * either the default component or one the caller passes. bind maps an existing view through
 * ViewDataBinding.bind. Each result is cast to this abstract type, whose concrete subclass is
 * DialogAddTextBindingImpl.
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
 * Binding for dialog_add_text. The layout has no views with ids and no variables.
 */
public abstract class DialogAddTextBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged, and DialogAddTextBindingImpl passes 0
   * because nothing is observed.
   */
  protected DialogAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddTextBinding>inflateInternal(inflater, R.layout.dialog_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddTextBinding>inflateInternal(inflater, R.layout.dialog_add_text, null, false, component);
  }

  public static DialogAddTextBinding bind(@NonNull View view) {
    // view should be the root of an inflated dialog_add_text layout, because the layout id used
    // below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding runtime pick the implementation class. The cast relies
    // on that class extending this one.
    return (DialogAddTextBinding)bind(component, view, R.layout.dialog_add_text);
  }
}
