/*
 * Holds typed references to the views of the activity_logo_on_photo layout and the
 * LogoOnPhotoViewModel they bind to. It offers static factories that either inflate that layout or
 * wrap a view that is already inflated. Every factory goes through ViewDataBinding with
 * R.layout.activity_logo_on_photo, so the object returned is the concrete subclass registered for
 * that layout. The view fields are set once in the constructor and do not change afterwards.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoViewModel;
import com.elrino.logomaker.ui.activity.logo_on_photo.ScaleTypeOption;
import com.elrino.logomaker.utils.widget.footerbar.FooterBarView;

/**
 * Abstract so that only the concrete binding supplies setViewModel and the update logic; callers
 * reach the views and the view model through this type.
 */
public abstract class ActivityLogoOnPhotoBinding extends ViewDataBinding {

	@NonNull
	public final FooterBarView crossBar;

	@NonNull
	public final FooterBarView freeBar;

	@NonNull
	public final LinearLayout layoutFootBar;

	@NonNull
	public final ScaleTypeOption layoutScale;

	@NonNull
	public final LinearLayout layoutTitle;

	@NonNull
	public final FooterBarView repeatBar;

	@NonNull
	public final TextView txtNextPlaceIn;

	@NonNull
	public final TextView txtTitleName;

	@NonNull
	public final View vLineFootBar;

	@NonNull
	public final View vLineTitle;

	@NonNull
	public final ViewPager2 vpMainEdit;

	@Bindable
	protected LogoOnPhotoViewModel mViewModel;

	/**
	 * Stores each view the subclass hands over; _localFieldCount tells ViewDataBinding how many
	 * observable fields the subclass tracks.
	 */
	protected ActivityLogoOnPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FooterBarView crossBar, FooterBarView freeBar, LinearLayout layoutFootBar, ScaleTypeOption layoutScale,
			LinearLayout layoutTitle, FooterBarView repeatBar, TextView txtNextPlaceIn, TextView txtTitleName,
			View vLineFootBar, View vLineTitle, ViewPager2 vpMainEdit) {
		super(_bindingComponent, _root, _localFieldCount);
		this.crossBar = crossBar;
		this.freeBar = freeBar;
		this.layoutFootBar = layoutFootBar;
		this.layoutScale = layoutScale;
		this.layoutTitle = layoutTitle;
		this.repeatBar = repeatBar;
		this.txtNextPlaceIn = txtNextPlaceIn;
		this.txtTitleName = txtTitleName;
		this.vLineFootBar = vLineFootBar;
		this.vLineTitle = vLineTitle;
		this.vpMainEdit = vpMainEdit;
	}

	public abstract void setViewModel(@Nullable LogoOnPhotoViewModel viewModel);

	@Nullable
	public LogoOnPhotoViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Uses the default binding component. With attachToRoot false, root only supplies layout
	 * parameters; with true, the inflated tree is also added to it.
	 */
	@NonNull
	public static ActivityLogoOnPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLogoOnPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityLogoOnPhotoBinding>inflateInternal(inflater, R.layout.activity_logo_on_photo, root, attachToRoot, component);
	}

	/**
	 * No parent is given, so the layout parameters on the layout's root element are not applied
	 * until the caller attaches the view somewhere.
	 */
	@NonNull
	public static ActivityLogoOnPhotoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLogoOnPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityLogoOnPhotoBinding>inflateInternal(inflater, R.layout.activity_logo_on_photo, null, false, component);
	}

	/**
	 * Expects a view inflated from activity_logo_on_photo, because the lookup is keyed by that
	 * layout id.
	 */
	public static ActivityLogoOnPhotoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLogoOnPhotoBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityLogoOnPhotoBinding)bind(component, view, R.layout.activity_logo_on_photo);
	}
}
