/*
 * Concrete binding for the exit dialog that has no variables or expressions. It finds its views,
 * wraps the included shimmer layout in its own binding, and keeps a dirty flag. executeBindings
 * only clears that flag and touches no view.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public class DialogExitAppBindingImpl extends DialogExitAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn_yes is placed in slot 3 and btn_no in slot 4, which is why the constructor passes
     * bindings[4] before bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_yes, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CustomLayoutNativeAdExitShimmerBinding mboundView1;

    public DialogExitAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the root LinearLayout, 1 the ad FrameLayout, 2 the root of the
        // included shimmer layout, and 3 and 4 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed for changes.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.flNativeAds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout gets a binding only when its view was found; otherwise the field
        // stays null, as its @Nullable allows.
        this.mboundView1 = bindings[2] != null ? CustomLayoutNativeAdExitShimmerBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value will do here; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a binding pass has nothing to do except reset the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
