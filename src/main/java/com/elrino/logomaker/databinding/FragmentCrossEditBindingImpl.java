/*
 * Wires the cross edit layout to a CrossViewModel. It maps the layout's views into an array, keeps
 * a set of pending-work bits, and attaches click listeners that forward to the view model.
 * Construction ends with invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings
 * then clears the bits and, when 0x2 was set, installs the three listeners. Each listener carries
 * a source id that comes back into _internalCallbackOnClick, which reads mViewModel at click time
 * and calls onCrossRoad, onPlusRoad or onCrop.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;

public class FragmentCrossEditBindingImpl extends FragmentCrossEditBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 3 are not listed here; the
     * constructor reads them as the root and the three clickable views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPhotoEdit, 4);
        sViewsWithIds.put(R.id.layoutEdit, 5);
        sViewsWithIds.put(R.id.sbRotate, 6);
        sViewsWithIds.put(R.id.txtRotateValue, 7);
        sViewsWithIds.put(R.id.sbScale, 8);
        sViewsWithIds.put(R.id.txtScaleValue, 9);
        sViewsWithIds.put(R.id.sbOpacity, 10);
        sViewsWithIds.put(R.id.txtOpacityValue, 11);
    }
    /**
     * Bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll. The starting value is replaced
     * by invalidateAll before the constructor returns. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;

    public FragmentCrossEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCrossEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The tags are cleared on the views taken from slots 0 to 3 once mapping has read them.
        this.imbCross.setTag(null);
        this.imbPlus.setTag(null);
        this.layoutCrop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 3);
        mCallback74 = new OnClickListener(this, 1);
        mCallback75 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings acts only
                // on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, until executeBindings has run after the last
            // invalidateAll or setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to setViewModel. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.logo_on_photo.cross.CrossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.logo_on_photo.cross.CrossViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not act on bit 0x1. The listeners read mViewModel on every
            // click, so a new model takes effect without reinstalling them.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (the field count passed up is 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a bit set while bindings run is kept for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.logo_on_photo.cross.CrossViewModel viewModel = mViewModel;
        // Listeners are installed only when 0x2 is pending, which the constructor always triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imbCross.setOnClickListener(mCallback74);
            this.imbPlus.setOnClickListener(mCallback75);
            this.layoutCrop.setOnClickListener(mCallback76);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. The clicked
        // view argument is unused. In every case a click does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elrino.logomaker.ui.activity.logo_on_photo.cross.CrossViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCrossRoad();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elrino.logomaker.ui.activity.logo_on_photo.cross.CrossViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlusRoad();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elrino.logomaker.ui.activity.logo_on_photo.cross.CrossViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCrop();
                }
                break;
            }
        }
    }
}
