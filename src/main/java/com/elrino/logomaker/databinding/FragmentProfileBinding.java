/*
 * Exposes the fragment_profile binding type: one view handle, the viewModel variable, and the same
 * inflate and bind factories as the other layouts, all resolving R.layout.fragment_profile. The
 * variable lives in mViewModel. A subclass writes it in setViewModel, and getViewModel reads it
 * back.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.home.tab_profile.ProfileViewModel;

/**
 * Binding for the settings tab. Only the premium card is exposed; the rows route their clicks to
 * the ProfileViewModel variable.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPremium;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * FragmentProfileBindingImpl passes 0 local fields, because nothing in this layout is observed.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPremium = clPremium;
  }

  /**
   * FragmentProfileBindingImpl stores the value in mViewModel, flags it and requests a rebind.
   * Null is allowed.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout_ attributes have nothing to resolve against.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * view should be the root of a fragment_profile inflation; the result is cast to this type.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
