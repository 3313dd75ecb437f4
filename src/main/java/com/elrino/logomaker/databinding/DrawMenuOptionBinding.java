/*
 * Declares typed, non-null fields for the thirteen views of the draw_menu_option layout: the edit,
 * outline, blend, fill and opacity sections and their controls. This abstract class is what
 * callers hold, while the concrete subclass maps views into these fields. The layout declares no
 * binding variables, so there is no view-model field and no setter. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads end in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

public abstract class DrawMenuOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgEditDraw;

  @NonNull
  public final FrameLayout imgNoOutlineDraw;

  @NonNull
  public final LinearLayout layoutBlend;

  @NonNull
  public final LinearLayout layoutBlendingMode;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutFill;

  @NonNull
  public final LinearLayout layoutOpacityDraw;

  @NonNull
  public final LinearLayout layoutOutlineDraw;

  @NonNull
  public final TextView modeBlending;

  @NonNull
  public final ImageView noOutlineDraw;

  @NonNull
  public final TextView opacityDraw;

  @NonNull
  public final ImageView outlineDraw;

  @NonNull
  public final RecyclerView rvColorPixelDraw;

  /**
   * Only the concrete subclass calls this constructor. It passes each view already cast from its
   * slot in the bindings array, so the field types must match the layout's views.
   */
  protected DrawMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgEditDraw, FrameLayout imgNoOutlineDraw, LinearLayout layoutBlend,
      LinearLayout layoutBlendingMode, LinearLayout layoutEdit, LinearLayout layoutFill,
      LinearLayout layoutOpacityDraw, LinearLayout layoutOutlineDraw, TextView modeBlending,
      ImageView noOutlineDraw, TextView opacityDraw, ImageView outlineDraw,
      RecyclerView rvColorPixelDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditDraw = imgEditDraw;
    this.imgNoOutlineDraw = imgNoOutlineDraw;
    this.layoutBlend = layoutBlend;
    this.layoutBlendingMode = layoutBlendingMode;
    this.layoutEdit = layoutEdit;
    this.layoutFill = layoutFill;
    this.layoutOpacityDraw = layoutOpacityDraw;
    this.layoutOutlineDraw = layoutOutlineDraw;
    this.modeBlending = modeBlending;
    this.noOutlineDraw = noOutlineDraw;
    this.opacityDraw = opacityDraw;
    this.outlineDraw = outlineDraw;
    this.rvColorPixelDraw = rvColorPixelDraw;
  }

  @NonNull
  public static DrawMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves parent handling to inflateInternal, which attaches
    // the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches draw_menu_option.
    return ViewDataBinding.<DrawMenuOptionBinding>inflateInternal(inflater, R.layout.draw_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static DrawMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller gets a detached root.
    return ViewDataBinding.<DrawMenuOptionBinding>inflateInternal(inflater, R.layout.draw_menu_option, null, false, component);
  }

  public static DrawMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a draw_menu_option layout for the library to return a
    // binding that this cast accepts.
    return (DrawMenuOptionBinding)bind(component, view, R.layout.draw_menu_option);
  }
}
