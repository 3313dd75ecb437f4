/*
 * Gives typed access to the list and label in the dialog_sort_logo layout. Inflating goes through
 * bind, which looks up two child views by id and builds the binding only when both are found. If
 * either is missing, bind throws a NullPointerException naming that id.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class DialogSortLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final TextView textView2;

  private DialogSortLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewSort, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.recyclerViewSort = recyclerViewSort;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_sort_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves its id in id and jumps past the return, to the exception below.
    missingId: {
      id = R.id.recyclerViewSort;
      RecyclerView recyclerViewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout.
      return new DialogSortLogoBinding((RelativeLayout) rootView, recyclerViewSort, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
