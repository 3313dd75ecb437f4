/*
 * Holds typed references to the views of the activity_new_save_logo layout, including the nested
 * LoadFbLargeNativeBinding for the included shimmer layout, plus the SaveLogoViewModel they bind
 * to. The static factories all go through ViewDataBinding with R.layout.activity_new_save_logo,
 * either inflating the layout or wrapping a view that is already inflated. The view fields are set
 * once in the constructor and do not change afterwards.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel;

/**
 * Abstract so the concrete binding supplies setViewModel and the update logic; callers only see
 * this type.
 */
public abstract class ActivityNewSaveLogoBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clControl;

	@NonNull
	public final FrameLayout flAds;

	@NonNull
	public final FrameLayout flShimmer;

	@NonNull
	public final ImageView imgSaveLogo;

	@NonNull
	public final ImageView imgSaveLogoFullScreen;

	@NonNull
	public final LinearLayout layoutControlSave;

	@NonNull
	public final ConstraintLayout layoutSave;

	@NonNull
	public final RelativeLayout layoutTitle;

	@NonNull
	public final LinearLayout llAdNative;

	@NonNull
	public final LinearLayout llFooter;

	/**
	 * Typed as a binding rather than a plain view, so the included layout's views are reached
	 * through it, for example through shimmer.getRoot().
	 */
	@NonNull
	public final LoadFbLargeNativeBinding shimmer;

	@Bindable
	protected SaveLogoViewModel mViewModel;

	/**
	 * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; every
	 * view argument is stored as it is passed.
	 */
	protected ActivityNewSaveLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout clControl, FrameLayout flAds, FrameLayout flShimmer, ImageView imgSaveLogo,
			ImageView imgSaveLogoFullScreen, LinearLayout layoutControlSave, ConstraintLayout layoutSave,
			RelativeLayout layoutTitle, LinearLayout llAdNative, LinearLayout llFooter,
			LoadFbLargeNativeBinding shimmer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clControl = clControl;
		this.flAds = flAds;
		this.flShimmer = flShimmer;
		this.imgSaveLogo = imgSaveLogo;
		this.imgSaveLogoFullScreen = imgSaveLogoFullScreen;
		this.layoutControlSave = layoutControlSave;
		this.layoutSave = layoutSave;
		this.layoutTitle = layoutTitle;
		this.llAdNative = llAdNative;
		this.llFooter = llFooter;
		this.shimmer = shimmer;
	}

	public abstract void setViewModel(@Nullable SaveLogoViewModel viewModel);

	@Nullable
	public SaveLogoViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Uses the default binding component. With attachToRoot false, root only supplies layout
	 * parameters; with true, the inflated tree is also added to it.
	 */
	@NonNull
	public static ActivityNewSaveLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityNewSaveLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityNewSaveLogoBinding>inflateInternal(inflater, R.layout.activity_new_save_logo, root, attachToRoot, component);
	}

	/**
	 * No parent is given, so the layout root's own layout parameters are not applied until the
	 * caller attaches the view.
	 */
	@NonNull
	public static ActivityNewSaveLogoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityNewSaveLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityNewSaveLogoBinding>inflateInternal(inflater, R.layout.activity_new_save_logo, null, false, component);
	}

	/**
	 * Expects a view inflated from activity_new_save_logo, because the lookup is keyed by that
	 * layout id.
	 */
	public static ActivityNewSaveLogoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityNewSaveLogoBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityNewSaveLogoBinding)bind(component, view, R.layout.activity_new_save_logo);
	}
}
