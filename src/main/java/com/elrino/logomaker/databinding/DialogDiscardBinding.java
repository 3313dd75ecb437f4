/*
 * Declares the view handles of the discard dialog layout, including shimmer, which is the binding
 * object of an included loading layout rather than a plain view. There is no bindable variable, so
 * callers only inflate or bind it and read the public fields. Every inflate and bind variant
 * resolves to the dialog_discard layout, and the shorter ones use DataBindingUtil's default
 * component.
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

import com.elrino.logomaker.R;

public abstract class DialogDiscardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Typed as a binding rather than a view because it comes from an included layout; its own fields
   * reach that layout's views.
   */
  @NonNull
  public final LayoutLoadingNativeMediumBinding shimmer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are stored in the order given, so a subclass must pass them positionally in this
   * order.
   */
  protected DialogDiscardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, FrameLayout frAds, LayoutLoadingNativeMediumBinding shimmer,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.frAds = frAds;
    this.shimmer = shimmer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.<DialogDiscardBinding>inflateInternal(inflater, R.layout.dialog_discard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned tree stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<DialogDiscardBinding>inflateInternal(inflater, R.layout.dialog_discard, null, false, component);
  }

  public static DialogDiscardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiscardBinding)bind(component, view, R.layout.dialog_discard);
  }
}
