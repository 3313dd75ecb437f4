/*
 * Provides typed access to the five views of the activity_crop_photo layout, including a
 * CropImageView and a RecyclerView, plus the bound CropPhotoViewModel. Instances come from the
 * static inflate and bind factories, which reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_crop_photo layout id. Views are fixed at construction;
 * the view model is set through the abstract setViewModel and read back with getViewModel.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.crop.CropPhotoViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityCropPhotoBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final CropImageView imgCrop;

  public final RelativeLayout layoutRatio;

  public final RelativeLayout layoutTitle;

  public final RecyclerView rvRatio;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected CropPhotoViewModel mViewModel;

  /**
   * Each view is stored unchanged in a final field; the subclass decides which inflated view fills
   * each parameter.
   */
  protected ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, CropImageView imgCrop, RelativeLayout layoutRatio,
      RelativeLayout layoutTitle, RecyclerView rvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCrop = imgCrop;
    this.layoutRatio = layoutRatio;
    this.layoutTitle = layoutTitle;
    this.rvRatio = rvRatio;
  }

  /**
   * The subclass defines whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CropPhotoViewModel viewModel);

  @Nullable
  public CropPhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default component and delegates; attachToRoot true adds the inflated view to
   * root.
   */
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_crop_photo instead of creating new ones.
   */
  public static ActivityCropPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCropPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropPhotoBinding)bind(component, view, R.layout.activity_crop_photo);
  }
}
