/*
 * Provides typed views for the adapter_logo_template_more layout: a ConstraintLayout root with
 * three ImageViews, a TextView and rootItem. rootItem is the root itself, taken by a cast in bind
 * rather than found by id, so it and getRoot() are one object. Both inflate overloads funnel into
 * bind. bind checks the four searched children in order and throws a NullPointerException naming
 * the first absent id.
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

public final class AdapterLogoTemplateMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTemplate;

  @NonNull
  public final ImageView imgVip;

  /**
   * An ImageView here, unlike the TextView field of the same name in
   * AdapterHorizontalLogoTemplateBinding, so code written against one holder's ivReward does not
   * carry over to the other.
   */
  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtReward;

  private AdapterLogoTemplateMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTemplate, @NonNull ImageView imgVip, @NonNull ImageView ivReward,
      @NonNull ConstraintLayout rootItem, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.imgTemplate = imgTemplate;
    this.imgVip = imgVip;
    this.ivReward = ivReward;
    this.rootItem = rootItem;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogoTemplateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogoTemplateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_logo_template_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogoTemplateMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgTemplate;
      ImageView imgTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgTemplate == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // Set between the ivReward and txtReward searches without touching id, so a later failure
      // still reports txtReward and not the root.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.txtReward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      // All four lookups succeeded. The constructor receives rootView twice, once as the root and
      // once as rootItem.
      return new AdapterLogoTemplateMoreBinding((ConstraintLayout) rootView, imgTemplate, imgVip,
          ivReward, rootItem, txtReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
