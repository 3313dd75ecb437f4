/*
 * Gives typed access to every view in the activity_logo_editor layout, plus two bindable
 * variables: a LogoEditorViewModel and a TextProperty. Callers get an instance from the static
 * inflate or bind methods. These pass the layout resource to ViewDataBinding and cast the result
 * to this type. A concrete subclass such as ActivityLogoEditorBindingImpl supplies the abstract
 * setters and the binding logic. Every view field is final and assigned once in the constructor,
 * so it can be read directly as soon as inflation or binding returns.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.model.TextProperty;
import com.elrino.logomaker.ui.activity.editor.BackgroundOptionMenu;
import com.elrino.logomaker.ui.activity.editor.DrawOptionMenu;
import com.elrino.logomaker.ui.activity.editor.GraphicOptionMenu;
import com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel;
import com.elrino.logomaker.ui.activity.editor.TextOptionMenu;
import com.elrino.logomaker.utils.widget.CustomBottomBar;
import com.elrino.logomaker.utils.widget.CustomLogoEditorPreview;
import com.elrino.logomaker.utils.widget.textcurved.CustomTextCurved;

/**
 * Abstract so that variable storage and rebinding live in the subclass; this type exposes only
 * views, getters and factory methods.
 */
public abstract class ActivityLogoEditorBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundLogo;

  @NonNull
  public final BackgroundOptionMenu backgroundOptionMenu;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomBottomBar btnText;

  @NonNull
  public final CustomTextCurved cTextCurved;

  @NonNull
  public final CustomLogoEditorPreview customLogoEditor;

  @NonNull
  public final DrawOptionMenu drawOptionMenu;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final GraphicOptionMenu graphicOptionMenu;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgFlip;

  @NonNull
  public final ImageView imgLayer;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgUndo;

  /**
   * A nested binding for the included photo option layout, not a View; its own views and variables
   * are reached through it.
   */
  @NonNull
  public final PhotoOptionLayoutBinding includePhotoLayout;

  @NonNull
  public final FrameLayout layoutBackgroundOption;

  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final FrameLayout layoutDrawOption;

  @NonNull
  public final FrameLayout layoutGraphicOption;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final View layoutOptionBlank;

  @NonNull
  public final FrameLayout layoutPhotoOption;

  @NonNull
  public final FrameLayout layoutTextOption;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llAdNative;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextOptionMenu textOptionMenu;

  @NonNull
  public final CustomBottomBar txtBackground;

  @NonNull
  public final CustomBottomBar txtDraw;

  @NonNull
  public final CustomBottomBar txtGraphic;

  @NonNull
  public final CustomBottomBar txtPicture;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final View vTouchHide;

  @NonNull
  public final View view;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected LogoEditorViewModel mViewModel;

  /**
   * Written by setTextObject and read by getTextObject; null until set.
   */
  @Bindable
  protected TextProperty mTextObject;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * Each following argument is stored in the field of the same name, so a caller must pass views
   * in exactly this parameter order.
   */
  protected ActivityLogoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundLogo, BackgroundOptionMenu backgroundOptionMenu, Button btnSave,
      CustomBottomBar btnText, CustomTextCurved cTextCurved,
      CustomLogoEditorPreview customLogoEditor, DrawOptionMenu drawOptionMenu, FrameLayout frBanner,
      GraphicOptionMenu graphicOptionMenu, ImageView imgCopy, ImageView imgFlip, ImageView imgLayer,
      ImageView imgRedo, ImageView imgRemove, ImageView imgUndo,
      PhotoOptionLayoutBinding includePhotoLayout, FrameLayout layoutBackgroundOption,
      RelativeLayout layoutControl, FrameLayout layoutDrawOption, FrameLayout layoutGraphicOption,
      ConstraintLayout layoutLogo, LinearLayout layoutOption, View layoutOptionBlank,
      FrameLayout layoutPhotoOption, FrameLayout layoutTextOption, RelativeLayout layoutTitle,
      LinearLayout llAdNative, FrameLayout loadingView, TextOptionMenu textOptionMenu,
      CustomBottomBar txtBackground, CustomBottomBar txtDraw, CustomBottomBar txtGraphic,
      CustomBottomBar txtPicture, TextView txtReset, View vTouchHide, View view) {
    // Must run before the field assignments, because Java requires the superclass constructor call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLogo = backgroundLogo;
    this.backgroundOptionMenu = backgroundOptionMenu;
    this.btnSave = btnSave;
    this.btnText = btnText;
    this.cTextCurved = cTextCurved;
    this.customLogoEditor = customLogoEditor;
    this.drawOptionMenu = drawOptionMenu;
    this.frBanner = frBanner;
    this.graphicOptionMenu = graphicOptionMenu;
    this.imgCopy = imgCopy;
    this.imgFlip = imgFlip;
    this.imgLayer = imgLayer;
    this.imgRedo = imgRedo;
    this.imgRemove = imgRemove;
    this.imgUndo = imgUndo;
    this.includePhotoLayout = includePhotoLayout;
    this.layoutBackgroundOption = layoutBackgroundOption;
    this.layoutControl = layoutControl;
    this.layoutDrawOption = layoutDrawOption;
    this.layoutGraphicOption = layoutGraphicOption;
    this.layoutLogo = layoutLogo;
    this.layoutOption = layoutOption;
    this.layoutOptionBlank = layoutOptionBlank;
    this.layoutPhotoOption = layoutPhotoOption;
    this.layoutTextOption = layoutTextOption;
    this.layoutTitle = layoutTitle;
    this.llAdNative = llAdNative;
    this.loadingView = loadingView;
    this.textOptionMenu = textOptionMenu;
    this.txtBackground = txtBackground;
    this.txtDraw = txtDraw;
    this.txtGraphic = txtGraphic;
    this.txtPicture = txtPicture;
    this.txtReset = txtReset;
    this.vTouchHide = vTouchHide;
    this.view = view;
  }

  /**
   * Declared abstract so the subclass can mark the change dirty and schedule a rebind, not just
   * store the value.
   */
  public abstract void setViewModel(@Nullable LogoEditorViewModel viewModel);

  @Nullable
  public LogoEditorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTextObject(@Nullable TextProperty textObject);

  @Nullable
  public TextProperty getTextObject() {
    return mTextObject;
  }

  /**
   * Uses the application's default DataBindingComponent and delegates to the four-argument
   * overload below.
   */
  @NonNull
  public static ActivityLogoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_logo_editor into root, attaching the new tree only when attachToRoot is
    // true; root is still used for layout parameters when given.
    return ViewDataBinding.<ActivityLogoEditorBinding>inflateInternal(inflater, R.layout.activity_logo_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating with no parent, for example before passing the root view to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is unattached and the caller must add its
    // root view to the hierarchy.
    return ViewDataBinding.<ActivityLogoEditorBinding>inflateInternal(inflater, R.layout.activity_logo_editor, null, false, component);
  }

  /**
   * For a view tree that is already inflated; delegates with the default component.
   */
  public static ActivityLogoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLogoEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_logo_editor; a view from another layout
    // does not yield this type.
    return (ActivityLogoEditorBinding)bind(component, view, R.layout.activity_logo_editor);
  }
}
