/*
 * Binds the dialog_text_curved layout to a CurvedTextViewModel. The close image and the done
 * button each get an OnClickListener that routes back to _internalCallbackOnClick, which calls
 * onClose or onDone on the current view model. mDirtyFlags records pending work: bit 0x1 means the
 * view model changed, and bit 0x2 means a full invalidation. executeBindings attaches the
 * listeners only when bit 0x2 is set.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.BR;
import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;

public class DialogTextCurvedBindingImpl extends DialogTextCurvedBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. The root (slot 0), imgClose (slot 1) and
    // btnDone (slot 2) have no entry here; they are found by their binding tags, which the
    // constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frmTextCurved, 3);
    sViewsWithIds.put(R.id.cTextCurved, 4);
    sViewsWithIds.put(R.id.vRulerCurved, 5);
    sViewsWithIds.put(R.id.txtCurvedValue, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces the value with 2
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public DialogTextCurvedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, slots 0 through 6, one for each view listed in the call
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogTextCurvedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observed-field slot, slot 0, which setViewModel fills through
    // updateRegistration.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (com.elrino.logomaker.utils.widget.textcurved.CustomTextCurved) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (com.elrino.logomaker.utils.widget.textcurved.CustomTextCurvedRule) bindings[5]
        );
    // Clears the binding tags that were used to locate these views, so the views are left with no
    // tag.
    this.btnDone.setTag(null);
    this.imgClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root, so later binding lookups on that view return this
    // instance.
    setRootTag(root);
    // listeners
    mCallback18 = new OnClickListener(this, 1);
    mCallback19 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a full invalidation replaces any pending 0x1 bit with the
        // single bit that makes executeBindings attach the listeners.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the variable id this binding accepts for the view model. setViewModel sends the same id
    // through notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
    if (3 == variableId) {
      setViewModel((com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel ViewModel) {
    // Slot 0 now observes the new model in place of any earlier one. Its change events come back
    // through onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, so the next executeBindings does not re-attach the listeners. None is
      // needed, because the listeners read mViewModel when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // A whole-object change marks the model dirty and reports true. A change to any single
      // property returns false and triggers no rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while bindings run
    // is kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel viewModel = mViewModel;
    // Bit 0x2 is set only by invalidateAll, so the listeners are attached once after construction
    // and again only after a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnDone.setOnClickListener(mCallback19);
      this.imgClose.setOnClickListener(mCallback18);
    }
  }
  // callback impls
  private final View.OnClickListener mCallback18;
  private final View.OnClickListener mCallback19;

  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 is imgClose, set through mCallback18, and sourceId 2 is btnDone, set through
    // mCallback19.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that comes before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClose();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same guard as the close action: with no view model, pressing done is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onDone();
        }
        break;
      }
    }
  }
}
