/*
 * Inflates or wraps the adapter_position cell and holds its background image, position container
 * and position name text for the code that fills the grid. The inflate overloads only create the
 * view; bind does the work. It finds the three children by id in a fixed order and builds the
 * binding when all three are present. Otherwise it reports the first missing id through a
 * NullPointerException.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

/**
 * Holds the views of adapter_position, one cell of the position grid.
 */
public final class AdapterPositionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once the binding exists, because bind refuses to build one when this view is missing;
   * the same holds for every public field.
   */
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RelativeLayout layoutPosition;

  @NonNull
  public final TextView txtPositionName;

  private AdapterPositionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBackground,
      @NonNull RelativeLayout layoutPosition, @NonNull TextView txtPositionName) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.layoutPosition = layoutPosition;
    this.txtPositionName = txtPositionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the cell's own root rather than the parent, and parent
    // still provides layout params. Attaching, when asked for, is a separate addView call.
    View root = inflater.inflate(R.layout.adapter_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPositionBinding bind(@NonNull View rootView) {
    int id;
    // The break carries the current id out of the block. If layoutPosition is absent, the error
    // names layoutPosition and txtPositionName is never looked up.
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layoutPosition;
      RelativeLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.txtPositionName;
      TextView txtPositionName = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionName == null) {
        break missingId;
      }

      return new AdapterPositionBinding((FrameLayout) rootView, imgBackground, layoutPosition,
          txtPositionName);
    }
    // Converts the failed numeric id into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
