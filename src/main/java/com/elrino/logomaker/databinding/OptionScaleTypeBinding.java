/*
 * Abstract data-binding base for the option_scale_type layout, exposing seven child views as final
 * fields: buttons, a radio group with two options and a color list. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete subclass for that
 * layout. The forms without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * and the deprecated forms take that component as an Object. No binding variables are declared
 * here.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

public abstract class OptionScaleTypeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnNoneColor;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbFill;

  @NonNull
  public final RadioGroup rgColorStyle;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * The subclass passes the views it has looked up. _localFieldCount is the number of observable
   * fields the base class tracks for change listeners.
   */
  protected OptionScaleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNoneColor, ImageView imgClose, ImageView imgTick, RadioButton rbCenter,
      RadioButton rbFill, RadioGroup rgColorStyle, RecyclerView rvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoneColor = btnNoneColor;
    this.imgClose = imgClose;
    this.imgTick = imgTick;
    this.rbCenter = rbCenter;
    this.rbFill = rbFill;
    this.rgColorStyle = rgColorStyle;
    this.rvColor = rvColor;
  }

  @NonNull
  public static OptionScaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OptionScaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.option_scale_type and returns the binding the library
    // creates for it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<OptionScaleTypeBinding>inflateInternal(inflater, R.layout.option_scale_type, root, attachToRoot, component);
  }

  @NonNull
  public static OptionScaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OptionScaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<OptionScaleTypeBinding>inflateInternal(inflater, R.layout.option_scale_type, null, false, component);
  }

  public static OptionScaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OptionScaleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, which yields the binding object for
    // a view that already holds this layout.
    return (OptionScaleTypeBinding)bind(component, view, R.layout.option_scale_type);
  }
}
