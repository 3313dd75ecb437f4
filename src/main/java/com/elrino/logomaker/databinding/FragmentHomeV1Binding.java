/*
 * Declares typed references to the seventeen views of the fragment_home_v1 layout, a bindable
 * HomeViewModel slot, and static factories that inflate the layout or attach to an existing view
 * of it. A subclass supplies the views through the constructor and implements setViewModel.
 * getViewModel returns the same field that setViewModel writes. The plain factory overloads
 * resolve the default binding component and forward to the deprecated Object-typed overloads,
 * which call ViewDataBinding with the fragment_home_v1 layout id.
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

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentHomeV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleNew;

  @NonNull
  public final ConstraintLayout clTitleOld;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout layoutSeeMore;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final ProgressBar pbLoadLogo;

  @NonNull
  public final RecyclerView rvLogo;

  @NonNull
  public final RecyclerView rvLogoTemplateMore;

  @NonNull
  public final TextView txtFind;

  @NonNull
  public final AutofitTextView txtFindNew;

  @NonNull
  public final TextView txtSubs;

  @NonNull
  public final TextView txtTemplateName;

  @NonNull
  public final AutofitTextView txtTitleNew;

  @NonNull
  public final AutofitTextView txtTitleOld;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments follow
   * the order of the fields below, not their order in the layout, so a subclass must pass them in
   * this order.
   */
  protected FragmentHomeV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleNew, ConstraintLayout clTitleOld, ImageView imgPremium,
      ImageView imgTop, RelativeLayout layoutSeeMore, RelativeLayout layoutTitle,
      LinearLayout llPro, LinearLayout llSubs, ProgressBar pbLoadLogo, RecyclerView rvLogo,
      RecyclerView rvLogoTemplateMore, TextView txtFind, AutofitTextView txtFindNew,
      TextView txtSubs, TextView txtTemplateName, AutofitTextView txtTitleNew,
      AutofitTextView txtTitleOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleNew = clTitleNew;
    this.clTitleOld = clTitleOld;
    this.imgPremium = imgPremium;
    this.imgTop = imgTop;
    this.layoutSeeMore = layoutSeeMore;
    this.layoutTitle = layoutTitle;
    this.llPro = llPro;
    this.llSubs = llSubs;
    this.pbLoadLogo = pbLoadLogo;
    this.rvLogo = rvLogo;
    this.rvLogoTemplateMore = rvLogoTemplateMore;
    this.txtFind = txtFind;
    this.txtFindNew = txtFindNew;
    this.txtSubs = txtSubs;
    this.txtTemplateName = txtTemplateName;
    this.txtTitleNew = txtTitleNew;
    this.txtTitleOld = txtTitleOld;
  }

  /**
   * The implementation must store the model in mViewModel, or getViewModel will not see it.
   * FragmentHomeV1BindingImpl also marks itself dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until a model is set, and after a model has been set to null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, root becomes the parent of the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_v1 and builds the matching binding over it.
    return ViewDataBinding.<FragmentHomeV1Binding>inflateInternal(inflater, R.layout.fragment_home_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHomeV1Binding>inflateInternal(inflater, R.layout.fragment_home_v1, null, false, component);
  }

  public static FragmentHomeV1Binding bind(@NonNull View view) {
    // Binds an already inflated fragment_home_v1 view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for the view, and the result is cast back to
    // this type.
    return (FragmentHomeV1Binding)bind(component, view, R.layout.fragment_home_v1);
  }
}
