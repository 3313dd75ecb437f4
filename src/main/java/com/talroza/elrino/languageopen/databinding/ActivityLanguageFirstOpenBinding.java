package com.talroza.elrino.languageopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

/**
 * Holds the views of activity_language_first_open. Ids come from the app's R, whose values are the
 * ones aapt really assigned; ctlParent is the root itself.
 */
public final class ActivityLanguageFirstOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleLanguage;

  private ActivityLanguageFirstOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ConstraintLayout ctlToolbar,
      @NonNull ImageView imgBack, @NonNull ImageView imgDone, @NonNull FrameLayout layoutAdNative,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.ctlToolbar = ctlToolbar;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.layoutAdNative = layoutAdNative;
    this.recyclerView = recyclerView;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_first_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.ctlToolbar;
      ConstraintLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitleLanguage;
      TextView txtTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageFirstOpenBinding((ConstraintLayout) rootView, ctlParent,
          ctlToolbar, imgBack, imgDone, layoutAdNative, recyclerView, txtTitleLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
