/*
 * Holds the notification dialog's Lottie animation view and two text views as final fields, and
 * provides inflate and bind entry points for R.layout.dialog_notification_sub. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated version, which
 * calls ViewDataBinding.inflateInternal or bind. A subclass supplies the actual views through the
 * protected constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.logomaker.R;

public abstract class DialogNotificationSubBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView txtGotit;

  @NonNull
  public final TextView txtNotify;

  /**
   * Called by the concrete subclass with the views it located; because the fields are final, they
   * cannot point elsewhere after construction.
   */
  protected DialogNotificationSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView, TextView txtGotit, TextView txtNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.txtGotit = txtGotit;
    this.txtNotify = txtNotify;
  }

  @NonNull
  public static DialogNotificationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds nothing of its own; it only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<DialogNotificationSubBinding>inflateInternal(inflater, R.layout.dialog_notification_sub, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached.
    return ViewDataBinding.<DialogNotificationSubBinding>inflateInternal(inflater, R.layout.dialog_notification_sub, null, false, component);
  }

  public static DialogNotificationSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_notification_sub.
    return (DialogNotificationSubBinding)bind(component, view, R.layout.dialog_notification_sub);
  }
}
