/*
 * Declares the abstract data-binding type for the text_menu_option layout, exposing its
 * thirty-three views as public final fields. Each static inflate and bind method hands the layout
 * id to ViewDataBinding, which resolves it to a concrete subclass that fills these fields through
 * the protected constructor. Every non-deprecated overload supplies DataBindingUtil's default
 * component and delegates to the deprecated overload that does the work.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public abstract class TextMenuOptionBinding extends ViewDataBinding {
  /**
   * Frame behind the centre-alignment icon ivAlignCenter. The other bg fields pair with their iv
   * icons the same way.
   */
  @NonNull
  public final FrameLayout bgAlignCenter;

  @NonNull
  public final FrameLayout bgAlignLeft;

  @NonNull
  public final FrameLayout bgAlignRight;

  @NonNull
  public final FrameLayout bgBold;

  @NonNull
  public final FrameLayout bgItalic;

  @NonNull
  public final FrameLayout bgUnderline;

  /**
   * Outermost view of the layout. The subclass passes bindings slot 0, the tagged root, here.
   */
  @NonNull
  public final HorizontalScrollView horizontalMenu;

  /**
   * Typed only as View, so callers need a cast for any widget-specific API.
   */
  @NonNull
  public final View imgFillColor;

  @NonNull
  public final AppCompatImageView ivAlignCenter;

  @NonNull
  public final AppCompatImageView ivAlignLeft;

  @NonNull
  public final AppCompatImageView ivAlignRight;

  @NonNull
  public final AppCompatImageView ivBold;

  @NonNull
  public final AppCompatImageView ivItalic;

  @NonNull
  public final AppCompatImageView ivUnderline;

  @NonNull
  public final LinearLayout layoutBlendingMode;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final LinearLayout layoutFontSize;

  @NonNull
  public final LinearLayout layoutOpacityText;

  @NonNull
  public final LinearLayout layoutOutlineColor;

  @NonNull
  public final LinearLayout layoutTextAlign;

  @NonNull
  public final LinearLayout layoutTextColor;

  @NonNull
  public final LinearLayout layoutTextContent;

  @NonNull
  public final LinearLayout layoutTextCurved;

  @NonNull
  public final LinearLayout layoutTextSpacing;

  @NonNull
  public final LinearLayout layoutTextStyle;

  @NonNull
  public final ImageView noOutlineText;

  @NonNull
  public final ImageView outlineText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurved;

  @NonNull
  public final TextView tvFontFamily;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvOpacityText;

  @NonNull
  public final TextView tvSpacing;

  /**
   * Each view argument is assigned to the field of the same name, so subclasses must pass views in
   * exactly this parameter order. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected TextMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgAlignCenter, FrameLayout bgAlignLeft, FrameLayout bgAlignRight,
      FrameLayout bgBold, FrameLayout bgItalic, FrameLayout bgUnderline,
      HorizontalScrollView horizontalMenu, View imgFillColor, AppCompatImageView ivAlignCenter,
      AppCompatImageView ivAlignLeft, AppCompatImageView ivAlignRight, AppCompatImageView ivBold,
      AppCompatImageView ivItalic, AppCompatImageView ivUnderline, LinearLayout layoutBlendingMode,
      LinearLayout layoutFont, LinearLayout layoutFontSize, LinearLayout layoutOpacityText,
      LinearLayout layoutOutlineColor, LinearLayout layoutTextAlign, LinearLayout layoutTextColor,
      LinearLayout layoutTextContent, LinearLayout layoutTextCurved, LinearLayout layoutTextSpacing,
      LinearLayout layoutTextStyle, ImageView noOutlineText, ImageView outlineText,
      TextView tvContent, TextView tvCurved, TextView tvFontFamily, TextView tvFontSize,
      TextView tvOpacityText, TextView tvSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAlignCenter = bgAlignCenter;
    this.bgAlignLeft = bgAlignLeft;
    this.bgAlignRight = bgAlignRight;
    this.bgBold = bgBold;
    this.bgItalic = bgItalic;
    this.bgUnderline = bgUnderline;
    this.horizontalMenu = horizontalMenu;
    this.imgFillColor = imgFillColor;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.ivBold = ivBold;
    this.ivItalic = ivItalic;
    this.ivUnderline = ivUnderline;
    this.layoutBlendingMode = layoutBlendingMode;
    this.layoutFont = layoutFont;
    this.layoutFontSize = layoutFontSize;
    this.layoutOpacityText = layoutOpacityText;
    this.layoutOutlineColor = layoutOutlineColor;
    this.layoutTextAlign = layoutTextAlign;
    this.layoutTextColor = layoutTextColor;
    this.layoutTextContent = layoutTextContent;
    this.layoutTextCurved = layoutTextCurved;
    this.layoutTextSpacing = layoutTextSpacing;
    this.layoutTextStyle = layoutTextStyle;
    this.noOutlineText = noOutlineText;
    this.outlineText = outlineText;
    this.tvContent = tvContent;
    this.tvCurved = tvCurved;
    this.tvFontFamily = tvFontFamily;
    this.tvFontSize = tvFontSize;
    this.tvOpacityText = tvOpacityText;
    this.tvSpacing = tvSpacing;
  }

  @NonNull
  public static TextMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last set,
    // or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type, so the inflated binding comes back
    // as this class.
    return ViewDataBinding.<TextMenuOptionBinding>inflateInternal(inflater, R.layout.text_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static TextMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout params are not applied against a
    // container.
    return ViewDataBinding.<TextMenuOptionBinding>inflateInternal(inflater, R.layout.text_menu_option, null, false, component);
  }

  public static TextMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind, which takes
    // the component first. Its result is cast to this type.
    return (TextMenuOptionBinding)bind(component, view, R.layout.text_menu_option);
  }
}
