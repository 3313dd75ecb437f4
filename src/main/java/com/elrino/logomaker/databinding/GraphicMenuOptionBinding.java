/*
 * Holds typed references to the ten views of the graphic_menu_option layout so callers reach them
 * without repeated lookups. The static inflate methods build the view tree and its binding
 * together through ViewDataBinding.inflateInternal. The bind methods attach a binding to a tree
 * that already exists. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. The class is
 * abstract, so a concrete subclass supplies the views through the protected constructor, and
 * because every view field is final the references stay fixed for the binding's lifetime.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

public abstract class GraphicMenuOptionBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, and cannot be reassigned
   * afterwards.
   */
  @NonNull
  public final FrameLayout imgOutlineGraphic;

  @NonNull
  public final LinearLayout layoutBlendGraphic;

  @NonNull
  public final LinearLayout layoutFillGraphic;

  @NonNull
  public final LinearLayout layoutOpacityGraphic;

  @NonNull
  public final LinearLayout layoutOutlineGraphic;

  @NonNull
  public final TextView modeBlendingGraphic;

  @NonNull
  public final ImageView noOutlineGraphic;

  @NonNull
  public final TextView opacityGraphic;

  @NonNull
  public final ImageView outlineGraphic;

  @NonNull
  public final RecyclerView rvColorPixelGraphic;

  /**
   * Subclasses must pass the views in exactly this order; swapping two arguments of the same type,
   * such as the four LinearLayouts, still compiles but points a field at the wrong view.
   */
  protected GraphicMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imgOutlineGraphic, LinearLayout layoutBlendGraphic, LinearLayout layoutFillGraphic,
      LinearLayout layoutOpacityGraphic, LinearLayout layoutOutlineGraphic,
      TextView modeBlendingGraphic, ImageView noOutlineGraphic, TextView opacityGraphic,
      ImageView outlineGraphic, RecyclerView rvColorPixelGraphic) {
    // The base constructor runs first and records the component, the root view and the number of
    // observed local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOutlineGraphic = imgOutlineGraphic;
    this.layoutBlendGraphic = layoutBlendGraphic;
    this.layoutFillGraphic = layoutFillGraphic;
    this.layoutOpacityGraphic = layoutOpacityGraphic;
    this.layoutOutlineGraphic = layoutOutlineGraphic;
    this.modeBlendingGraphic = modeBlendingGraphic;
    this.noOutlineGraphic = noOutlineGraphic;
    this.opacityGraphic = opacityGraphic;
    this.outlineGraphic = outlineGraphic;
    this.rvColorPixelGraphic = rvColorPixelGraphic;
  }

  @NonNull
  public static GraphicMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GraphicMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters and the caller adds the tree.
    return ViewDataBinding.<GraphicMenuOptionBinding>inflateInternal(inflater, R.layout.graphic_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static GraphicMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GraphicMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated tree gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<GraphicMenuOptionBinding>inflateInternal(inflater, R.layout.graphic_menu_option, null, false, component);
  }

  public static GraphicMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GraphicMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast fails if the view was
    // inflated from a different layout.
    return (GraphicMenuOptionBinding)bind(component, view, R.layout.graphic_menu_option);
  }
}
