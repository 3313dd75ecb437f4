/*
 * Abstract data-binding base for the pop_menu_flip layout, exposing two AppCompatImageView fields
 * for horizontal and vertical flip. It declares no binding variables. The static inflate and bind
 * methods hand R.layout.pop_menu_flip to ViewDataBinding, which returns the binding created for
 * that layout. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class PopMenuFlipBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivFlipHorizontal;

  @NonNull
  public final AppCompatImageView ivFlipVertical;

  /**
   * The concrete subclass supplies the two views it has looked up, and _localFieldCount tells the
   * base how many observable fields it tracks.
   */
  protected PopMenuFlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFlipHorizontal, AppCompatImageView ivFlipVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlipHorizontal = ivFlipHorizontal;
    this.ivFlipVertical = ivFlipVertical;
  }

  @NonNull
  public static PopMenuFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopMenuFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<PopMenuFlipBinding>inflateInternal(inflater, R.layout.pop_menu_flip, root, attachToRoot, component);
  }

  @NonNull
  public static PopMenuFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopMenuFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<PopMenuFlipBinding>inflateInternal(inflater, R.layout.pop_menu_flip, null, false, component);
  }

  public static PopMenuFlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopMenuFlipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds pop_menu_flip.
    return (PopMenuFlipBinding)bind(component, view, R.layout.pop_menu_flip);
  }
}
