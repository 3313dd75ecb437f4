/*
 * Binds the item_child_font layout: it checks that the root holds the required txtFont TextView
 * and throws a NullPointerException naming the missing id when that view is absent.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class ItemChildFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFont;

  private ItemChildFontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtFont) {
    this.rootView = rootView;
    this.txtFont = txtFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only supplies layout parameters; the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.item_child_font, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtFont;
      TextView txtFont = ViewBindings.findChildViewById(rootView, id);
      if (txtFont == null) {
        // Leaving the labeled block skips the constructor and falls through to the error path.
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemChildFontBinding((ConstraintLayout) rootView, txtFont);
    }
    // Converts the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
