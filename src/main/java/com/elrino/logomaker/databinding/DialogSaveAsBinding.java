/*
 * Declares the save-as dialog's three format rows and their radio buttons as final fields, plus a
 * bindable SaveAsViewModel that only a subclass can store. The inflate and bind overloads all call
 * ViewDataBinding helpers with R.layout.dialog_save_as, and those without a component use the
 * default DataBindingComponent. Callers set the model with setViewModel and read it with
 * getViewModel.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.dialog.save.SaveAsViewModel;

public abstract class DialogSaveAsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutJPG;

  @NonNull
  public final LinearLayout layoutPDF;

  @NonNull
  public final LinearLayout layoutPNG;

  @NonNull
  public final RadioButton rbJPG;

  @NonNull
  public final RadioButton rbPDF;

  @NonNull
  public final RadioButton rbPNG;

  /**
   * Marked bindable so the model itself can be reported as a changed property; the subclass
   * assigns it in setViewModel and then notifies.
   */
  @Bindable
  protected SaveAsViewModel mViewModel;

  /**
   * The subclass must pass the views in the order declared here (JPG, PDF, PNG rows, then JPG,
   * PDF, PNG radio buttons), or the fields will point at the wrong views.
   */
  protected DialogSaveAsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutJPG, LinearLayout layoutPDF, LinearLayout layoutPNG, RadioButton rbJPG,
      RadioButton rbPDF, RadioButton rbPNG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutJPG = layoutJPG;
    this.layoutPDF = layoutPDF;
    this.layoutPNG = layoutPNG;
    this.rbJPG = rbJPG;
    this.rbPDF = rbPDF;
    this.rbPNG = rbPNG;
  }

  /**
   * Abstract so the concrete binding can register the model for change tracking and schedule a
   * rebind in the same step as storing it.
   */
  public abstract void setViewModel(@Nullable SaveAsViewModel viewModel);

  @Nullable
  public SaveAsViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<DialogSaveAsBinding>inflateInternal(inflater, R.layout.dialog_save_as, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveAsBinding>inflateInternal(inflater, R.layout.dialog_save_as, null, false, component);
  }

  public static DialogSaveAsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveAsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_save_as.
    return (DialogSaveAsBinding)bind(component, view, R.layout.dialog_save_as);
  }
}
