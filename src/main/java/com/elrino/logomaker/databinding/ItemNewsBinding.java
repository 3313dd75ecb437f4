/*
 * Exposes the eight views of the item_news layout, including a card, an image, three text views
 * and several containers, as typed final fields. The inflate overloads create the tree and its
 * binding through ViewDataBinding.inflateInternal. The bind overloads attach a binding to a tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Concrete subclasses hand the
 * views to the protected constructor in its fixed parameter order.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * backgroundPurchase is a ConstraintLayout, unlike the LinearLayout containers below.
   */
  @NonNull
  public final ConstraintLayout backgroundPurchase;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This rootView field is a LinearLayout in the layout and is stored separately from the _root
   * given to the base constructor, which getRoot() returns; the two refer to the same view only
   * when a subclass passes the same view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are three TextView parameters, tvContent, tvGet and tvTitle, in that order; swapping
   * them compiles but mislabels the fields.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundPurchase, CardView cardView, ImageView ivApp,
      LinearLayout layoutContent, LinearLayout rootView, TextView tvContent, TextView tvGet,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPurchase = backgroundPurchase;
    this.cardView = cardView;
    this.ivApp = ivApp;
    this.layoutContent = layoutContent;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is detached and takes no layout parameters from a container.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    // A binding already stored on the view is returned as is; otherwise one is created for
    // item_news.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for trees inflated from item_news.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
