/*
 * Inflates or wraps the adapter_blending_mode row and keeps direct references to its tick image,
 * item container and mode name text, so an adapter avoids repeated view lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. bind builds the binding
 * only when all three children are found. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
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
 * Holds the views of adapter_blending_mode, one row of the blending mode list.
 */
public final class AdapterBlendingModeBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot. bind casts the view it is given to FrameLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final RelativeLayout itemMode;

  @NonNull
  public final TextView txtNameMode;

  private AdapterBlendingModeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTick,
      @NonNull RelativeLayout itemMode, @NonNull TextView txtNameMode) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.itemMode = itemMode;
    this.txtNameMode = txtNameMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlendingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlendingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root, which bind needs, instead of the
    // parent. The parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_blending_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlendingModeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path while id still
    // holds the id that failed. For example, if imgTick is found but itemMode is not, id equals
    // R.id.itemMode when the message is built, and txtNameMode is never searched.
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.itemMode;
      RelativeLayout itemMode = ViewBindings.findChildViewById(rootView, id);
      if (itemMode == null) {
        break missingId;
      }

      id = R.id.txtNameMode;
      TextView txtNameMode = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMode == null) {
        break missingId;
      }

      return new AdapterBlendingModeBinding((FrameLayout) rootView, imgTick, itemMode, txtNameMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
