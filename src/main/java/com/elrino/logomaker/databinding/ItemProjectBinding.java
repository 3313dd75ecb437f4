/*
 * Exposes the thumbnail and more-menu ImageViews of the item_project layout as final fields, and
 * offers static factories that either inflate that layout or attach to a root already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or the
 * inherited bind helper with R.layout.item_project. The data binding mapper then builds the
 * concrete subclass that locates and fills the two fields.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

/**
 * Holds one saved design in the history grid: its thumbnail and the more-menu button.
 */
public abstract class ItemProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView thumbnailProject;

  /**
   * Only a subclass can call this, and it passes views it has already found in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreMenu, ImageView thumbnailProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreMenu = ivMoreMenu;
    this.thumbnailProject = thumbnailProject;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root, and the layout_ attributes of its
    // root are resolved against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must set
    // layout params when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, component);
  }

  public static ItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class belongs to the view, and the result is
    // cast to this type.
    return (ItemProjectBinding)bind(component, view, R.layout.item_project);
  }
}
