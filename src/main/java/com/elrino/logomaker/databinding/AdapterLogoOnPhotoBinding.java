/*
 * Gives typed access to the adapter_logo_on_photo layout: a FrameLayout root holding two
 * RelativeLayouts, a CustomLogoOnPhoto and an ImageView. The inflate overloads inflate the layout
 * and call bind. bind resolves four children by id in a fixed order, uses the root itself for the
 * root field, and builds the holder only when all four lookups succeed.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;
import com.elrino.logomaker.utils.widget.placein.CustomLogoOnPhoto;

public final class AdapterLogoOnPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout editPhotoItem;

  @NonNull
  public final CustomLogoOnPhoto imgCustomLogoOnPhoto;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final RelativeLayout layoutPhoto;

  /**
   * Refers to the same FrameLayout as rootView and getRoot(); bind assigns it by casting the root,
   * not by searching for an id.
   */
  @NonNull
  public final FrameLayout root;

  private AdapterLogoOnPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout editPhotoItem, @NonNull CustomLogoOnPhoto imgCustomLogoOnPhoto,
      @NonNull ImageView imgTest, @NonNull RelativeLayout layoutPhoto, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.editPhotoItem = editPhotoItem;
    this.imgCustomLogoOnPhoto = imgCustomLogoOnPhoto;
    this.imgTest = imgTest;
    this.layoutPhoto = layoutPhoto;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogoOnPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogoOnPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with addView when attachToParent is true, so
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_logo_on_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogoOnPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The searches run editPhotoItem, imgCustomLogoOnPhoto, imgTest, layoutPhoto. If editPhotoItem
    // is present but imgCustomLogoOnPhoto is not, id is R.id.imgCustomLogoOnPhoto when the block
    // breaks, and imgTest and layoutPhoto are never searched.
    missingId: {
      id = R.id.editPhotoItem;
      RelativeLayout editPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoItem == null) {
        break missingId;
      }

      id = R.id.imgCustomLogoOnPhoto;
      CustomLogoOnPhoto imgCustomLogoOnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomLogoOnPhoto == null) {
        break missingId;
      }

      id = R.id.imgTest;
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // No null check is needed because this is the argument itself. The cast throws
      // ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new AdapterLogoOnPhotoBinding((FrameLayout) rootView, editPhotoItem,
          imgCustomLogoOnPhoto, imgTest, layoutPhoto, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
