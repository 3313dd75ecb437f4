/*
 * Keeps final references to the twelve views of the activity_camera layout, among them a
 * CameraView, a PreviewImage and an ImageShutterView, plus the bindable CameraViewModel. Static
 * inflate and bind factories produce instances, the Object-component overloads doing the work
 * through ViewDataBinding.inflateInternal or bind with the activity_camera layout id. A subclass
 * supplies the views to the constructor and implements setViewModel; getViewModel returns whatever
 * that stored, possibly null.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.camera.CameraViewModel;
import com.elrino.logomaker.utils.widget.camera.ImageShutterView;
import com.elrino.logomaker.utils.widget.camera.PreviewImage;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final RelativeLayout btnBack;

  public final TextView btnConfirm;

  public final TextView btnRetake;

  public final CameraView cameraView;

  public final PreviewImage imagePreview;

  public final ImageShutterView imageShutterView;

  public final ImageView layoutBlur;

  public final LinearLayout layoutCamera;

  public final ConstraintLayout layoutConfirm;

  public final LinearLayout layoutControl;

  public final RelativeLayout orientationView;

  public final ProgressBar progressBar;

  /**
   * The only mutable state; null until setViewModel assigns it.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass picks each from an
   * indexed array, so btnBack comes from index 11 and cameraView from index 2.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, TextView btnConfirm, TextView btnRetake, CameraView cameraView,
      PreviewImage imagePreview, ImageShutterView imageShutterView, ImageView layoutBlur,
      LinearLayout layoutCamera, ConstraintLayout layoutConfirm, LinearLayout layoutControl,
      RelativeLayout orientationView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnRetake = btnRetake;
    this.cameraView = cameraView;
    this.imagePreview = imagePreview;
    this.imageShutterView = imageShutterView;
    this.layoutBlur = layoutBlur;
    this.layoutCamera = layoutCamera;
    this.layoutConfirm = layoutConfirm;
    this.layoutControl = layoutControl;
    this.orientationView = orientationView;
    this.progressBar = progressBar;
  }

  /**
   * Each subclass defines what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; the view is attached to root only when attachToRoot is
   * true.
   */
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root view unattached; the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * Wraps an existing view tree of activity_camera rather than inflating a new one.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The default-component overload ends here; the cast assumes the layout id yields an
    // ActivityCameraBinding.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
