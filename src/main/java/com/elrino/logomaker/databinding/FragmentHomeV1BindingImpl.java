/*
 * Connects fragment_home_v1 to a HomeViewModel through one click listener. mapBindings fills a
 * 19-slot array: indices 2 to 18 come from the id map, and 0 and 1 are found by layout tag. Slots
 * 2 to 18 become the superclass fields, while slot 0 (the root ConstraintLayout) and slot 1 (an
 * ImageView) stay private here. mDirtyFlags uses 0x1 for a new view model and 0x2 for a full
 * invalidation, and executeBindings attaches the listener only on 0x2. A click on mboundView1
 * calls onSeeMoreBack on the current model when one is set.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;

public class FragmentHomeV1BindingImpl extends FragmentHomeV1Binding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's slot in the bindings array. Slots 0 and 1 are absent because
        // those views carry binding tags instead.
        sViewsWithIds.put(R.id.imgTop, 2);
        sViewsWithIds.put(R.id.txtFind, 3);
        sViewsWithIds.put(R.id.txtFindNew, 4);
        sViewsWithIds.put(R.id.clTitleOld, 5);
        sViewsWithIds.put(R.id.txtTitleOld, 6);
        sViewsWithIds.put(R.id.clTitleNew, 7);
        sViewsWithIds.put(R.id.llPro, 8);
        sViewsWithIds.put(R.id.txtTitleNew, 9);
        sViewsWithIds.put(R.id.llSubs, 10);
        sViewsWithIds.put(R.id.txtSubs, 11);
        sViewsWithIds.put(R.id.imgPremium, 12);
        sViewsWithIds.put(R.id.rvLogo, 13);
        sViewsWithIds.put(R.id.pbLoadLogo, 14);
        sViewsWithIds.put(R.id.layoutSeeMore, 15);
        sViewsWithIds.put(R.id.layoutTitle, 16);
        sViewsWithIds.put(R.id.txtTemplateName, 17);
        sViewsWithIds.put(R.id.rvLogoTemplateMore, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll narrows
     * this to 0x2.
     */
    private  long mDirtyFlags = -1L;

    public FragmentHomeV1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one past the highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not the slot order. For example,
        // clTitleNew comes first although it sits in slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (me.grantland.widget.AutofitTextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The two views found by tag have their tags cleared once they are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback86 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 and schedules the first executeBindings, which wires the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing, which drops any 0x1. That bit alone
                // triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending, even a lone 0x1 that executeBindings will
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is viewModel. Other ids return false, and a value of the wrong type with
        // id 3 fails at the cast.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting the model early does not skip
            // attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3 (viewModel) as changed to anyone observing this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock, so changes made during this pass mark
            // the next one.
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel viewModel = mViewModel;

        // Only 0x2 leads to work. The listener reads mViewModel when clicked, so swapping the
        // model needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback86);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, so every call, whatever its id, is treated as a click on
        // mboundView1.
        boolean viewModelJavaLangObjectNull = false;
        com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onSeeMoreBack();
        }
    }
}
