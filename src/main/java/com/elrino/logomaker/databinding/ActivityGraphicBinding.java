/*
 * Exposes the tab strip and pager as fields, plus a view-model property whose setter the
 * implementing class supplies. Every inflate and bind factory resolves R.layout.activity_graphic.
 * The overloads without a component pass DataBindingUtil's default component on, and the
 * deprecated ones take it as a plain Object.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.graphic.GraphicViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the graphic picker's tab strip and page container, plus a GraphicViewModel variable.
 */
public abstract class ActivityGraphicBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getViewModel returns whatever the subclass last stored, null until a view model is set.
   */
  @Bindable
  protected GraphicViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views arrive
   * already resolved by the subclass.
   */
  protected ActivityGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GraphicViewModel viewModel);

  @Nullable
  public GraphicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, null, false, component);
  }

  /**
   * For a view already inflated from activity_graphic, returning the binding for it.
   */
  public static ActivityGraphicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGraphicBinding)bind(component, view, R.layout.activity_graphic);
  }
}
