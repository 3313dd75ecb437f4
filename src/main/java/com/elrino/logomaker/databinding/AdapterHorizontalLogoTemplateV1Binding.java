/*
 * Holds typed references for the adapter_horizontal_logo_template_v1 layout: a ConstraintLayout
 * root with a CardView, two ImageViews and a TextView. Callers either inflate the layout through
 * an inflate overload or pass an existing root to bind. Both routes end in bind, which finds the
 * four children by id, checks each for null, and only then builds the holder through the private
 * constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class AdapterHorizontalLogoTemplateV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLogoTemplate;

  @NonNull
  public final ImageView imgLogoTemplate;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView txtReward;

  private AdapterHorizontalLogoTemplateV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLogoTemplate, @NonNull ImageView imgLogoTemplate,
      @NonNull ImageView imgVip, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.cvLogoTemplate = cvLogoTemplate;
    this.imgLogoTemplate = imgLogoTemplate;
    this.imgVip = imgVip;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so getRoot and the child fields all refer to one
    // view tree.
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalLogoTemplateV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalLogoTemplateV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only shapes the root's layout params.
    // Attaching, if asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_horizontal_logo_template_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalLogoTemplateV1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The four lookups run in the order cvLogoTemplate, imgLogoTemplate, imgVip, txtReward. Each
    // one assigns id first, so after a break id names exactly the view that was not found.
    missingId: {
      id = R.id.cvLogoTemplate;
      CardView cvLogoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cvLogoTemplate == null) {
        break missingId;
      }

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

      id = R.id.txtReward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      return new AdapterHorizontalLogoTemplateV1Binding((ConstraintLayout) rootView, cvLogoTemplate,
          imgLogoTemplate, imgVip, txtReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
