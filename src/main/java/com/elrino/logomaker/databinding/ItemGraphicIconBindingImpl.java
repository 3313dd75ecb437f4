/*
 * Supplies the graphic icon binding with its views and tracks whether a rebind is pending.
 * mapBindings fills a 2-slot array: slot 0 holds the top view, which becomes rootLayout, and slot
 * 1 holds img_graphic. There are no variables, so executeBindings only clears the dirty flag that
 * the constructor raises.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemGraphicIconBindingImpl extends ItemGraphicIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps img_graphic to slot 1; slot 0 is kept for the top view, which is why the array size
        // below is 2.
        sViewsWithIds.put(R.id.img_graphic, 1);
    }

    public ItemGraphicIconBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once, placing the top view and each mapped id into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGraphicIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imgGraphic and slot 0 becomes rootLayout, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag the runtime used to locate the top view during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and schedules the first rebind, so
        // hasPendingBindings is true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses, and every access to the flag holds
                // this instance's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing bindings has no views to update and only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
