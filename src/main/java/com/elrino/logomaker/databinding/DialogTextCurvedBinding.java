/*
 * Declares the typed view fields and the view-model slot for the dialog_text_curved layout. This
 * abstract class is the type callers see, while a concrete subclass supplies setViewModel and the
 * binding logic. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id. The two bind overloads end in ViewDataBinding.bind. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.elrino.logomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel;
import com.elrino.logomaker.utils.widget.textcurved.CustomTextCurved;
import com.elrino.logomaker.utils.widget.textcurved.CustomTextCurvedRule;

public abstract class DialogTextCurvedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CustomTextCurved cTextCurved;

  @NonNull
  public final FrameLayout frmTextCurved;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCurvedValue;

  @NonNull
  public final CustomTextCurvedRule vRulerCurved;

  /**
   * Holds the view model the layout reads. It stays null until setViewModel is called, and only
   * the subclass's setViewModel writes it.
   */
  @Bindable
  protected CurvedTextViewModel mViewModel;

  protected DialogTextCurvedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, CustomTextCurved cTextCurved, FrameLayout frmTextCurved, ImageView imgClose,
      TextView txtCurvedValue, CustomTextCurvedRule vRulerCurved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cTextCurved = cTextCurved;
    this.frmTextCurved = frmTextCurved;
    this.imgClose = imgClose;
    this.txtCurvedValue = txtCurvedValue;
    this.vRulerCurved = vRulerCurved;
  }

  /**
   * Left abstract because setting the model also has to register for its change notifications and
   * schedule a rebind, and that work lives in the concrete binding.
   */
  public abstract void setViewModel(@Nullable CurvedTextViewModel viewModel);

  @Nullable
  public CurvedTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTextCurvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextCurvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this layout.
    return ViewDataBinding.<DialogTextCurvedBinding>inflateInternal(inflater, R.layout.dialog_text_curved, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextCurvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextCurvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<DialogTextCurvedBinding>inflateInternal(inflater, R.layout.dialog_text_curved, null, false, component);
  }

  public static DialogTextCurvedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextCurvedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library build the binding for dialog_text_curved, and the
    // result is cast back to this type.
    return (DialogTextCurvedBinding)bind(component, view, R.layout.dialog_text_curved);
  }
}
