/*
 * Holds the graphic_layout views that callers use directly, together with a LogoEditorViewModel
 * the layout binds to. Every static inflate and bind factory resolves to R.layout.graphic_layout.
 * The model lives in the @Bindable field mViewModel. setViewModel, implemented by the concrete
 * subclass, writes it, and getViewModel returns the last value set, or null before the first call.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel;

public abstract class GraphicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoOutline;

  @NonNull
  public final LinearLayout layoutBlendingMode;

  @NonNull
  public final RecyclerView rvColorPixel;

  /**
   * The subclass reads this field at click time, so a newly set model is used by the next click
   * without reattaching listeners.
   */
  @Bindable
  protected LogoEditorViewModel mViewModel;

  /**
   * The three views arrive already located, and _localFieldCount is passed to ViewDataBinding.
   */
  protected GraphicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoOutline, LinearLayout layoutBlendingMode, RecyclerView rvColorPixel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoOutline = imgNoOutline;
    this.layoutBlendingMode = layoutBlendingMode;
    this.rvColorPixel = rvColorPixel;
  }

  /**
   * The implementation in GraphicLayoutBindingImpl stores the model, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable LogoEditorViewModel viewModel);

  @Nullable
  public LogoEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GraphicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicLayoutBinding>inflateInternal(inflater, R.layout.graphic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GraphicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<GraphicLayoutBinding>inflateInternal(inflater, R.layout.graphic_layout, null, false, component);
  }

  public static GraphicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing graphic_layout view instead of inflating one, and casts the result to this
    // type.
    return (GraphicLayoutBinding)bind(component, view, R.layout.graphic_layout);
  }
}
