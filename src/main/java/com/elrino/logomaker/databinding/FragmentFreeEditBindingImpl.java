/*
 * Connects the free edit layout to a FreeViewModel. It collects the layout's views into an array
 * by slot, tracks pending work in a bit set, and installs two click listeners. The constructor
 * ends with invalidateAll, which sets bit 0x2 and schedules a rebind. executeBindings then clears
 * the bits and, when 0x2 was pending, attaches the listeners to layoutPosition and layoutCrop. A
 * click comes back into _internalCallbackOnClick with the listener's source id, which reads
 * mViewModel at that moment and calls onPosition or onCrop.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;

public class FragmentFreeEditBindingImpl extends FragmentFreeEditBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 2 are not listed; the
     * constructor reads 0 as the root, 1 as layoutPosition and 2 as layoutCrop.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPhotoEdit, 3);
        sViewsWithIds.put(R.id.layoutEdit, 4);
        sViewsWithIds.put(R.id.sbRotate, 5);
        sViewsWithIds.put(R.id.txtRotateValue, 6);
        sViewsWithIds.put(R.id.sbScale, 7);
        sViewsWithIds.put(R.id.txtScaleValue, 8);
        sViewsWithIds.put(R.id.sbOpacity, 9);
        sViewsWithIds.put(R.id.txtOpacityValue, 10);
        sViewsWithIds.put(R.id.sbMarginTop, 11);
        sViewsWithIds.put(R.id.txtMarginTopValue, 12);
        sViewsWithIds.put(R.id.sbMarginLeft, 13);
        sViewsWithIds.put(R.id.txtMarginLeftValue, 14);
    }
    /**
     * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. The initial value is overwritten
     * by invalidateAll during construction. All access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;

    public FragmentFreeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFreeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the views read from slots 0 to 2 once they have been mapped.
        this.layoutCrop.setTag(null);
        this.layoutPosition.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root as a tag so it can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits, so any pending 0x1 is dropped. executeBindings only tests
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidateAll or setViewModel until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setViewModel handles only variable id 3. Other ids return false because this binding
        // holds no such variable.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.logo_on_photo.free.FreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.logo_on_photo.free.FreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not acted on in executeBindings. Clicks read mViewModel directly, so the
            // new model is used on the next click without reinstalling listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks that id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable field can report a change and a rebind
        // is never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a bit that is set during the pass for
        // the following rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.logo_on_photo.free.FreeViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2 is pending, as it always is after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutCrop.setOnClickListener(mCallback98);
            this.layoutPosition.setOnClickListener(mCallback97);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is 1 for layoutPosition and 2 for layoutCrop. The clicked view is ignored, and
        // a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elrino.logomaker.ui.activity.logo_on_photo.free.FreeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPosition();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elrino.logomaker.ui.activity.logo_on_photo.free.FreeViewModel viewModel = mViewModel;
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
