/*
 * Ties activity_see_more_template to a view model and gives its back image one click listener. The
 * constructor finds the views, builds the listener with source id 1 and calls invalidateAll. The
 * first executeBindings pass then attaches the listener, because the full-rebind bit 0x2 is set.
 * setViewModel only stores the model, sets bit 0x1 and requests a rebind. The click handler reads
 * mViewModel when the tap happens.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;

/**
 * Binds activity_see_more_template to a SeeMoreViewModel. Its single click callback, on the back
 * image (slot 1), forwards to onBack.
 */
public class ActivitySeeMoreTemplateBindingImpl extends ActivitySeeMoreTemplateBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar and the list have ids but no expressions, so they are found by id into
        // slots 2 and 3, while the back image in slot 1 carries the click binding and is found
        // through its tag.
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.rvLogoTemplateMore, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivitySeeMoreTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout, the back image, the title bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySeeMoreTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the back image's tag removes the marker used to locate it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit so that the next pass attaches the listener.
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
        // Id 3 is the view model; other ids are refused with false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.logotemplate.SeeMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.logotemplate.SeeMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view-model variable, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setViewModel bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.logotemplate.SeeMoreViewModel viewModel = mViewModel;
        // Only a full rebind attaches the listener; a view-model change alone (0x1) skips this
        // step, because the listener looks up the model on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrino.logomaker.ui.activity.logotemplate.SeeMoreViewModel viewModel = mViewModel;



        // The model is read once into a local at tap time, and when no view model is set the tap
        // is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
