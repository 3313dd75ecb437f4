/*
 * Abstract data-binding base for photo_option_layout, exposing a crop button and two text views
 * and holding a LogoEditorViewModel as the layout's bindable variable. The view model is set
 * through the abstract setViewModel, which the concrete subclass supplies, and is read back
 * through getViewModel. The static inflate and bind methods hand R.layout.photo_option_layout to
 * ViewDataBinding, filling in the default binding component when none is given.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel;

public abstract class PhotoOptionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton imgCrop;

  @NonNull
  public final TextView txtBlendingMode;

  @NonNull
  public final TextView txtOpacity;

  /**
   * The generated subclass reads this at click time, so it may be null until setViewModel is
   * called.
   */
  @Bindable
  protected LogoEditorViewModel mViewModel;

  protected PhotoOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgCrop, TextView txtBlendingMode, TextView txtOpacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCrop = imgCrop;
    this.txtBlendingMode = txtBlendingMode;
    this.txtOpacity = txtOpacity;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LogoEditorViewModel viewModel);

  /**
   * Returns whatever was last set, or null if nothing was.
   */
  @Nullable
  public LogoEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PhotoOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library, which returns the binding created for this layout, attached to
    // root only if attachToRoot is true.
    return ViewDataBinding.<PhotoOptionLayoutBinding>inflateInternal(inflater, R.layout.photo_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PhotoOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoOptionLayoutBinding>inflateInternal(inflater, R.layout.photo_option_layout, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static PhotoOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PhotoOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoOptionLayoutBinding)bind(component, view, R.layout.photo_option_layout);
  }
}
