/*
 * Abstract typed holder for dialog_choose_language, exposing its RecyclerView, a FrameLayout and
 * the title TextView as public fields set once in the constructor. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

/**
 * Holds the language dialog's title and list. No variables are bound.
 */
public abstract class DialogChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view, the same view getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already found by the concrete subclass; _localFieldCount is forwarded so the base
   * class can size its tracking of observed fields.
   */
  protected DialogChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters, and root may then be null.
    return ViewDataBinding.<DialogChooseLanguageBinding>inflateInternal(inflater, R.layout.dialog_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller decides where to add
    // it.
    return ViewDataBinding.<DialogChooseLanguageBinding>inflateInternal(inflater, R.layout.dialog_choose_language, null, false, component);
  }

  public static DialogChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_choose_language layout; the runtime's binding
    // for it is cast to this type.
    return (DialogChooseLanguageBinding)bind(component, view, R.layout.dialog_choose_language);
  }
}
