/*
 * Fills the abstract graphic menu binding with the concrete views of an inflated tree and tracks
 * whether a rebind is pending. The public constructor walks the tree once with mapBindings into an
 * 11-slot array: slot 0 holds the top view and slots 1 to 10 hold the views listed in
 * sViewsWithIds. The private constructor then casts each slot to the matching parent field. There
 * are no variables or observed fields, so the dirty flag only moves from 1, set during
 * construction, to 0 when executeBindings runs.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;

public class GraphicMenuOptionBindingImpl extends GraphicMenuOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example,
        // layoutFillGraphic maps to slot 1, and bindings[1] is passed as the third view argument
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFillGraphic, 1);
        sViewsWithIds.put(R.id.rvColorPixelGraphic, 2);
        sViewsWithIds.put(R.id.layoutOutlineGraphic, 3);
        sViewsWithIds.put(R.id.imgOutlineGraphic, 4);
        sViewsWithIds.put(R.id.noOutlineGraphic, 5);
        sViewsWithIds.put(R.id.outlineGraphic, 6);
        sViewsWithIds.put(R.id.layoutBlendGraphic, 7);
        sViewsWithIds.put(R.id.modeBlendingGraphic, 8);
        sViewsWithIds.put(R.id.layoutOpacityGraphic, 9);
        sViewsWithIds.put(R.id.opacityGraphic, 10);
    }
    /**
     * The layout's top view, read from slot 0 of the bindings array.
     */
    @NonNull
    private final HorizontalScrollView mboundView0;

    public GraphicMenuOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one slot for the top view plus one slot for each of the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GraphicMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        // Clears the tag the runtime used to find this view while mapping the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on the same
        // view returns this instance instead of building a new one.
        setRootTag(root);
        // Field initializers run only after the super constructor returns, so mDirtyFlags has just
        // been set to all ones; this call lowers it to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses. Every read and write of mDirtyFlags
                // holds the same lock on this instance.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, and every id, known or not, reports
            // true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // state, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
