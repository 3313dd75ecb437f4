/*
 * Maps the adapter_horizontal_title_folder layout to a holder with imgSelected, txtTitleName and
 * itemTitle. itemTitle is not looked up: bind takes it from the root itself, so itemTitle and
 * getRoot() return the same RelativeLayout. The inflate overloads inflate the layout and hand the
 * root to bind.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class AdapterHorizontalTitleFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemTitle;

  @NonNull
  public final TextView txtTitleName;

  private AdapterHorizontalTitleFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout itemTitle,
      @NonNull TextView txtTitleName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.itemTitle = itemTitle;
    this.txtTitleName = txtTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalTitleFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalTitleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_horizontal_title_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalTitleFolderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // No null check is needed because the value is the root passed in, not the result of a child
      // search. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout itemTitle = (RelativeLayout) rootView;

      // If txtTitleName is absent, id is R.id.txtTitleName when the block breaks, and the message
      // names that id.
      id = R.id.txtTitleName;
      TextView txtTitleName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleName == null) {
        break missingId;
      }

      return new AdapterHorizontalTitleFolderBinding((RelativeLayout) rootView, imgSelected,
          itemTitle, txtTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
