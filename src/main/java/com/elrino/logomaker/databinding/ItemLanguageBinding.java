/*
 * Gives typed access to the single textItem view of the item_language layout. Views are created
 * through ViewDataBinding.inflateInternal, or an existing tree is wrapped by bind. Every overload
 * that lacks a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that accepts one. Subclasses provide the view through the protected constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * This final field is set once by the constructor and holds the layout's one exposed view.
   */
  @NonNull
  public final TextView textItem;

  /**
   * The base constructor runs before textItem is assigned, so the field is still null while the
   * base constructor runs.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textItem = textItem;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_language; attachToRoot decides whether the tree is added to root or root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and must be added to a container by the caller.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    // If the view already carries a binding, that instance is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_language, or the cast to ItemLanguageBinding fails.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
