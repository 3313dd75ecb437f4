/*
 * Declares the typed view fields and factory methods for the fragment_repeat_edit layout, together
 * with a bindable RepeatViewModel slot. Callers get an instance through inflate or bind, which all
 * pass that layout id to ViewDataBinding and return the concrete subclass it creates; that
 * subclass implements setViewModel. The public final fields are set once in the constructor and
 * expose the crop and edit containers, the photo list, three seek bars for opacity, rotation and
 * spacing, and their value text views.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.logo_on_photo.repeat.RepeatViewModel;

public abstract class FragmentRepeatEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCrop;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RecyclerView rvPhotoEdit;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final SeekBar sbRotate;

  @NonNull
  public final SeekBar sbSpacing;

  @NonNull
  public final TextView txtOpacityValue;

  @NonNull
  public final TextView txtRotateValue;

  @NonNull
  public final TextView txtSpacingValue;

  @Bindable
  protected RepeatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * views arrive already cast from the subclass's mapped slot array.
   */
  protected FragmentRepeatEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCrop, LinearLayout layoutEdit, RecyclerView rvPhotoEdit, SeekBar sbOpacity,
      SeekBar sbRotate, SeekBar sbSpacing, TextView txtOpacityValue, TextView txtRotateValue,
      TextView txtSpacingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCrop = layoutCrop;
    this.layoutEdit = layoutEdit;
    this.rvPhotoEdit = rvPhotoEdit;
    this.sbOpacity = sbOpacity;
    this.sbRotate = sbRotate;
    this.sbSpacing = sbSpacing;
    this.txtOpacityValue = txtOpacityValue;
    this.txtRotateValue = txtRotateValue;
    this.txtSpacingValue = txtSpacingValue;
  }

  /**
   * Abstract, so the subclass stores the model, marks itself dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RepeatViewModel viewModel);

  @Nullable
  public RepeatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRepeatEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it is not
    // attached anywhere.
    return ViewDataBinding.<FragmentRepeatEditBinding>inflateInternal(inflater, R.layout.fragment_repeat_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRepeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentRepeatEditBinding>inflateInternal(inflater, R.layout.fragment_repeat_edit, null, false, component);
  }

  public static FragmentRepeatEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepeatEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from fragment_repeat_edit and casts
    // the result to this type.
    return (FragmentRepeatEditBinding)bind(component, view, R.layout.fragment_repeat_edit);
  }
}
