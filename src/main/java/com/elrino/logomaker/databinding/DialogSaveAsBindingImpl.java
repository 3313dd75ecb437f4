/*
 * Connects the save-as dialog to a SaveAsViewModel through clicks only. executeBindings attaches
 * five listeners, and _internalCallbackOnClick maps each listener's source id to onJPG, onPNG,
 * onPDF, onCancel or onSave on the current model. No view shows model data, so bit 0x1 of
 * mDirtyFlags, which is set when the model is replaced or reports a change, leads to a pass that
 * changes nothing. Only bit 0x2 from invalidateAll attaches listeners. Clicks read mViewModel when
 * they happen, so a newly set model receives clicks without a rebind.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public class DialogSaveAsBindingImpl extends DialogSaveAsBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The radio buttons are reached by id in slots 6 to 8, with rbPNG in 7 and rbPDF in 8; this is
     * why the constructor passes bindings[8] before bindings[7], to fit the parent's JPG, PDF, PNG
     * order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rbJPG, 6);
        sViewsWithIds.put(R.id.rbPNG, 7);
        sViewsWithIds.put(R.id.rbPDF, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A button without an id, reached only through slot 4; it is given source id 4, which calls
     * onCancel.
     */
    @NonNull
    private final Button mboundView4;
    /**
     * Slot 5 button; it is given source id 5, which calls onSave.
     */
    @NonNull
    private final Button mboundView5;
    /**
     * The numbers in these listener names do not follow their order; what counts is the source id
     * each one gets in the constructor: 92 gets 1, 93 gets 2, 94 gets 3, 95 gets 4 and 96 gets 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public DialogSaveAsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are: 0 the root, 1 to 3 the format rows, 4 and 5 the buttons, and 6 to 8
        // the radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSaveAsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutPNG is in slot 2 and layoutPDF in slot 3, so bindings[3] is passed before
        // bindings[2] to match the parent's layoutJPG, layoutPDF, layoutPNG order.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            );
        this.layoutJPG.setTag(null);
        this.layoutPDF.setTag(null);
        this.layoutPNG.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 5);
        mCallback94 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any pending 0x1 is dropped, and 0x2 makes
                // the next pass attach every listener.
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
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.dialog.save.SaveAsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.dialog.save.SaveAsViewModel ViewModel) {
        // Registration slot 0 matches case 0 in onFieldChange, so a later notification from this
        // model with field id 0 sets bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elrino.logomaker.ui.dialog.save.SaveAsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrino.logomaker.ui.dialog.save.SaveAsViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false and
        // requests no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.dialog.save.SaveAsViewModel viewModel = mViewModel;
        // Example: a new binding holds 0x2, so the listeners are attached once; after
        // setViewModel, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutJPG.setOnClickListener(mCallback92);
            // layoutPDF gets mCallback94 (source id 3) and layoutPNG gets mCallback93 (source id
            // 2), so each row reaches the handler for its own format.
            this.layoutPDF.setOnClickListener(mCallback94);
            this.layoutPNG.setOnClickListener(mCallback93);
            this.mboundView4.setOnClickListener(mCallback95);
            this.mboundView5.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrino.logomaker.ui.dialog.save.SaveAsViewModel viewModel = mViewModel;



        // Source ids: 1 is the JPG row, 2 the PNG row, 3 the PDF row, 4 and 5 the two buttons;
        // with no model bound, or with an unknown id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onJPG();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPNG();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPDF();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            case 5: {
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
