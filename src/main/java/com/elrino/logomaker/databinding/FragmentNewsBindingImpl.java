/*
 * Connects the news-tab binding to its views and keeps the included toolbar binding in step with
 * it. The constructor maps the inflated tree into four slots and hands three of them to the base
 * class. It then registers the toolbar binding as a contained binding and marks everything dirty.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the toolbar binding as well, so it rebinds whenever this one does. mDirtyFlags is
 * read and written only inside synchronized(this) blocks.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

/**
 * Has no variables. It only forwards invalidation, lifecycle and execution to the included toolbar
 * binding.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included tool_bar_main sits under the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_main"},
            new int[] {1},
            new int[] {R.layout.tool_bar_main});
        // These views have ids but no expressions: rvStore goes to slot 2 and progress to slot 3,
        // and the constructor casts them by those numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvStore, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-element array: 0 the root LinearLayout, 1 the
        // toolbar binding, 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the include, and onFieldChange relies on that numbering.
        super(bindingComponent, root, 1
            , (ToolBarMainBinding) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers include as local field 0, so its property changes reach onFieldChange.
        setContainedBinding(this.include);
        setRootTag(root);
        // Overwrites the field's all-ones start value with 0x2, so hasPendingBindings reports true
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the toolbar binding is also fully dirty, not only this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted, ignored and reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolBarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the 0x1 flag and returns true. Any other id is reported as unhandled and
     * leaves the flags unchanged.
     */
    private boolean onChangeInclude(ToolBarMainBinding Include, int fieldId) {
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
            // The flags are cleared before the toolbar runs, so a change made while it executes
            // sets a fresh flag for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings now, inside this pass.
        executeBindingsOn(include);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
