/*
 * Inflates or wraps the adapter_ratio_title tab and keeps its container, its ratio name text and
 * the plain view that marks the selected tab. Both inflate overloads pass the inflated root to
 * bind. bind resolves the three children by id in order and returns a binding only if none is
 * missing. Otherwise it throws a NullPointerException naming the first id that could not be found.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

/**
 * Holds the views of adapter_ratio_title, one ratio tab.
 */
public final class AdapterRatioTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemRatio;

  @NonNull
  public final TextView txtRatioName;

  /**
   * A plain View, so only generic View properties such as visibility or background can be used on
   * it without a cast.
   */
  @NonNull
  public final View vSelectedRatio;

  private AdapterRatioTitleBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemRatio, @NonNull TextView txtRatioName,
          @NonNull View vSelectedRatio) {
    this.rootView = rootView;
    this.itemRatio = itemRatio;
    this.txtRatioName = txtRatioName;
    this.vSelectedRatio = vSelectedRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRatioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRatioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because false is passed, which means bind always sees this
    // tab's own view. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.adapter_ratio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRatioTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just searched. The throw below
    // therefore names that view, and any lookups after it are skipped.
    missingId: {
      id = R.id.itemRatio;
      RelativeLayout itemRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemRatio == null) {
        break missingId;
      }

      id = R.id.txtRatioName;
      TextView txtRatioName = ViewBindings.findChildViewById(rootView, id);
      if (txtRatioName == null) {
        break missingId;
      }

      id = R.id.vSelectedRatio;
      View vSelectedRatio = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedRatio == null) {
        break missingId;
      }

      return new AdapterRatioTitleBinding((FrameLayout) rootView, itemRatio, txtRatioName,
          vSelectedRatio);
    }
    // getResourceName gives the readable name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
