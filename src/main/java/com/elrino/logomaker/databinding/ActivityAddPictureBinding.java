/*
 * Holds direct references to the views of the activity_add_picture layout together with the
 * AddPictureViewModel bound to it. Callers obtain an instance through the static inflate or bind
 * factories, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The view fields are set once by the constructor and never change; the view model
 * is the only mutable state and is assigned through the abstract setViewModel.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.addpicture.AddPictureViewModel;

public abstract class ActivityAddPictureBinding extends ViewDataBinding {
  public final ProgressBar pbLoading;

  public final RecyclerView rvPicture;

  public final RecyclerView rvTitleFolder;

  public final TextView txtNextPlaceIn;

  public final TextView txtTitleName;

  /**
   * Read by getViewModel; stays null until setViewModel runs, so callers must handle a null
   * result.
   */
  @Bindable
  protected AddPictureViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated hierarchy; each is stored unchanged in
   * a final field.
   */
  protected ActivityAddPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RecyclerView rvPicture, RecyclerView rvTitleFolder,
      TextView txtNextPlaceIn, TextView txtTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvPicture = rvPicture;
    this.rvTitleFolder = rvTitleFolder;
    this.txtNextPlaceIn = txtNextPlaceIn;
    this.txtTitleName = txtTitleName;
  }

  public abstract void setViewModel(@Nullable AddPictureViewModel viewModel);

  @Nullable
  public AddPictureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPictureBinding>inflateInternal(inflater, R.layout.activity_add_picture, root, attachToRoot, component);
  }

  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ActivityAddPictureBinding>inflateInternal(inflater, R.layout.activity_add_picture, null, false, component);
  }

  /**
   * Binds an already inflated view tree of activity_add_picture instead of inflating a new one.
   */
  public static ActivityAddPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPictureBinding)bind(component, view, R.layout.activity_add_picture);
  }
}
