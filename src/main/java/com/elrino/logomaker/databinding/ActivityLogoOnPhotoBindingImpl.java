/*
 * Concrete binding for the logo-on-photo screen: it finds the layout's views once, wires five of
 * them to click callbacks, and forwards each click to the matching LogoOnPhotoViewModel method.
 * The constructor maps the view tree into a 13-slot array and passes the typed views up to
 * ActivityLogoOnPhotoBinding. It then builds the callbacks and calls invalidateAll, which
 * schedules executeBindings to attach the listeners. Clicks read mViewModel at the moment they
 * happen, so a view model set, replaced or cleared later takes effect without reattaching
 * listeners. A null view model turns every click into a no-op.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public class ActivityLogoOnPhotoBindingImpl extends ActivityLogoOnPhotoBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to array slots for views that are looked up by id. Slots 0 to 5 hold
        // the root and the five clickable views, and slots 6 to 12 come from this table, which is
        // why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 6);
        sViewsWithIds.put(R.id.txtTitleName, 7);
        sViewsWithIds.put(R.id.vLineTitle, 8);
        sViewsWithIds.put(R.id.vpMainEdit, 9);
        sViewsWithIds.put(R.id.layoutScale, 10);
        sViewsWithIds.put(R.id.vLineFootBar, 11);
        sViewsWithIds.put(R.id.layoutFootBar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityLogoOnPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view each field receives: for example, bindings[5] becomes crossBar
     * and bindings[3] becomes freeBar. The 0 passed up means no observable fields are tracked,
     * which matches the empty onFieldChange.
     */
    private ActivityLogoOnPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrino.logomaker.utils.widget.footerbar.FooterBarView) bindings[5]
            , (com.elrino.logomaker.utils.widget.footerbar.FooterBarView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.elrino.logomaker.ui.activity.logo_on_photo.ScaleTypeOption) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elrino.logomaker.utils.widget.footerbar.FooterBarView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Tags on the mapped views are reset to null; setRootTag then records this binding on the
        // root view.
        this.crossBar.setTag(null);
        this.freeBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.repeatBar.setTag(null);
        this.txtNextPlaceIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds every callback already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x2 is the only bit executeBindings
                // acts on, and the assignment also clears the all-ones starting value.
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

    /**
     * Only variable id 3 is accepted and routed to setViewModel; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings copies but never tests. A new view model
            // therefore triggers a rebind pass that does no view work, and clicks pick up the new
            // value directly from mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered here, so every change report is ignored and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoViewModel viewModel = mViewModel;
        // Only a full invalidation attaches listeners. For example, after construction the flags
        // are 0x2, so the five listeners are set. A later setViewModel leaves 0x1, and since 0x1 &
        // 0x2 is 0, this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.crossBar.setOnClickListener(mCallback8);
            this.freeBar.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback4);
            this.repeatBar.setOnClickListener(mCallback7);
            this.txtNextPlaceIn.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoViewModel viewModel = mViewModel;



        // Tapping crossBar, for instance, arrives with sourceId 5 and calls onCrossTab. Each case
        // checks the view model snapshot for null first, so clicks made before setViewModel do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRepeatTab();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCrossTab();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSave();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFreeTab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
