/*
 * Abstract data-binding type for the tool_bar_main layout, holding its Toolbar and title TextView.
 * The plain inflate and bind overloads supply DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which creates or finds the
 * concrete subclass.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class ToolBarMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses must pass the Toolbar first and then the title TextView. _localFieldCount is the
   * number of observed fields they track.
   */
  protected ToolBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarMain, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarMain = toolbarMain;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ToolBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's root and attach flag, so with attachToRoot true the inflated view is added
    // to root.
    return ViewDataBinding.<ToolBarMainBinding>inflateInternal(inflater, R.layout.tool_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ToolBarMainBinding>inflateInternal(inflater, R.layout.tool_bar_main, null, false, component);
  }

  public static ToolBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static bind, and its result is cast to
    // this type.
    return (ToolBarMainBinding)bind(component, view, R.layout.tool_bar_main);
  }
}
