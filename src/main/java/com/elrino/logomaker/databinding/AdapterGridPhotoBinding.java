/*
 * Inflates or wraps the adapter_grid_photo cell and keeps typed references to its photo image, its
 * item container and two plain views for the camera and pick-photo areas. Both inflate paths lead
 * into bind, which resolves the four children by id in field order. The binding is built only if
 * every child exists. A missing child stops the search at once and surfaces as a
 * NullPointerException carrying that child's resource name.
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

/**
 * Holds the views of adapter_grid_photo, one cell of the photo grid.
 */
public final class AdapterGridPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout photoItem;

  /**
   * Held as a plain View, so without a cast only View methods such as visibility or click
   * listeners are available; the same holds for vPickPhoto.
   */
  @NonNull
  public final View vCamera;

  @NonNull
  public final View vPickPhoto;

  private AdapterGridPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull RelativeLayout photoItem, @NonNull View vCamera, @NonNull View vPickPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.photoItem = photoItem;
    this.vCamera = vCamera;
    this.vPickPhoto = vPickPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the cell itself rather than the parent, and bind needs that
    // view as the root. The parent only lends its layout params.
    View root = inflater.inflate(R.layout.adapter_grid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridPhotoBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break leaves id set to that view's id, so the message after
    // the block names exactly the absent view. Lookups after it are skipped, so with both vCamera
    // and vPickPhoto missing, only vCamera is reported.
    missingId: {
      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.photoItem;
      RelativeLayout photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      id = R.id.vCamera;
      View vCamera = ViewBindings.findChildViewById(rootView, id);
      if (vCamera == null) {
        break missingId;
      }

      id = R.id.vPickPhoto;
      View vPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vPickPhoto == null) {
        break missingId;
      }

      return new AdapterGridPhotoBinding((FrameLayout) rootView, imgPhoto, photoItem, vCamera,
          vPickPhoto);
    }
    // getResourceName turns the int id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
