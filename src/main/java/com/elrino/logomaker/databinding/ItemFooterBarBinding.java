/*
 * Gives typed access to the icon and title views of the item_footer_bar layout. The inflate
 * overloads create the tree and its binding through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that was already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one. Being
 * abstract, the class receives its two views from a subclass through the protected constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class ItemFooterBarBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set only by the constructor.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses pass the image view first and the text view second; this order fixes which field
   * gets which view.
   */
  protected ItemFooterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemFooterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFooterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters, and the caller must still
    // add the returned root view to a parent.
    return ViewDataBinding.<ItemFooterBarBinding>inflateInternal(inflater, R.layout.item_footer_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFooterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemFooterBarBinding>inflateInternal(inflater, R.layout.item_footer_bar, null, false, component);
  }

  public static ItemFooterBarBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one; otherwise one is created for
    // item_footer_bar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFooterBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_footer_bar.
    return (ItemFooterBarBinding)bind(component, view, R.layout.item_footer_bar);
  }
}
