/*
 * Declares typed references to the fifteen views of the fragment_new_home layout, including a
 * ViewPager2 banner and a TabLayout indicator. It also declares a bindable HomeViewModel slot and
 * static factories that inflate the layout or attach to an existing view of it. A subclass
 * supplies the views through the constructor and implements setViewModel, and getViewModel returns
 * whatever that subclass stored. The plain factory overloads resolve the default binding component
 * and forward to the deprecated Object-typed ones, which call ViewDataBinding with the
 * fragment_new_home layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final ImageView imgHomeLogo;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final RelativeLayout layoutSeeMore;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final ProgressBar pbLoadLogo;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RelativeLayout rlViewBanner;

  @NonNull
  public final RecyclerView rvLogo;

  @NonNull
  public final RecyclerView rvLogoTemplateMore;

  /**
   * This class only holds the indicator and the banner pager. Any link between them has to be made
   * by whoever uses the binding.
   */
  @NonNull
  public final TabLayout tlTabIndicator;

  @NonNull
  public final TextView txtSubs;

  @NonNull
  public final TextView txtTemplateName;

  @NonNull
  public final ViewPager2 vpHomeBanner;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view arguments follow the field order below, so a subclass must pass them in exactly this
   * sequence. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGame, ImageView imgHomeLogo, ImageView imgPremium, RelativeLayout layoutSeeMore,
      RelativeLayout layoutTitle, LinearLayout llSubs, ProgressBar pbLoadLogo,
      ConstraintLayout rlTitle, RelativeLayout rlViewBanner, RecyclerView rvLogo,
      RecyclerView rvLogoTemplateMore, TabLayout tlTabIndicator, TextView txtSubs,
      TextView txtTemplateName, ViewPager2 vpHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGame = imgGame;
    this.imgHomeLogo = imgHomeLogo;
    this.imgPremium = imgPremium;
    this.layoutSeeMore = layoutSeeMore;
    this.layoutTitle = layoutTitle;
    this.llSubs = llSubs;
    this.pbLoadLogo = pbLoadLogo;
    this.rlTitle = rlTitle;
    this.rlViewBanner = rlViewBanner;
    this.rvLogo = rvLogo;
    this.rvLogoTemplateMore = rvLogoTemplateMore;
    this.tlTabIndicator = tlTabIndicator;
    this.txtSubs = txtSubs;
    this.txtTemplateName = txtTemplateName;
    this.vpHomeBanner = vpHomeBanner;
  }

  /**
   * Implementations must write mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until setViewModel stores a model, or again after a null model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the inflated layout becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_home and creates the binding registered for that
    // layout.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must attach.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_new_home, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create for the given view, and the result is cast to this
    // type.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
