/*
 * Declares the typed view fields of the background_menu_option data binding layout and the static
 * ways to obtain a binding for it; the views themselves are resolved by
 * BackgroundMenuOptionBindingImpl. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout id, using either the default component from DataBindingUtil or one the caller
 * passes. Both bind overloads go through ViewDataBinding.bind with the same id, and each result is
 * cast to this abstract type.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

/**
 * Binding for the background panel of the logo editor: fill, outline, corner and opacity rows. No
 * variables are bound.
 */
public abstract class BackgroundMenuOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cornerBackground;

  @NonNull
  public final LinearLayout layoutCornerBackground;

  @NonNull
  public final LinearLayout layoutFillBackground;

  @NonNull
  public final LinearLayout layoutOpacityBackground;

  @NonNull
  public final LinearLayout layoutOutlineBackground;

  @NonNull
  public final ImageView noOutlineBackground;

  @NonNull
  public final TextView opacityBackground;

  @NonNull
  public final ImageView outlineBackground;

  @NonNull
  public final ImageView valueBackground;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and
   * BackgroundMenuOptionBindingImpl passes 0. The nine views are stored in the order of the
   * parameter list, which the subclass fills from its mapped array.
   */
  protected BackgroundMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cornerBackground, LinearLayout layoutCornerBackground,
      LinearLayout layoutFillBackground, LinearLayout layoutOpacityBackground,
      LinearLayout layoutOutlineBackground, ImageView noOutlineBackground,
      TextView opacityBackground, ImageView outlineBackground, ImageView valueBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerBackground = cornerBackground;
    this.layoutCornerBackground = layoutCornerBackground;
    this.layoutFillBackground = layoutFillBackground;
    this.layoutOpacityBackground = layoutOpacityBackground;
    this.layoutOutlineBackground = layoutOutlineBackground;
    this.noOutlineBackground = noOutlineBackground;
    this.opacityBackground = opacityBackground;
    this.outlineBackground = outlineBackground;
    this.valueBackground = valueBackground;
  }

  @NonNull
  public static BackgroundMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result. With attachToRoot true, the
    // inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<BackgroundMenuOptionBinding>inflateInternal(inflater, R.layout.background_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form but with no parent, so the root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated stand-alone and the binding wraps its
    // own root.
    return ViewDataBinding.<BackgroundMenuOptionBinding>inflateInternal(inflater, R.layout.background_menu_option, null, false, component);
  }

  public static BackgroundMenuOptionBinding bind(@NonNull View view) {
    // view should be the root of an inflated background_menu_option layout, because the lookup
    // below uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding runtime choose the binding class for this layout. The
    // cast holds because BackgroundMenuOptionBindingImpl extends this class.
    return (BackgroundMenuOptionBinding)bind(component, view, R.layout.background_menu_option);
  }
}
