/*
 * Declares typed view handles for the fragment_news layout and static factories that build the
 * binding, either by inflating that layout or by wrapping a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_news, which
 * selects the concrete subclass registered for that layout. The shorter overloads fill in
 * DataBindingUtil's default component, and the deprecated ones take a component explicitly.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

/**
 * Binding for the news tab: the shared toolbar, the store list and a progress indicator. No
 * variables are bound.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * The included tool_bar_main binding, not a view; use getRoot for its view.
   */
  @NonNull
  public final ToolBarMainBinding include;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvStore;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * FragmentNewsBindingImpl passes 1, for the included toolbar binding.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarMainBinding include, ProgressBar progress, RecyclerView rvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.progress = progress;
    this.rvStore = rvStore;
  }

  /**
   * Uses the default component. With attachToRoot false the new view is not added to root, but
   * root still supplies layout params for the top view.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the top view of the XML have nothing to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * view should be the root of a fragment_news inflation; the result is cast to this type.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
