/*
 * Gives typed access to the adapter_horizontal_logo_template layout: a ConstraintLayout root
 * holding imgLogoTemplate, imgVip and ivReward. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the three children in a fixed order and builds the holder only
 * once all of them are found.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class AdapterHorizontalLogoTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogoTemplate;

  @NonNull
  public final ImageView imgVip;

  /**
   * Declared as a TextView. bind assigns whatever view carries R.id.ivReward to this type, so a
   * view of another type under that id fails with ClassCastException.
   */
  @NonNull
  public final TextView ivReward;

  private AdapterHorizontalLogoTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogoTemplate, @NonNull ImageView imgVip, @NonNull TextView ivReward) {
    this.rootView = rootView;
    this.imgLogoTemplate = imgLogoTemplate;
    this.imgVip = imgVip;
    this.ivReward = ivReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalLogoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalLogoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_horizontal_logo_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalLogoTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // For example, if imgVip and ivReward are both absent, the block breaks at imgVip, and
    // ivReward is never searched or reported.
    missingId: {
      id = R.id.imgLogoTemplate;
      ImageView imgLogoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTemplate == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ivReward;
      TextView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's root element; a different root type
      // throws ClassCastException here.
      return new AdapterHorizontalLogoTemplateBinding((ConstraintLayout) rootView, imgLogoTemplate,
          imgVip, ivReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
