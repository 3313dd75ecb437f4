/*
 * Concrete tutorial-page binding that maps eleven view slots and keeps two included
 * load_small_native_ads layouts as child bindings. The constructor passes the typed views up,
 * registers shimmerAbove and shimmerUnder as children and calls invalidateAll, which sets bit 0x4
 * and invalidates both children. This binding sets no listeners or values of its own:
 * executeBindings clears mDirtyFlags and runs any pending work on the two children, and a change
 * reported by a child only sets that child's bit in the mask. Lifecycle owners are forwarded to
 * both children so they follow the host's lifecycle.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrino.logomaker.R;

public class FragmentTutorial1BindingImpl extends FragmentTutorial1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; the include under slot 1 lands in slot 3 and the one under slot 2
        // in slot 4, so each native container holds its own shimmer child.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"load_small_native_ads"},
            new int[] {3},
            new int[] {R.layout.load_small_native_ads});
        sIncludes.setIncludes(2, 
            new String[] {"load_small_native_ads"},
            new int[] {4},
            new int[] {R.layout.load_small_native_ads});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 5 to 10, and these indexes must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.imgTutorial, 5);
        sViewsWithIds.put(R.id.frBottom, 6);
        sViewsWithIds.put(R.id.txtContent, 7);
        sViewsWithIds.put(R.id.flNativeAbove, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
        sViewsWithIds.put(R.id.flNativeUnder, 10);
    }

    public FragmentTutorial1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTutorial1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 watches shimmerAbove and field 1 watches shimmerUnder.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (LoadSmallNativeAdsBinding) bindings[3]
            , (LoadSmallNativeAdsBinding) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the two containers and the root.
        this.clNativeAbove.setTag(null);
        this.clNativeUnder.setTag(null);
        this.ctlParent.setTag(null);
        // Registers both children so their rebind requests go through this binding.
        setContainedBinding(this.shimmerAbove);
        setContainedBinding(this.shimmerUnder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, dropping any child bits, because both children are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        shimmerAbove.invalidateAll();
        shimmerUnder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings exist if the own mask or either child has work.
        if (shimmerAbove.hasPendingBindings()) {
            return true;
        }
        if (shimmerUnder.hasPendingBindings()) {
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
        // Forwards the owner to both children so they share the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAbove.setLifecycleOwner(lifecycleOwner);
        shimmerUnder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 maps to shimmerAbove and field 1 to shimmerUnder; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAbove((LoadSmallNativeAdsBinding) object, fieldId);
            case 1 :
                return onChangeShimmerUnder((LoadSmallNativeAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAbove(LoadSmallNativeAdsBinding ShimmerAbove, int fieldId) {
        // Only field id 0 dirties the binding by setting 0x1, so for example a mask of 0x4 becomes
        // 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerUnder(LoadSmallNativeAdsBinding ShimmerUnder, int fieldId) {
        // Same rule for the lower child with bit 0x2, so for example a mask of 0x1 becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask without reading it, since none of its bits drives any work here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children are run in a fixed order, first above and then under.
        executeBindingsOn(shimmerAbove);
        executeBindingsOn(shimmerUnder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerAbove
        flag 1 (0x2L): shimmerUnder
        flag 2 (0x4L): null
    flag mapping end*/
}
