/*
 * Holds typed references to the seven views of the item_layer layout: four AppCompatImageViews, a
 * control row, a content container and a text view. inflate creates the tree and its binding via
 * ViewDataBinding.inflateInternal, and bind wraps a tree built elsewhere. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The
 * abstract class receives its views from a subclass through the protected constructor, and because
 * the fields are final the references stay fixed for the binding's lifetime.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class ItemLayerBinding extends ViewDataBinding {
  /**
   * The four image views share one type, so only the constructor's parameter order decides which
   * view each field gets.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMoveLayer;

  @NonNull
  public final AppCompatImageView ivStatusLock;

  @NonNull
  public final AppCompatImageView ivVisibility;

  /**
   * layoutControl is a LinearLayout distinct from rlContent, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout layoutControl;

  /**
   * The content container is a RelativeLayout, so children placed in it use RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters run ivImage, ivMoveLayer, ivStatusLock, ivVisibility, then layoutControl, rlContent
   * and tvContent; reordering the four image views would still compile but would swap their
   * references.
   */
  protected ItemLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatImageView ivMoveLayer, AppCompatImageView ivStatusLock,
      AppCompatImageView ivVisibility, LinearLayout layoutControl, RelativeLayout rlContent,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivMoveLayer = ivMoveLayer;
    this.ivStatusLock = ivStatusLock;
    this.ivVisibility = ivVisibility;
    this.layoutControl = layoutControl;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, or null if none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_layer; when attachToRoot is false, root affects only the layout parameters of
    // the new tree.
    return ViewDataBinding.<ItemLayerBinding>inflateInternal(inflater, R.layout.item_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemLayerBinding>inflateInternal(inflater, R.layout.item_layer, null, false, component);
  }

  public static ItemLayerBinding bind(@NonNull View view) {
    // Returns any binding already stored on the view before building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_layer.
    return (ItemLayerBinding)bind(component, view, R.layout.item_layer);
  }
}
