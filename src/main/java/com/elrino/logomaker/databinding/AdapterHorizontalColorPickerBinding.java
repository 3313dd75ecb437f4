/*
 * Turns the adapter_horizontal_color_picker layout into a holder with typed references to its root
 * RelativeLayout, a CustomCircleColor and a tick view. Both inflate overloads end in bind. bind
 * looks up each child by id once, checks that it is present, and only then passes them to the
 * private constructor, so every holder has all of its fields set.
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
import com.elrino.logomaker.utils.widget.colorpicker.CustomCircleColor;

public final class AdapterHorizontalColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCircleColor cCircleColor;

  @NonNull
  public final View vTick;

  private AdapterHorizontalColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCircleColor cCircleColor, @NonNull View vTick) {
    this.rootView = rootView;
    this.cCircleColor = cCircleColor;
    this.vTick = vTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent is used to build layout params for the inflated root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // layout params here and the addView below does the attaching. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_horizontal_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalColorPickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cCircleColor;
      CustomCircleColor cCircleColor = ViewBindings.findChildViewById(rootView, id);
      if (cCircleColor == null) {
        break missingId;
      }

      id = R.id.vTick;
      View vTick = ViewBindings.findChildViewById(rootView, id);
      if (vTick == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AdapterHorizontalColorPickerBinding((RelativeLayout) rootView, cCircleColor,
          vTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
