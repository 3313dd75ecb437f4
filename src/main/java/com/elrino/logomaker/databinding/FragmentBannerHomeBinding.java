/*
 * Gives direct access to the views of the banner home layout so callers need not look them up
 * again. A caller inflates the layout through inflate, which passes the root to bind. bind finds
 * each required child by id and builds the object only if all are present. If any child is absent,
 * bind throws a NullPointerException that names the missing resource, so a partial object is never
 * returned. The root is a RelativeLayout that is also stored as rlContainer, so those two fields
 * hold the same view. Every field is final and set once by the private constructor.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.logomaker.R;

public final class FragmentBannerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner1;

  @NonNull
  public final ConstraintLayout clBanner2;

  @NonNull
  public final ConstraintLayout clBanner3;

  @NonNull
  public final ImageView imgBackground1;

  @NonNull
  public final ImageView imgBackground2;

  @NonNull
  public final ImageView imgBackground3;

  /**
   * The same object as rootView: bind casts the root itself here instead of searching its
   * children.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView txtDescription3;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtUpgrade;

  private FragmentBannerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBanner1, @NonNull ConstraintLayout clBanner2,
      @NonNull ConstraintLayout clBanner3, @NonNull ImageView imgBackground1,
      @NonNull ImageView imgBackground2, @NonNull ImageView imgBackground3,
      @NonNull RelativeLayout rlContainer, @NonNull TextView txtDescription3,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull TextView txtUpgrade) {
    this.rootView = rootView;
    this.clBanner1 = clBanner1;
    this.clBanner2 = clBanner2;
    this.clBanner3 = clBanner3;
    this.imgBackground1 = imgBackground1;
    this.imgBackground2 = imgBackground2;
    this.imgBackground3 = imgBackground3;
    this.rlContainer = rlContainer;
    this.txtDescription3 = txtDescription3;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtUpgrade = txtUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated view is not attached anywhere and has no container to build
   * its layout params from.
   */
  @NonNull
  public static FragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. LayoutInflater
    // returns the parent when it attaches, so this keeps the inflated root in hand for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    // Each lookup breaks out of missingId on a null result. The block reaches its return only when
    // all eleven lookups succeed. The lookups run in a fixed order, so the first missing view is
    // the one reported.
    missingId: {
      id = R.id.clBanner1;
      // ViewBindings.findChildViewById searches below rootView for the id. A null result means the
      // inflated layout has no view with that id.
      ConstraintLayout clBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner1 == null) {
        break missingId;
      }

      id = R.id.clBanner2;
      ConstraintLayout clBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner2 == null) {
        break missingId;
      }

      id = R.id.clBanner3;
      ConstraintLayout clBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner3 == null) {
        break missingId;
      }

      id = R.id.imgBackground1;
      ImageView imgBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground1 == null) {
        break missingId;
      }

      id = R.id.imgBackground2;
      ImageView imgBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground2 == null) {
        break missingId;
      }

      id = R.id.imgBackground3;
      ImageView imgBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground3 == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.txtDescription3;
      TextView txtDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription3 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtUpgrade;
      TextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      return new FragmentBannerHomeBinding((RelativeLayout) rootView, clBanner1, clBanner2,
          clBanner3, imgBackground1, imgBackground2, imgBackground3, rlContainer, txtDescription3,
          txtTitle1, txtTitle2, txtTitle3, txtUpgrade);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name. For example, if the txtTitle2 lookup failed, the message ends in id/txtTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
