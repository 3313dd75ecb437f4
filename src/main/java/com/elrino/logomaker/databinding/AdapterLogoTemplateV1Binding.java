/*
 * Inflates or wraps one adapter_logo_template_v1 row and exposes its nested template RecyclerView,
 * category title and see-more label to whoever fills the row. Every inflate call resolves to bind,
 * which checks the three children by id and throws with the first missing name. As a result, a
 * constructed instance never holds a null field. The root is cast to LinearLayout, which is the
 * type getRoot returns.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

/**
 * Holds the views of adapter_logo_template_v1, one category row with its template list.
 */
public final class AdapterLogoTemplateV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView nested inside this row. Like any RecyclerView, it shows no items until it has
   * been given an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvLogoTemplate;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtSeeMore;

  private AdapterLogoTemplateV1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLogoTemplate, @NonNull TextView txtCategoryName,
          @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.rvLogoTemplate = rvLogoTemplate;
    this.txtCategoryName = txtCategoryName;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogoTemplateV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogoTemplateV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives back the row root, sized by the
    // parent's layout params. When attachToParent is true, the root is added to the parent on the
    // next line.
    View root = inflater.inflate(R.layout.adapter_logo_template_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogoTemplateV1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that fails breaks out with id pointing at that
    // view, and the later lookups never run.
    missingId: {
      id = R.id.rvLogoTemplate;
      RecyclerView rvLogoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvLogoTemplate == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      return new AdapterLogoTemplateV1Binding((LinearLayout) rootView, rvLogoTemplate,
          txtCategoryName, txtSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A row that lacks only txtSeeMore fails here after the first two lookups succeeded, and its
    // message names txtSeeMore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
