/*
 * Declares typed handles for the fragment_project layout and the viewModel variable, together with
 * the usual inflate and bind factories that resolve R.layout.fragment_project. The constructor
 * only stores the eight views and the included toolbar binding it receives. The concrete subclass
 * chooses the local field count and writes mViewModel in setViewModel.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.home.tab_project.ProjectViewModel;

/**
 * Binding for the history tab: the shared toolbar, the saved designs grid and two empty states,
 * plus a ProjectViewModel variable.
 */
public abstract class FragmentProjectBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout clEmptyV1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The included tool_bar_main binding, not a view; use getRoot for its view.
   */
  @NonNull
  public final ToolBarMainBinding toolbarMainProject;

  @NonNull
  public final TextView txtDiscover;

  /**
   * Null until setViewModel stores a value; getViewModel returns this field directly.
   */
  @Bindable
  protected ProjectViewModel mViewModel;

  /**
   * The parameters follow the field names in alphabetical order, not their position in the layout,
   * so a subclass must pass each slot's view to the parameter of the same name.
   */
  protected FragmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout clEmptyV1, ImageView imageView2, ImageView imgEmpty,
      LinearLayout llEmpty, RecyclerView recyclerView, TextView textView,
      ToolBarMainBinding toolbarMainProject, TextView txtDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.clEmptyV1 = clEmptyV1;
    this.imageView2 = imageView2;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.toolbarMainProject = toolbarMainProject;
    this.txtDiscover = txtDiscover;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);

  @Nullable
  public ProjectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false the view is not added to root, but root
   * still supplies layout params for the top view.
   */
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the top view of the XML are not resolved
   * against one.
   */
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, null, false, component);
  }

  /**
   * view should be the root of a fragment_project inflation; the result is cast to this type.
   */
  public static FragmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as a plain Object and is passed through to ViewDataBinding.bind together
   * with the layout id.
   */
  @Deprecated
  public static FragmentProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectBinding)bind(component, view, R.layout.fragment_project);
  }
}
