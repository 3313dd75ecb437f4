/*
 * Base type for the main screen binding, exposing the layout's views as public final fields.
 * Static entry points either inflate activity_main or attach to a tree that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component. Every overload ends
 * in inflateInternal or bind with R.layout.activity_main, which returns the concrete subclass for
 * that layout.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.utils.widget.footerbar.FooterBarView;

/**
 * Holds the main screen's fragment container and its bottom bar of tabs. No variables are bound.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final FooterBarView tabHistory;

  @NonNull
  public final FooterBarView tabHome;

  @NonNull
  public final FooterBarView tabNews;

  @NonNull
  public final FooterBarView tabSettings;

  /**
   * Fields are set once here from views the subclass has already found; _localFieldCount is the
   * number of observable fields the subclass watches, and the views arrive in alphabetical field
   * order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frContainer, LinearLayout llBottomBar, FooterBarView tabHistory,
      FooterBarView tabHome, FooterBarView tabNews, FooterBarView tabSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frContainer = frContainer;
    this.llBottomBar = llBottomBar;
    this.tabHistory = tabHistory;
    this.tabHome = tabHome;
    this.tabNews = tabNews;
    this.tabSettings = tabSettings;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no parent layout params
    // applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout, since the result of bind is cast to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
