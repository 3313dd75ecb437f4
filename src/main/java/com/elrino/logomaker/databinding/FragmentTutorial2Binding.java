/*
 * Holds direct handles to every view of the fragment_tutorial_2 layout and builds that binding
 * through static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_tutorial_2, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The caller gets a concrete subclass instance typed as this class. That subclass's
 * constructor fills the final fields exactly once, after which they are read-only handles.
 * shimmerAbove and shimmerUnder are nested bindings of an included layout, not plain views.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class FragmentTutorial2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNativeAbove;

  @NonNull
  public final ConstraintLayout clNativeUnder;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final FrameLayout flNativeAbove;

  @NonNull
  public final FrameLayout flNativeUnder;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final ImageView imgTutorialToolbar;

  /**
   * A binding object for an included load_small_native_ads layout rather than a View; the views
   * inside it are reached through this object.
   */
  @NonNull
  public final LoadSmallNativeAdsBinding shimmerAbove;

  @NonNull
  public final LoadSmallNativeAdsBinding shimmerUnder;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView txtContent;

  /**
   * Receives views that the subclass has already located and stores each one in its final field.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentTutorial2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNativeAbove, ConstraintLayout clNativeUnder, ConstraintLayout ctlParent,
      FrameLayout flNativeAbove, FrameLayout flNativeUnder, FrameLayout frBottom,
      ImageView imgTutorial, ImageView imgTutorialToolbar, LoadSmallNativeAdsBinding shimmerAbove,
      LoadSmallNativeAdsBinding shimmerUnder, TextView tvNext, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNativeAbove = clNativeAbove;
    this.clNativeUnder = clNativeUnder;
    this.ctlParent = ctlParent;
    this.flNativeAbove = flNativeAbove;
    this.flNativeUnder = flNativeUnder;
    this.frBottom = frBottom;
    this.imgTutorial = imgTutorial;
    this.imgTutorialToolbar = imgTutorialToolbar;
    this.shimmerAbove = shimmerAbove;
    this.shimmerUnder = shimmerUnder;
    this.tvNext = tvNext;
    this.txtContent = txtContent;
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one. root only serves as
    // the parent for layout params, and it receives the new view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorial2Binding>inflateInternal(inflater, R.layout.fragment_tutorial_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTutorial2Binding>inflateInternal(inflater, R.layout.fragment_tutorial_2, null, false, component);
  }

  public static FragmentTutorial2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorial2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_tutorial_2 instead of inflating a new
    // one, then casts the result to this type.
    return (FragmentTutorial2Binding)bind(component, view, R.layout.fragment_tutorial_2);
  }
}
