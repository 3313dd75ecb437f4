/*
 * Abstract typed holder for dialog_bottom_sheet_seekbar's seek bar and its min and max labels,
 * filled once by DialogBottomSheetSeekbarBindingImpl through the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

/**
 * Holds the seek bar of the bottom sheet and the two labels beside it. No variables are bound.
 */
public abstract class DialogBottomSheetSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields the subclass tracks, which is zero for this layout.
   */
  protected DialogBottomSheetSeekbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView maxValue, TextView minValue, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.seekBar = seekBar;
  }

  @NonNull
  public static DialogBottomSheetSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogBottomSheetSeekbarBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view is created detached with no parent to take
    // layout parameters from.
    return ViewDataBinding.<DialogBottomSheetSeekbarBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_seekbar, null, false, component);
  }

  public static DialogBottomSheetSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type, so view
    // must be the root of a dialog_bottom_sheet_seekbar layout.
    return (DialogBottomSheetSeekbarBinding)bind(component, view, R.layout.dialog_bottom_sheet_seekbar);
  }
}
