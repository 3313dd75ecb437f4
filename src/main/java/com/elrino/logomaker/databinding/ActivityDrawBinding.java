/*
 * Holds the typed view references and the DrawViewModel for the activity_draw layout. A concrete
 * subclass passes in the views, already cast from its mapped slot array, through the protected
 * constructor and implements setViewModel. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.activity_draw. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.draw.DrawingView;
import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.draw.DrawViewModel;

public abstract class ActivityDrawBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView currentSize;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUndoRedo;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout popupSize;

  @NonNull
  public final AppCompatSeekBar seekBarSize;

  @NonNull
  public final AppCompatImageView thumbnailBrush;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only by the subclass's setViewModel. It may be null, in which case getViewModel
   * returns null.
   */
  @Bindable
  protected DrawViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; ActivityDrawBindingImpl
   * passes 1 for its brush-type LiveData. Every view argument is stored unchanged in the public
   * final field of the same name.
   */
  protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenu, TextView btnDone, TextView currentSize, DrawingView drawingView,
      ImageView imgBack, ImageView imgRedo, ImageView imgUndo, RelativeLayout layoutTitle,
      LinearLayout layoutUndoRedo, View line, FrameLayout popupSize, AppCompatSeekBar seekBarSize,
      AppCompatImageView thumbnailBrush, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.btnDone = btnDone;
    this.currentSize = currentSize;
    this.drawingView = drawingView;
    this.imgBack = imgBack;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.layoutTitle = layoutTitle;
    this.layoutUndoRedo = layoutUndoRedo;
    this.line = line;
    this.popupSize = popupSize;
    this.seekBarSize = seekBarSize;
    this.thumbnailBrush = thumbnailBrush;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so that bound views
   * pick up its values.
   */
  public abstract void setViewModel(@Nullable DrawViewModel viewModel);

  @Nullable
  public DrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_draw under root, attaching it if attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, null, false, component);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_draw layout, or the result cannot be this type.
    return (ActivityDrawBinding)bind(component, view, R.layout.activity_draw);
  }
}
