/*
 * Base type for the tutorial screen binding. It exposes the screen's views as public final fields
 * and keeps a bindable TutorialViewModel reference. Static inflate and bind overloads create or
 * attach activity_tutorial through DataBindingUtil's default component unless one is passed. The
 * subclass fills the fields once in its constructor and decides what setViewModel does.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.tutorial.TutorialViewModel;

/**
 * Binding for the tutorial screen: the page pager, three page dots, the next and get-started
 * buttons, the two native ad areas and the banner frame.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNativeAbove;

  @NonNull
  public final ConstraintLayout clNativeUnder;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final TextView tvGetStart;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * The views are taken in alphabetical field order, which is how the subclass must pass its
   * slots.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNativeAbove, ConstraintLayout clNativeUnder, FrameLayout frBanner,
      ImageView ivDot1, ImageView ivDot2, ImageView ivDot3, TextView tvGetStart, TextView tvNext,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNativeAbove = clNativeAbove;
    this.clNativeUnder = clNativeUnder;
    this.frBanner = frBanner;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.tvGetStart = tvGetStart;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which chooses whether storing a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree comes back detached, with no parent layout params applied.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tutorial layout, because the result is cast to this
    // type.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
