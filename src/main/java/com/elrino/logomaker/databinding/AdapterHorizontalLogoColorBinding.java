/*
 * Binds the adapter_horizontal_logo_color layout to a holder exposing its root RelativeLayout and
 * two ImageViews, imgColor and imgTick. A holder is built only through inflate or bind. bind
 * searches the views under the root for each id in turn and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class AdapterHorizontalLogoColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgTick;

  private AdapterHorizontalLogoColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgColor, @NonNull ImageView imgTick) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.imgTick = imgTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalLogoColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the
    // returned root has none set until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalLogoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_horizontal_logo_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalLogoColorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // Both lookups passed, so every value handed to the private constructor is non-null, as the
      // @NonNull fields require.
      return new AdapterHorizontalLogoColorBinding((RelativeLayout) rootView, imgColor, imgTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
