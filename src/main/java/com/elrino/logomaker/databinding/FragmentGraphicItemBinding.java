/*
 * Holds typed references to the four views of the fragment_graphic_item layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * plain overloads get the default binding component from DataBindingUtil and forward it to the
 * deprecated Object-typed overloads. Those overloads do the work through ViewDataBinding with the
 * fragment_graphic_item layout id. No bindable variable is declared, so callers only read the view
 * fields once the binding exists.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

public abstract class FragmentGraphicItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectedSort;

  @NonNull
  public final TextView tvSort;

  /**
   * The subclass passes each view already cast from the layout. The fields are final, so they are
   * set once here and never replaced.
   */
  protected FragmentGraphicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSort, RecyclerView recyclerView, TextView tvSelectedSort,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSort = layoutSort;
    this.recyclerView = recyclerView;
    this.tvSelectedSort = tvSelectedSort;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build over
    // it.
    return ViewDataBinding.<FragmentGraphicItemBinding>inflateInternal(inflater, R.layout.fragment_graphic_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentGraphicItemBinding>inflateInternal(inflater, R.layout.fragment_graphic_item, null, false, component);
  }

  public static FragmentGraphicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGraphicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for an existing view, and the result is cast back
    // to this type. Use this overload instead of inflate when the view hierarchy already exists.
    return (FragmentGraphicItemBinding)bind(component, view, R.layout.fragment_graphic_item);
  }
}
