/*
 * Declares the data-binding view for the free edit layout: crop, edit and position containers, a
 * list, five seek bars for margins, opacity, rotation and scale with their value labels, and a
 * bindable FreeViewModel slot. The view model wiring and click handling come from a subclass that
 * implements setViewModel. The static inflate and bind methods obtain instances through
 * ViewDataBinding with R.layout.fragment_free_edit. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the matching deprecated overload or
 * ViewDataBinding itself.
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
import com.elrino.logomaker.ui.activity.logo_on_photo.free.FreeViewModel;

public abstract class FragmentFreeEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCrop;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutPosition;

  @NonNull
  public final RecyclerView rvPhotoEdit;

  @NonNull
  public final SeekBar sbMarginLeft;

  @NonNull
  public final SeekBar sbMarginTop;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final SeekBar sbRotate;

  @NonNull
  public final SeekBar sbScale;

  @NonNull
  public final TextView txtMarginLeftValue;

  @NonNull
  public final TextView txtMarginTopValue;

  @NonNull
  public final TextView txtOpacityValue;

  @NonNull
  public final TextView txtRotateValue;

  @NonNull
  public final TextView txtScaleValue;

  @Bindable
  protected FreeViewModel mViewModel;

  /**
   * All views are found before this runs, so the constructor only stores them. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentFreeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCrop, LinearLayout layoutEdit, LinearLayout layoutPosition,
      RecyclerView rvPhotoEdit, SeekBar sbMarginLeft, SeekBar sbMarginTop, SeekBar sbOpacity,
      SeekBar sbRotate, SeekBar sbScale, TextView txtMarginLeftValue, TextView txtMarginTopValue,
      TextView txtOpacityValue, TextView txtRotateValue, TextView txtScaleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCrop = layoutCrop;
    this.layoutEdit = layoutEdit;
    this.layoutPosition = layoutPosition;
    this.rvPhotoEdit = rvPhotoEdit;
    this.sbMarginLeft = sbMarginLeft;
    this.sbMarginTop = sbMarginTop;
    this.sbOpacity = sbOpacity;
    this.sbRotate = sbRotate;
    this.sbScale = sbScale;
    this.txtMarginLeftValue = txtMarginLeftValue;
    this.txtMarginTopValue = txtMarginTopValue;
    this.txtOpacityValue = txtOpacityValue;
    this.txtRotateValue = txtRotateValue;
    this.txtScaleValue = txtScaleValue;
  }

  /**
   * Implementations keep the given model, which may be null, and request a rebind.
   */
  public abstract void setViewModel(@Nullable FreeViewModel viewModel);

  @Nullable
  public FreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null until DataBindingUtil.setDefaultComponent
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root. The binding still
    // wraps the inflated layout, not root.
    return ViewDataBinding.<FragmentFreeEditBinding>inflateInternal(inflater, R.layout.fragment_free_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout's root gets no layout params from a container.
    return ViewDataBinding.<FragmentFreeEditBinding>inflateInternal(inflater, R.layout.fragment_free_edit, null, false, component);
  }

  @NonNull
  public static FragmentFreeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the binding for fragment_free_edit. The cast fails
    // for a view inflated from any other layout.
    return (FragmentFreeEditBinding)bind(component, view, R.layout.fragment_free_edit);
  }
}
