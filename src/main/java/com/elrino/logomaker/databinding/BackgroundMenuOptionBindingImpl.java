/*
 * Concrete binding for background_menu_option. It maps the layout's views once through mapBindings
 * and passes them to the parent class's fields. Because the layout has no variables, the rebind
 * cycle tracks a single dirty bit: construction and invalidateAll set it and schedule a rebind,
 * and executeBindings clears it without touching any view. hasPendingBindings reports that bit, so
 * it is true from construction until the first executeBindings run.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

/**
 * This binding has no variables. It only resolves the rows and their value views for
 * BackgroundOptionMenu.
 */
public class BackgroundMenuOptionBindingImpl extends BackgroundMenuOptionBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root scroll
     * view, so the nine ids take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFillBackground, 1);
        sViewsWithIds.put(R.id.valueBackground, 2);
        sViewsWithIds.put(R.id.layoutOutlineBackground, 3);
        sViewsWithIds.put(R.id.noOutlineBackground, 4);
        sViewsWithIds.put(R.id.outlineBackground, 5);
        sViewsWithIds.put(R.id.layoutCornerBackground, 6);
        sViewsWithIds.put(R.id.cornerBackground, 7);
        sViewsWithIds.put(R.id.layoutOpacityBackground, 8);
        sViewsWithIds.put(R.id.opacityBackground, 9);
    }
    // views
    @NonNull
    private final HorizontalScrollView mboundView0;

    public BackgroundMenuOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BackgroundMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds. For example, cornerBackground was registered as 7, so
        // bindings[7] becomes the first TextView argument. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // binding can be found from that view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so setting 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the field initializer or from invalidateAll until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so binding only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
