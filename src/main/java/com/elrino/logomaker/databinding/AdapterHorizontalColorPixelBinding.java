/*
 * Wraps the adapter_horizontal_color_pixel layout in a holder with typed references to its root
 * RelativeLayout, an ImageView and a stroke view. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves both children by id before it calls the private
 * constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class AdapterHorizontalColorPixelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final View vStroke;

  private AdapterHorizontalColorPixelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgColor, @NonNull View vStroke) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.vStroke = vStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalColorPixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalColorPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_horizontal_color_pixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalColorPixelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.vStroke;
      View vStroke = ViewBindings.findChildViewById(rootView, id);
      if (vStroke == null) {
        break missingId;
      }

      return new AdapterHorizontalColorPixelBinding((RelativeLayout) rootView, imgColor, vStroke);
    }
    // id still holds the lookup that failed. With imgColor found but vStroke absent it is
    // R.id.vStroke, and getResourceName turns it into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
