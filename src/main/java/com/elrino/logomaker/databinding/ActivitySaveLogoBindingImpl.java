/*
 * Concrete save-logo binding that locates its views once, then routes clicks on nine views to the
 * current SaveLogoViewModel. The constructor fills 21 view slots and passes the id-carrying views
 * and the frame in slot 3 to the parent. It keeps the other views in private fields and creates
 * nine click listeners, each carrying a source id from 1 to 9. invalidateAll sets flag 0x2, and
 * the next executeBindings attaches those listeners. After that, each click lands in
 * _internalCallbackOnClick, which reads mViewModel at click time and calls the matching action. So
 * setViewModel only needs to store the model, set flag 0x1 and notify; the listeners are never
 * rebuilt.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel;

public class ActivitySaveLogoBindingImpl extends ActivitySaveLogoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 20 belong to views that have ids; slots 0 to 10 hold the root, the clickable
        // views and the ad frame, which have no entry here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 11);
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
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given at construction;
     * the number in a field name differs from that id, for example mCallback9 carries id 1.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public ActivitySaveLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 is the root, and 1 to 20 are the bound or id-carrying views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySaveLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange always returning false; slot
        // 3, the ad frame, fills flAds even though it has no id entry above.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (bindings[11] != null) ? LoadFbSmallNativeBinding.bind((View) bindings[11]) : null
            );
        // Clears the tag each bound view carried, once its reference has been captured.
        this.flAds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Listeners are created after every view is assigned, and invalidateAll comes last, so the
        // first executeBindings finds all nine set.
        mCallback16 = new OnClickListener(this, 8);
        mCallback17 = new OnClickListener(this, 9);
        mCallback14 = new OnClickListener(this, 6);
        mCallback15 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone is enough
                // because it forces the listener attachment.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; anything else returns false and leaves
        // state unchanged.
        if (3 == variableId) {
            setViewModel((SaveLogoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks flag 0x1 under the lock, notifies observers of property 3 and
     * schedules a rebind. Since executeBindings acts only on 0x2, this rebind attaches nothing;
     * clicks pick up the new model because each callback reads mViewModel afresh.
     */
    public void setViewModel(@Nullable SaveLogoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock, so a bit set by a concurrent setter is
            // either seen in this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveLogoViewModel viewModel = mViewModel;
        // Example: after construction dirtyFlags is 0x2, so all nine listeners are attached; after
        // a later setViewModel it is 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
            this.mboundView8.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
    }

    /**
     * Dispatches on the listener's source id. Id 1 is the image in slot 1 (onBack) and id 2 is the
     * button (onGoHome). Ids 3 to 9 are the linear layouts in slots 4 to 10, calling onEdit,
     * onGallery, onPlaceIn, onShareWhatsapp, onShareFacebook, onShareTelegram and onShareMore in
     * that order.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                // The check runs on the local copy; if no model is set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGoHome();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEdit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGallery();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlaceIn();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareWhatsapp();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareFacebook();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareTelegram();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SaveLogoViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareMore();
                }
                break;
            }
        }
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the all-ones start value is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
