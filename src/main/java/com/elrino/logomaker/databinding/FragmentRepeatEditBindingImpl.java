/*
 * Concrete binding for the repeat-edit layout that wires one click listener, on layoutCrop, to
 * RepeatViewModel.onCrop. The constructor maps ten slots, with the root in slot 0 and the crop
 * container in slot 1, passes the typed views up and calls invalidateAll, which sets bit 0x2 and
 * schedules the first executeBindings. That pass clears mDirtyFlags under the lock and attaches
 * the listener, while later setViewModel calls only set bit 0x1, since the listener reads the
 * model at tap time. No fields are observed, so onFieldChange returns false for every change.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;
import com.elrino.logomaker.ui.activity.logo_on_photo.repeat.RepeatViewModel;

public class FragmentRepeatEditBindingImpl extends FragmentRepeatEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are views found by id; slot 1, layoutCrop, is not in this map and is
        // located by its tag.
        sViewsWithIds.put(R.id.rvPhotoEdit, 2);
        sViewsWithIds.put(R.id.layoutEdit, 3);
        sViewsWithIds.put(R.id.sbSpacing, 4);
        sViewsWithIds.put(R.id.txtSpacingValue, 5);
        sViewsWithIds.put(R.id.sbRotate, 6);
        sViewsWithIds.put(R.id.txtRotateValue, 7);
        sViewsWithIds.put(R.id.sbOpacity, 8);
        sViewsWithIds.put(R.id.txtOpacityValue, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Source id 1, the only listener this binding creates.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentRepeatEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (SeekBar) bindings[8]
                , (SeekBar) bindings[6]
                , (SeekBar) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate layoutCrop and the root.
        this.layoutCrop.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass, which attaches the crop listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit and the only one executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only this mask decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((RepeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RepeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Turns a clear mask into 0x1, which makes hasPendingBindings true even though the
            // next executeBindings does no listener work for that bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so bits set during this pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepeatViewModel viewModel = mViewModel;
        // Only a full refresh reattaches the listener; the constructor's invalidateAll sets 0x2,
        // so the first pass attaches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutCrop.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because only one listener exists, and a tap when no model is set
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RepeatViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCrop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
