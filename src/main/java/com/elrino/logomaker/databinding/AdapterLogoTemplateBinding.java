/*
 * Wraps the adapter_logo_template layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, in a holder with typed fields. A holder comes from inflate, which inflates and then
 * delegates, or from bind called directly on an already inflated root. bind checks each child in
 * turn and builds the holder only if all three exist.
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

public final class AdapterLogoTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager on it, so configuring
   * the list is left to the caller.
   */
  @NonNull
  public final RecyclerView rvLogoTemplate;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtSeeMore;

  private AdapterLogoTemplateBinding(@NonNull LinearLayout rootView,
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
  public static AdapterLogoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_logo_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogoTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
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

      // Reached only after all three lookups return non-null. The LinearLayout cast depends on the
      // layout's root element and throws ClassCastException for any other type.
      return new AdapterLogoTemplateBinding((LinearLayout) rootView, rvLogoTemplate, txtCategoryName,
          txtSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
