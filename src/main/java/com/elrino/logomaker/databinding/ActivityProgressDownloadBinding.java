/*
 * Abstract binding for the activity_progress_download layout, exposing its Lottie animation view,
 * its progress text view and a bindable ProgressDownloadViewModel slot. The subclass decides how
 * setViewModel stores the model and whether that triggers a rebind. getViewModel returns whatever
 * was last stored, or null before any set. The short factory overloads fetch DataBindingUtil's
 * default component and forward it, and the overloads marked deprecated call inflateInternal or
 * the base bind with R.layout.activity_progress_download.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.download.ProgressDownloadViewModel;

public abstract class ActivityProgressDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lavDownloading;

  @NonNull
  public final TextView txtProgress;

  @Bindable
  protected ProgressDownloadViewModel mViewModel;

  protected ActivityProgressDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lavDownloading, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavDownloading = lavDownloading;
    this.txtProgress = txtProgress;
  }

  /**
   * Left abstract; the concrete binding both stores the model into mViewModel and handles any
   * rebinding.
   */
  public abstract void setViewModel(@Nullable ProgressDownloadViewModel viewModel);

  @Nullable
  public ProgressDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_progress_download; attachToRoot true adds the views to root,
    // while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityProgressDownloadBinding>inflateInternal(inflater, R.layout.activity_progress_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached.
    return ViewDataBinding.<ActivityProgressDownloadBinding>inflateInternal(inflater, R.layout.activity_progress_download, null, false, component);
  }

  public static ActivityProgressDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProgressDownloadBinding)bind(component, view, R.layout.activity_progress_download);
  }
}
