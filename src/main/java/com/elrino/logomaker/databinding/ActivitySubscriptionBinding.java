/*
 * Base type for the subscription screen binding. It exposes every id-bearing view of
 * activity_subscription as a public final field and keeps a bindable SubscriptionViewModel
 * reference. Static inflate and bind overloads create or attach the layout, default to
 * DataBindingUtil's default component and return the concrete subclass. The fields are filled
 * once, in the constructor, from views the subclass has located. setViewModel is left to the
 * subclass, which decides whether a new model triggers a rebind.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.sub.SubscriptionViewModel;

/**
 * Binding for the subscription screen: three plan cards, the continue button, the legal links and a
 * ComposeView for the retention popup. SubscriptionActivity wires every click itself.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * The Lifetime, Monthly and Year suffixes group the views per plan: each plan has a container,
   * an image and a price text, and the yearly plan also has txtOriginPriceYear.
   */
  @NonNull
  public final ConstraintLayout clLifetime;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clYearly;

  /**
   * A ComposeView hosts Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSeletedLifetime;

  @NonNull
  public final ImageView imgSeletedMonth;

  @NonNull
  public final ImageView imgSeletedYear;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtOriginPriceYear;

  @NonNull
  public final TextView txtPriceLifetime;

  @NonNull
  public final TextView txtPriceMonth;

  @NonNull
  public final TextView txtPriceYear;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtSubscription;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final TextView txtThreeTrial;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order, not layout order, so the subclass must pass its
   * slots in that order.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLifetime, ConstraintLayout clMonthly, ConstraintLayout clYearly,
      ComposeView composeView, ImageView imgClose, ImageView imgSeletedLifetime,
      ImageView imgSeletedMonth, ImageView imgSeletedYear, TextView txtContinue,
      TextView txtOriginPriceYear, TextView txtPriceLifetime, TextView txtPriceMonth,
      TextView txtPriceYear, TextView txtPrivacy, TextView txtPro, TextView txtSubscription,
      TextView txtTerm, TextView txtThreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLifetime = clLifetime;
    this.clMonthly = clMonthly;
    this.clYearly = clYearly;
    this.composeView = composeView;
    this.imgClose = imgClose;
    this.imgSeletedLifetime = imgSeletedLifetime;
    this.imgSeletedMonth = imgSeletedMonth;
    this.imgSeletedYear = imgSeletedYear;
    this.txtContinue = txtContinue;
    this.txtOriginPriceYear = txtOriginPriceYear;
    this.txtPriceLifetime = txtPriceLifetime;
    this.txtPriceMonth = txtPriceMonth;
    this.txtPriceYear = txtPriceYear;
    this.txtPrivacy = txtPrivacy;
    this.txtPro = txtPro;
    this.txtSubscription = txtSubscription;
    this.txtTerm = txtTerm;
    this.txtThreeTrial = txtThreeTrial;
  }

  /**
   * The subclass decides whether storing a new model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching yields a detached tree with no parent layout params.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_subscription layout, because the result is cast to
    // this type.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
