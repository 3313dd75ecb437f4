/*
 * Binding for the row_select_font layout: a LinearLayout root holding a nested RecyclerView and a
 * TextView. The inflate methods always inflate detached, attach the view to the parent only on
 * request and then call bind. bind looks up both children by id and throws, naming the first
 * missing one, if either is absent.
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

public final class RowSelectFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFontChild;

  @NonNull
  public final TextView textItem;

  private RowSelectFontBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFontChild, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.recyclerViewFontChild = recyclerViewFontChild;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_select_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectFontBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, checked in
    // the order recyclerViewFontChild then textItem.
    missingId: {
      id = R.id.recyclerViewFontChild;
      RecyclerView recyclerViewFontChild = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewFontChild);
      if (recyclerViewFontChild == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.textItem);
      if (textItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RowSelectFontBinding((LinearLayout) rootView, recyclerViewFontChild, textItem);
    }
    // The full resource name makes the exception message readable instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
