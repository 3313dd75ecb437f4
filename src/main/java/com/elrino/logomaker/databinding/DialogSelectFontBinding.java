/*
 * Wraps the views of the dialog_select_font layout so callers get typed references instead of
 * looking views up by id. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds the eight child views in a fixed order and hands them to the private constructor. A
 * binding therefore exists only when every view was found. If any lookup fails, bind throws a
 * NullPointerException that carries the resource name of the first missing id.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class DialogSelectFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerViewFont;

  @NonNull
  public final TextView txtFont;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final View viewItem;

  @NonNull
  public final View viewItem1;

  /**
   * Private, so the only way in is through bind, which passes this constructor nothing but
   * non-null views.
   */
  private DialogSelectFontBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnDone, @NonNull RelativeLayout llToolbar,
      @NonNull RecyclerView recyclerViewFont, @NonNull TextView txtFont,
      @NonNull TextView txtValue, @NonNull View viewItem, @NonNull View viewItem1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.llToolbar = llToolbar;
    this.recyclerViewFont = recyclerViewFont;
    this.txtFont = txtFont;
    this.txtValue = txtValue;
    this.viewItem = viewItem;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and gets no layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is
    // always left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFontBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Only when all eight are found does control reach the return inside the block.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      RelativeLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      id = R.id.txtFont;
      TextView txtFont = ViewBindings.findChildViewById(rootView, id);
      if (txtFont == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.viewItem;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      View viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new DialogSelectFontBinding((LinearLayout) rootView, btnClose, btnDone, llToolbar,
          recyclerViewFont, txtFont, txtValue, viewItem, viewItem1);
    }
    // Turns the numeric id into its full resource name, so the message names the view, for example
    // "com.elrino.logomaker:id/btnDone" when btnDone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
