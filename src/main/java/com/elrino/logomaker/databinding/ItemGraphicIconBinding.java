/*
 * Exposes the image view and the enclosing ConstraintLayout of the item_graphic_icon layout as
 * typed fields. Inflation goes through ViewDataBinding.inflateInternal with the layout id, and
 * bind wraps a view tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart. Concrete subclasses
 * pass the two views to the protected constructor, after which the final fields cannot change.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemGraphicIconBinding extends ViewDataBinding {
  /**
   * The image is a Fresco SimpleDraweeView, so its image is set through that library's API rather
   * than as a plain bitmap.
   */
  @NonNull
  public final SimpleDraweeView imgGraphic;

  /**
   * Refers to the ConstraintLayout in the layout; in the concrete binding this is the tree's top
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The argument order is image view first, then layout, and subclasses must follow it.
   */
  protected ItemGraphicIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgGraphic, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGraphic = imgGraphic;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemGraphicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGraphicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ItemGraphicIconBinding>inflateInternal(inflater, R.layout.item_graphic_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGraphicIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGraphicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated tree detached from any container.
    return ViewDataBinding.<ItemGraphicIconBinding>inflateInternal(inflater, R.layout.item_graphic_icon, null, false, component);
  }

  public static ItemGraphicIconBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view, if present, before creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemGraphicIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_graphic_icon.
    return (ItemGraphicIconBinding)bind(component, view, R.layout.item_graphic_icon);
  }
}
