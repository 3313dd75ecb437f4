/*
 * Abstract binding for fragment_home that exposes its collapsing header views, two template lists
 * and the see-more page as public fields, plus a HomeViewModel held in mViewModel. A subclass
 * passes the located views through the constructor and must implement setViewModel; nothing in
 * this class writes mViewModel, and getViewModel only reads it back. The static inflate and bind
 * overloads all resolve through ViewDataBinding with the fragment_home layout id, and the short
 * forms supply DataBindingUtil.getDefaultComponent().
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.grantland.widget.AutofitTextView;

/**
 * Binding for the home tab: the collapsing header, the template list and the see-more page, plus a
 * HomeViewModel variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final RelativeLayout layoutSeeMore;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvLogoTemplateMore;

  @NonNull
  public final Toolbar toolbarCollapse;

  @NonNull
  public final AutofitTextView tvTitle;

  @NonNull
  public final AutofitTextView txtFind;

  @NonNull
  public final TextView txtTemplateName;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The twelve views arrive already located, in alphabetical parameter order; _localFieldCount
   * tells the base class how many observable fields the subclass watches.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapseLayout,
      RelativeLayout layoutSeeMore, RelativeLayout layoutTitle, RecyclerView recyclerView,
      RelativeLayout relativeLayout, RelativeLayout rootLayout, RecyclerView rvLogoTemplateMore,
      Toolbar toolbarCollapse, AutofitTextView tvTitle, AutofitTextView txtFind,
      TextView txtTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapseLayout = collapseLayout;
    this.layoutSeeMore = layoutSeeMore;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.rvLogoTemplateMore = rvLogoTemplateMore;
    this.toolbarCollapse = toolbarCollapse;
    this.tvTitle = tvTitle;
    this.txtFind = txtFind;
    this.txtTemplateName = txtTemplateName;
  }

  /**
   * Accepts null, so the binding can be left without a model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last stored model, or null if none has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and binds it in one step; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for callers that add the view themselves.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, so the view can be bound without a custom DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_home layout; the runtime's result is cast to
    // this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
