/*
 * Abstract binding for the activity_see_more_template layout, exposing its title bar, the recycler
 * view for templates and a bindable SeeMoreViewModel slot. A concrete subclass implements
 * setViewModel and chooses what a new model triggers, while getViewModel returns the last stored
 * model or null. The static factories come in pairs. The short overloads fetch DataBindingUtil's
 * default component and forward it to the overloads marked deprecated. Those either inflate
 * R.layout.activity_see_more_template through inflateInternal or wrap an existing view through the
 * base bind.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.logotemplate.SeeMoreViewModel;

public abstract class ActivitySeeMoreTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvLogoTemplateMore;

  @Bindable
  protected SeeMoreViewModel mViewModel;

  protected ActivitySeeMoreTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutTitle, RecyclerView rvLogoTemplateMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvLogoTemplateMore = rvLogoTemplateMore;
  }

  /**
   * Abstract here; the implementing class stores the model and schedules any rebinding.
   */
  public abstract void setViewModel(@Nullable SeeMoreViewModel viewModel);

  @Nullable
  public SeeMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySeeMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivitySeeMoreTemplateBinding>inflateInternal(inflater, R.layout.activity_see_more_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeMoreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view tree.
    return ViewDataBinding.<ActivitySeeMoreTemplateBinding>inflateInternal(inflater, R.layout.activity_see_more_template, null, false, component);
  }

  public static ActivitySeeMoreTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeMoreTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The expected layout passed to the base bind is R.layout.activity_see_more_template, and the
    // result is cast to this type.
    return (ActivitySeeMoreTemplateBinding)bind(component, view, R.layout.activity_see_more_template);
  }
}
