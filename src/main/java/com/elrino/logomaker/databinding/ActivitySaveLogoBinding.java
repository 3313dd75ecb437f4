/*
 * Abstract binding for the activity_save_logo layout. It exposes eleven fields and a bindable
 * SaveLogoViewModel slot. The fields are constraint, frame, image, linear and relative layout
 * views, plus the nested binding of an included small native ad layout. The concrete subclass
 * supplies the setter and decides what a new model triggers; getViewModel returns the last stored
 * model or null. Static factories either inflate the layout or wrap an existing view. The short
 * overloads forward DataBindingUtil's default component to the ones marked deprecated, which call
 * inflateInternal or the base bind with R.layout.activity_save_logo.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel;

public abstract class ActivitySaveLogoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout flShimmer;

  @NonNull
  public final ImageView imgSaveLogo;

  @NonNull
  public final ImageView imgSaveLogoFullScreen;

  @NonNull
  public final LinearLayout layoutControlSave;

  @NonNull
  public final ConstraintLayout layoutSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llAdNative;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Holds the binding of an included layout rather than a single view, so the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final LoadFbSmallNativeBinding shimmer;

  @Bindable
  protected SaveLogoViewModel mViewModel;

  /**
   * Only assigns the references; the concrete subclass decides which view fills which parameter.
   */
  protected ActivitySaveLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clControl, FrameLayout flAds, FrameLayout flShimmer, ImageView imgSaveLogo,
      ImageView imgSaveLogoFullScreen, LinearLayout layoutControlSave,
      ConstraintLayout layoutSave, RelativeLayout layoutTitle, LinearLayout llAdNative,
      LinearLayout llFooter, LoadFbSmallNativeBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clControl = clControl;
    this.flAds = flAds;
    this.flShimmer = flShimmer;
    this.imgSaveLogo = imgSaveLogo;
    this.imgSaveLogoFullScreen = imgSaveLogoFullScreen;
    this.layoutControlSave = layoutControlSave;
    this.layoutSave = layoutSave;
    this.layoutTitle = layoutTitle;
    this.llAdNative = llAdNative;
    this.llFooter = llFooter;
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable SaveLogoViewModel viewModel);

  @Nullable
  public SaveLogoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivitySaveLogoBinding>inflateInternal(inflater, R.layout.activity_save_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached.
    return ViewDataBinding.<ActivitySaveLogoBinding>inflateInternal(inflater, R.layout.activity_save_logo, null, false, component);
  }

  public static ActivitySaveLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives R.layout.activity_save_logo as the expected layout, and the result is
    // cast to this type.
    return (ActivitySaveLogoBinding)bind(component, view, R.layout.activity_save_logo);
  }
}
