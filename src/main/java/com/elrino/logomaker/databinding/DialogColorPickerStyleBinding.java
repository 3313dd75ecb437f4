/*
 * Declares the view handles and the bindable view model of the color-picker style dialog, which a
 * subclass fills from the inflated layout. Every static inflate and bind method ends in
 * inflateInternal or bind with the dialog_color_picker_style layout, so the library picks the
 * concrete binding class for that layout. The overloads without a component use the default one
 * from DataBindingUtil. Callers set the view model through setViewModel and read it back with
 * getViewModel.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel;
import com.elrino.logomaker.utils.widget.colorpicker.CustomDoubleThumbColor;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public abstract class DialogColorPickerStyleBinding extends ViewDataBinding {
  @NonNull
  public final com.skydoves.colorpickerview.sliders.AlphaSlideBar alphaSlide;

  @NonNull
  public final com.skydoves.colorpickerview.sliders.BrightnessSlideBar brightnessSlide;

  @NonNull
  public final com.skydoves.colorpickerview.ColorPickerView cColorPicker;

  @NonNull
  public final CustomDoubleThumbColor cDoubleThumb;

  @NonNull
  public final EditText edtUnitValue;

  @NonNull
  public final ImageView imgRemoveColor;

  @NonNull
  public final ImageButton imgbAddPhoto;

  @NonNull
  public final ImageButton imgbRemove;

  @NonNull
  public final FrameLayout layoutCurrentColor;

  @NonNull
  public final LinearLayout layoutLinearOption;

  @NonNull
  public final RelativeLayout layoutSolidOption;

  @NonNull
  public final RadioButton rbLinear;

  @NonNull
  public final RadioButton rbRadial;

  @NonNull
  public final RadioButton rbSolid;

  @NonNull
  public final RadioGroup rgColorStyle;

  @NonNull
  public final RecyclerView rvColorSaved;

  @NonNull
  public final RecyclerView rvSolidPhoto;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUnitName;

  @NonNull
  public final View vCurrentColor;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever is held, null included.
   */
  @Bindable
  protected ColorPickerViewModel mViewModel;

  /**
   * The view arguments must come in exactly this order, because the subclass passes them
   * positionally out of its slot array. _localFieldCount tells the parent how many observed
   * objects this binding can register.
   */
  protected DialogColorPickerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaSlideBar alphaSlide, BrightnessSlideBar brightnessSlide, ColorPickerView cColorPicker,
      CustomDoubleThumbColor cDoubleThumb, EditText edtUnitValue, ImageView imgRemoveColor,
      ImageButton imgbAddPhoto, ImageButton imgbRemove, FrameLayout layoutCurrentColor,
      LinearLayout layoutLinearOption, RelativeLayout layoutSolidOption, RadioButton rbLinear,
      RadioButton rbRadial, RadioButton rbSolid, RadioGroup rgColorStyle, RecyclerView rvColorSaved,
      RecyclerView rvSolidPhoto, TextView txtUnit, TextView txtUnitName, View vCurrentColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSlide = alphaSlide;
    this.brightnessSlide = brightnessSlide;
    this.cColorPicker = cColorPicker;
    this.cDoubleThumb = cDoubleThumb;
    this.edtUnitValue = edtUnitValue;
    this.imgRemoveColor = imgRemoveColor;
    this.imgbAddPhoto = imgbAddPhoto;
    this.imgbRemove = imgbRemove;
    this.layoutCurrentColor = layoutCurrentColor;
    this.layoutLinearOption = layoutLinearOption;
    this.layoutSolidOption = layoutSolidOption;
    this.rbLinear = rbLinear;
    this.rbRadial = rbRadial;
    this.rbSolid = rbSolid;
    this.rgColorStyle = rgColorStyle;
    this.rvColorSaved = rvColorSaved;
    this.rvSolidPhoto = rvSolidPhoto;
    this.txtUnit = txtUnit;
    this.txtUnitName = txtUnitName;
    this.vCurrentColor = vCurrentColor;
  }

  /**
   * The subclass implements this, and its version also registers the model for change notices and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ColorPickerViewModel viewModel);

  @Nullable
  public ColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; with true the inflated tree
   * is also added to it.
   */
  @NonNull
  public static DialogColorPickerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogColorPickerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogColorPickerStyleBinding>inflateInternal(inflater, R.layout.dialog_color_picker_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogColorPickerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogColorPickerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogColorPickerStyleBinding>inflateInternal(inflater, R.layout.dialog_color_picker_style, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_color_picker_style; the cast in the two-argument
   * bind relies on the view really coming from that layout.
   */
  public static DialogColorPickerStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogColorPickerStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the result is cast to this
    // abstract type.
    return (DialogColorPickerStyleBinding)bind(component, view, R.layout.dialog_color_picker_style);
  }
}
