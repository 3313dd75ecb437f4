/*
 * Binds the adapter_horizontal_solid_photo layout to a holder exposing its root RelativeLayout, a
 * PorterShapeImageView and a tick view. The inflate overloads build the tree and call bind. bind
 * finds both children by id and throws if either is absent.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class AdapterHorizontalSolidPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PorterShapeImageView imgSolidPhoto;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTick;

  private AdapterHorizontalSolidPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterShapeImageView imgSolidPhoto, @NonNull View vTick) {
    this.rootView = rootView;
    this.imgSolidPhoto = imgSolidPhoto;
    this.vTick = vTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalSolidPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalSolidPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_horizontal_solid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalSolidPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgSolidPhoto;
      // The found view is assigned to a PorterShapeImageView variable. If the layout puts a
      // different view type under this id, the assignment throws ClassCastException instead of
      // yielding null.
      PorterShapeImageView imgSolidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSolidPhoto == null) {
        break missingId;
      }

      id = R.id.vTick;
      View vTick = ViewBindings.findChildViewById(rootView, id);
      if (vTick == null) {
        break missingId;
      }

      return new AdapterHorizontalSolidPhotoBinding((RelativeLayout) rootView, imgSolidPhoto, vTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
