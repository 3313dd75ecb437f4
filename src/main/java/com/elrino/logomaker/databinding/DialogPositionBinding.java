/*
 * View binding without variables for a position dialog: it inflates R.layout.dialog_position and
 * looks up a RecyclerView and two text views by id. If any of them is missing, it throws at once.
 * inflate always inflates without attaching, adds the root to the parent itself only when asked,
 * and then passes the root to bind.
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

public final class DialogPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOK;

  private DialogPositionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPosition,
      @NonNull TextView txtCancel, @NonNull TextView txtOK) {
    this.rootView = rootView;
    this.rvPosition = rvPosition;
    this.txtCancel = txtCancel;
    this.txtOK = txtOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the layout's own root rather than the parent, which
    // bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup records its id before it searches, and breaking out of this labeled block skips
    // the constructor and falls through to the exception below.
    missingId: {
      id = R.id.rvPosition;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogPositionBinding((LinearLayout) rootView, rvPosition, txtCancel, txtOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txtCancel is absent, id is R.id.txtCancel when the break happens, and the
    // message ends with a full resource name of the form package:id/txtCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
