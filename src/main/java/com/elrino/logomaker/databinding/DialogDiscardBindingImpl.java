/*
 * Concrete binding for the discard dialog layout, which includes a layout_loading_native_medium
 * sub-layout. mapBindings fills a seven-slot array and creates the included binding from the
 * sIncludes entry, and the constructor links that binding to this one. Two dirty bits are kept:
 * invalidateAll sets 0x2, and 0x1 is set when the included binding reports field id 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each cover the included
 * binding as well as this one.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrino.logomaker.R;

/**
 * Has no variables. It resolves the views and forwards invalidation, lifecycle and execution to
 * the included shimmer binding.
 */
public class DialogDiscardBindingImpl extends DialogDiscardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_loading_native_medium is included inside frAds (slot 1); its binding is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_native_medium"},
            new int[] {2},
            new int[] {R.layout.layout_loading_native_medium});
        // Ids use slots 3 to 6, after the root at 0, the ad container at 1 and the included
        // binding at 2, which gives the seven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.btnNo, 5);
        sViewsWithIds.put(R.id.btnYes, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogDiscardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDiscardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included shimmer binding, local id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[1]
            , (LayoutLoadingNativeMediumBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // frAds is not in sViewsWithIds, so it was found by its binding tag; that tag is cleared
        // like the root's.
        this.frAds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so a rebind the included binding requests is
        // routed through this binding.
        setContainedBinding(this.shimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidate also marks the included layout for a complete rebind, so both trees
        // start from a fully dirty state.
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so its lifecycle follows this binding's.
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included binding, the only local field, matching the count of
                // 1 given to the constructor.
                return onChangeShimmer((LayoutLoadingNativeMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(LayoutLoadingNativeMediumBinding Shimmer, int fieldId) {
        // Only field id 0 sets the shimmer bit (0x1) and reports the change as handled; any other
        // field id is ignored and returns false.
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
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a bit set while the pass runs
            // survives it and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        // This binding has no values of its own to set; the included binding's pending work runs
        // in the same pass.
        executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
