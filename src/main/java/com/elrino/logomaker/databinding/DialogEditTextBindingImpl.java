/*
 * Binds a dialog with one EditText and two buttons to an EditTextViewModel in both directions.
 * executeBindings copies getTextValue() into the EditText, and a text watcher sends user edits
 * back through setTextValue. Two bits in mDirtyFlags drive each binding pass: 0x1 marks a replaced
 * or changed model, and 0x2, set by invalidateAll, marks that listeners still have to be attached.
 * The two click listeners built in the constructor both go through _internalCallbackOnClick, which
 * picks onCancel or onSave by source id.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel;

public class DialogEditTextBindingImpl extends DialogEditTextBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that are reached by id rather than by a binding expression: R.id.textView2 is
     * placed in slot 4 of the bindings array, and the constructor passes that slot to the parent
     * as a TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for the cancel button; it carries source id 1, so its clicks land in case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Listener for the save button; it carries source id 2, which selects case 2 and onSave.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    // Writes the edited text back into the view model
    private InverseBindingListener editTextContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change; when no view model is bound, the edit is simply not
            // stored anywhere.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextContent);
            // localize variables for thread safety
            // viewModel
            EditTextViewModel viewModel = mEditTextViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTextValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0 to 3 come from the tagged layout views and
        // slot 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the layout tags that were used to find these views during mapBindings.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.editTextContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
        // A first full binding pass is scheduled so that listeners and text are in place before
        // the dialog is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any pending 0x1 is dropped; 0x2 on its own
                // still passes both the 0x3 text check and the 0x2 listener check, so a full pass
                // follows.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setEditTextViewModel((com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditTextViewModel(@Nullable com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel EditTextViewModel) {
        // Moves observation in slot 0 to the new model, so change notifications from the old model
        // no longer mark this binding dirty.
        updateRegistration(0, EditTextViewModel);
        this.mEditTextViewModel = EditTextViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read getTextValue() again but does not attach the
            // listeners a second time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextViewModel((com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditTextViewModel(com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel EditTextViewModel, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other property id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editTextViewModelTextValueGet = null;
        com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel editTextViewModel = mEditTextViewModel;

        // Example: after setEditTextViewModel alone, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so
        // the text is read, and with a null model the EditText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read editTextViewModel.getTextValue()
                if (editTextViewModel != null) {
                    editTextViewModelTextValueGet = editTextViewModel.getTextValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback52);
            this.btnSave.setOnClickListener(mCallback53);
            // The inverse listener is attached only on a full invalidation (bit 0x2); the three
            // null callbacks mean only change notification is needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter skips the write when the content is unchanged, so a model update
            // caused by the user's own typing does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextContent, editTextViewModelTextValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrino.logomaker.ui.dialog.edittext.EditTextViewModel viewModel = mEditTextViewModel;



        // Source ids match the listeners built in the constructor; if no model is bound, the click
        // is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
