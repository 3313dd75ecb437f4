/*
 * Concrete binding for activity_subscription. The constructor finds the root FrameLayout and
 * eighteen views by id, then hands them to ActivitySubscriptionBinding in its alphabetical
 * parameter order. No expression reads the view model, so executeBindings has nothing to apply and
 * only clears the dirty flag. The 0x2 bit set by invalidateAll therefore only marks the first pass
 * as pending.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.ui.activity.sub.SubscriptionViewModel;

/**
 * Resolves the views only. The SubscriptionViewModel variable is stored but no view reads it.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the bindings array that the constructor's casts index
        // into, with slot 0 reserved for the root.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtPro, 2);
        sViewsWithIds.put(R.id.txtThreeTrial, 3);
        sViewsWithIds.put(R.id.clYearly, 4);
        sViewsWithIds.put(R.id.imgSeletedYear, 5);
        sViewsWithIds.put(R.id.txtPriceYear, 6);
        sViewsWithIds.put(R.id.txtOriginPriceYear, 7);
        sViewsWithIds.put(R.id.clMonthly, 8);
        sViewsWithIds.put(R.id.imgSeletedMonth, 9);
        sViewsWithIds.put(R.id.txtPriceMonth, 10);
        sViewsWithIds.put(R.id.clLifetime, 11);
        sViewsWithIds.put(R.id.imgSeletedLifetime, 12);
        sViewsWithIds.put(R.id.txtPriceLifetime, 13);
        sViewsWithIds.put(R.id.txtContinue, 14);
        sViewsWithIds.put(R.id.txtTerm, 15);
        sViewsWithIds.put(R.id.txtPrivacy, 16);
        sViewsWithIds.put(R.id.txtSubscription, 17);
        sViewsWithIds.put(R.id.composeView, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot numbers jump:
        // clLifetime is slot 11, clMonthly slot 8 and clYearly slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ComposeView) bindings[18]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is listed for the view model but is never set,
                // because setViewModel does not touch the flags.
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
        // Id 3 is the view model, and the value is still cast, so a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty, since no view reads it.
     */
    @Override
    public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
