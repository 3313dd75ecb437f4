/*
 * Exposes the recycler list and the curved-text view as fields, plus a LayerViewModel property
 * that the implementing class sets. Every inflate and bind factory resolves
 * R.layout.activity_layer. The overloads without a component use DataBindingUtil's default one,
 * while the deprecated overloads accept it as an Object.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.layer.LayerViewModel;
import com.elrino.logomaker.utils.widget.textcurved.CustomTextCurved;

/**
 * Binding for the layer list. cTextCurved is a hidden view that LayerActivity passes on when it
 * redraws curved text layers.
 */
public abstract class ActivityLayerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextCurved cTextCurved;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getViewModel; null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected LayerViewModel mViewModel;

  /**
   * Takes the views already resolved by the subclass and passes the observed-field count to
   * ViewDataBinding.
   */
  protected ActivityLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextCurved cTextCurved, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTextCurved = cTextCurved;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LayerViewModel viewModel);

  @Nullable
  public LayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to add the layout to.
    return ViewDataBinding.<ActivityLayerBinding>inflateInternal(inflater, R.layout.activity_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLayerBinding>inflateInternal(inflater, R.layout.activity_layer, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_layer.
   */
  public static ActivityLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLayerBinding)bind(component, view, R.layout.activity_layer);
  }
}
