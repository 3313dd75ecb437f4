/*
 * Concrete binding for the save-logo screen: it maps the layout's views, embeds the included
 * shimmer binding, wires nine views to click callbacks and forwards each click to a
 * SaveLogoViewModel method. The constructor fills a 21-slot array, hands the typed views to
 * ActivityNewSaveLogoBinding, registers shimmer as a contained binding, builds the callbacks and
 * calls invalidateAll. Invalidation, pending-binding checks, the lifecycle owner and every rebind
 * pass are all passed on to shimmer, so the child updates together with this binding. Clicks read
 * mViewModel when they happen, so a null view model makes them no-ops.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public class ActivityNewSaveLogoBindingImpl extends ActivityNewSaveLogoBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (flAds) contains the included load_fb_large_native layout, whose binding is
        // stored in slot 11. The 21 sizes the include arrays to the same slot count that is given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"load_fb_large_native"},
            new int[] {11},
            new int[] {R.layout.load_fb_large_native});
        // Views found by id take slots 12 to 20. Slots 0 to 11 hold the root, flAds, the shimmer
        // binding and the nine clickable views, which accounts for all 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 12);
        sViewsWithIds.put(R.id.imgSaveLogoFullScreen, 13);
        sViewsWithIds.put(R.id.clControl, 14);
        sViewsWithIds.put(R.id.llAdNative, 15);
        sViewsWithIds.put(R.id.flShimmer, 16);
        sViewsWithIds.put(R.id.layoutSave, 17);
        sViewsWithIds.put(R.id.imgSaveLogo, 18);
        sViewsWithIds.put(R.id.llFooter, 19);
        sViewsWithIds.put(R.id.layoutControlSave, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivityNewSaveLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up declares one observable local field, shimmer, which onFieldChange handles as
     * field 0. Slot order decides which view each field receives: for example, bindings[14]
     * becomes clControl and bindings[18] becomes imgSaveLogo.
     */
    private ActivityNewSaveLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.elrino.logomaker.databinding.LoadFbLargeNativeBinding) bindings[11]
            );
        // Tags on the mapped views are reset to null. Shimmer is then registered as a child of
        // this binding, and setRootTag records this binding on the root view.
        this.flAds.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.shimmer);
        setRootTag(root);
        // listeners
        mCallback78 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
        mCallback79 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 9);
        mCallback83 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 7);
        mCallback84 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 8);
        mCallback81 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 4);
        // Runs last so the first pass finds every callback already built; it also invalidates
        // shimmer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, the bit that attaches listeners, which also clears
                // the all-ones starting value. Shimmer is invalidated as well so both bindings
                // refresh on the same pass.
                mDirtyFlags = 0x4L;
        }
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has any flag set or while shimmer still has work, so
        // callers waiting on this binding also wait for the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 reaches setViewModel; other ids return false and change nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings never tests, so a new view model schedules a
            // pass that only refreshes shimmer. Clicks read the new value from mViewModel
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner to shimmer as well, so the child binding follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is shimmer; change reports for any other local field are ignored and return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((com.elrino.logomaker.databinding.LoadFbLargeNativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.elrino.logomaker.databinding.LoadFbLargeNativeBinding Shimmer, int fieldId) {
        // Only fieldId 0 from shimmer sets bit 0x1 and returns true to request a rebind; other
        // field ids are ignored.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel viewModel = mViewModel;
        // Only a full invalidation attaches listeners. For example, construction leaves 0x4, so
        // all nine listeners are set. A shimmer change leaves 0x1 and a setViewModel leaves 0x2,
        // and both skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView10.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback78);
            this.mboundView4.setOnClickListener(mCallback79);
            this.mboundView5.setOnClickListener(mCallback80);
            this.mboundView6.setOnClickListener(mCallback81);
            this.mboundView7.setOnClickListener(mCallback82);
            this.mboundView8.setOnClickListener(mCallback83);
            this.mboundView9.setOnClickListener(mCallback84);
        }
        // Runs on every pass whatever the flags, so shimmer's own pending changes are applied
        // together with this binding's.
        executeBindingsOn(shimmer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel viewModel = mViewModel;



        // Each case checks the view model snapshot for null before calling it. For example,
        // tapping mboundView7 arrives as sourceId 6 and calls the first of the four share
        // handlers, which occupy cases 6 to 9.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGoHome();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEdit();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGallery();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlaceIn();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareWhatsapp();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareFacebook();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareTelegram();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
