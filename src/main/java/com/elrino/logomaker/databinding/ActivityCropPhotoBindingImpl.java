/*
 * Connects the crop-photo layout to a CropPhotoViewModel. The constructor maps the inflated view
 * tree into a slot array and keeps the root, the back image and a button from it. It then builds
 * two click forwarders and marks the binding dirty. executeBindings attaches those forwarders on
 * the full-invalidate pass. Clicks come back through _internalCallbackOnClick, which calls onBack
 * or onDone on whichever view model is stored at click time. setViewModel only stores the model
 * and raises a flag, because no view property is computed from it.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;

public class ActivityCropPhotoBindingImpl extends ActivityCropPhotoBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are placed by id into slots 3–6 of the bindings array.
        // Slots 0–2 hold the root, imgBack and the button, which the private constructor takes out
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 3);
        sViewsWithIds.put(R.id.imgCrop, 4);
        sViewsWithIds.put(R.id.layoutRatio, 5);
        sViewsWithIds.put(R.id.rvRatio, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public ActivityCropPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one for each index 0–6 used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCropPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing here watches LiveData and onFieldChange answers false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each bound view's tag is cleared once it has been mapped into a field.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is set
        // on imgBack and 2 on the button.
        mCallback42 = new OnClickListener(this, 2);
        // Raises the full-invalidate flag, so the first executeBindings pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than OR-ing it in, so a pending 0x1 is dropped.
                // That costs nothing, because 0x2 is the only flag executeBindings acts on.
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
        // 3 is the variable id for viewModel. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.crop.CropPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.crop.CropPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 requests a rebind, but executeBindings has no branch for it. A new model
            // therefore takes effect only through the click handler, which reads mViewModel on
            // every click.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A flag raised while the pass runs
            // then triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.crop.CropPhotoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrino.logomaker.ui.activity.crop.CropPhotoViewModel viewModel = mViewModel;



        // With a null view model, both cases do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onBack()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel.onDone()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDone();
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
