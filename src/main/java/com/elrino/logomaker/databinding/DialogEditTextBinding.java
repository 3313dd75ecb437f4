/*
 * Declares the view handles of the text-editing dialog layout and the EditTextViewModel it binds.
 * The model field is written through setEditTextViewModel, which is left abstract here for the
 * concrete binding to implement, and read through getEditTextViewModel. Every inflate and bind
 * variant resolves to the dialog_edit_text layout, and the shorter ones use DataBindingUtil's
 * default component.
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel;

public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final TextView textView2;

  /**
   * Null until setEditTextViewModel stores a model; the getter returns whatever is held, null
   * included.
   */
  @Bindable
  protected EditTextViewModel mEditTextViewModel;

  /**
   * The views are taken positionally in this order, and _localFieldCount is passed through to the
   * parent unchanged.
   */
  protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, EditText editTextContent, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editTextContent = editTextContent;
    this.textView2 = textView2;
  }

  public abstract void setEditTextViewModel(@Nullable EditTextViewModel editTextViewModel);

  @Nullable
  public EditTextViewModel getEditTextViewModel() {
    return mEditTextViewModel;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the new tree
    // is added to it as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller decides where the returned tree goes.
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
  }

  public static DialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_edit_text.
    return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
  }
}
