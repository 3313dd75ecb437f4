/*
 * Holds the typed view references and the EraserPhotoViewModel for the activity_eraser_photo
 * layout. A concrete subclass passes in its mapped views through the protected constructor and
 * implements setViewModel to store the model and schedule a rebind. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.activity_eraser_photo. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.eraser.EraserPhotoViewModel;
import com.elrino.logomaker.utils.widget.CustomEraserPhoto;

public abstract class ActivityEraserPhotoBinding extends ViewDataBinding {

  @NonNull
  public final CustomEraserPhoto customEraserPhoto;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final RelativeLayout layoutEraser;

  @NonNull
  public final RelativeLayout layoutEraserOption;

  @NonNull
  public final LinearLayout layoutOptionWidth;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final SeekBar sbEraserSize;

  @NonNull
  public final TextView txtEraserSize;

  @NonNull
  public final View vEraserLine;

  /**
   * Written only by the subclass's setViewModel. It may be null, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected EraserPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass declares. Each view argument is
   * stored in the public final field of the same name.
   */
  protected ActivityEraserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEraserPhoto customEraserPhoto, ImageView imgBack, ImageView imgRedo, ImageView imgUndo,
      RelativeLayout layoutEraser, RelativeLayout layoutEraserOption,
      LinearLayout layoutOptionWidth, RelativeLayout layoutRoot, RelativeLayout layoutTitle,
      SeekBar sbEraserSize, TextView txtEraserSize, View vEraserLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customEraserPhoto = customEraserPhoto;
    this.imgBack = imgBack;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.layoutEraser = layoutEraser;
    this.layoutEraserOption = layoutEraserOption;
    this.layoutOptionWidth = layoutOptionWidth;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.sbEraserSize = sbEraserSize;
    this.txtEraserSize = txtEraserSize;
    this.vEraserLine = vEraserLine;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable EraserPhotoViewModel viewModel);

  @Nullable
  public EraserPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEraserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEraserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_eraser_photo under root, attaching it only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityEraserPhotoBinding>inflateInternal(inflater, R.layout.activity_eraser_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEraserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEraserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ActivityEraserPhotoBinding>inflateInternal(inflater, R.layout.activity_eraser_photo, null, false, component);
  }

  @NonNull
  public static ActivityEraserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEraserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_eraser_photo layout for this cast to hold.
    return (ActivityEraserPhotoBinding)bind(component, view, R.layout.activity_eraser_photo);
  }
}
