/*
 * Gives typed access to the dialog_blending_mode layout, whose root is a LinearLayout holding one
 * RecyclerView. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent themselves when asked, and then pass the root to bind. bind looks up the list by id and
 * either builds the binding or throws.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

/**
 * Holds the views of dialog_blending_mode.
 */
public final class DialogBlendingModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBlendingMode;

  private DialogBlendingModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBlendingMode) {
    this.rootView = rootView;
    this.rvBlendingMode = rvBlendingMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlendingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlendingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_blending_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlendingModeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when the view is absent, so the id of the missing view
    // reaches the error message.
    missingId: {
      id = R.id.rvBlendingMode;
      RecyclerView rvBlendingMode = ViewBindings.findChildViewById(rootView, id);
      if (rvBlendingMode == null) {
        break missingId;
      }

      // The cast requires the given view to be this layout's LinearLayout root; any other type
      // throws ClassCastException.
      return new DialogBlendingModeBinding((LinearLayout) rootView, rvBlendingMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
