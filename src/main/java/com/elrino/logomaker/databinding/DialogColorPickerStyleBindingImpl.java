/*
 * Connects the color-picker style dialog's layout to a ColorPickerViewModel. The constructor maps
 * 24 views into slots, clears their tags and builds nine click listeners, numbered 1 to 9, that
 * all route back into _internalCallbackOnClick. executeBindings attaches those listeners after
 * invalidateAll, and each click then reads the current mViewModel and calls the matching method on
 * it, doing nothing while no model is set. setViewModel registers the model as local field 0 so
 * its whole-object change notices mark the binding dirty. A shared long of dirty flags, guarded by
 * this object's lock, tells executeBindings what to redo.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.BR;
import com.elrino.logomaker.R;

public class DialogColorPickerStyleBindingImpl extends DialogColorPickerStyleBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 23 hold views that are only looked up by id. Slots 0 to 9 are the root and
        // the clickable views, which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.cColorPicker, 10);
        sViewsWithIds.put(R.id.brightnessSlide, 11);
        sViewsWithIds.put(R.id.alphaSlide, 12);
        sViewsWithIds.put(R.id.layoutCurrentColor, 13);
        sViewsWithIds.put(R.id.vCurrentColor, 14);
        sViewsWithIds.put(R.id.rgColorStyle, 15);
        sViewsWithIds.put(R.id.layoutSolidOption, 16);
        sViewsWithIds.put(R.id.rvSolidPhoto, 17);
        sViewsWithIds.put(R.id.layoutLinearOption, 18);
        sViewsWithIds.put(R.id.cDoubleThumb, 19);
        sViewsWithIds.put(R.id.txtUnitName, 20);
        sViewsWithIds.put(R.id.edtUnitValue, 21);
        sViewsWithIds.put(R.id.txtUnit, 22);
        sViewsWithIds.put(R.id.rvColorSaved, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 6 is the view whose click calls onReverse; slots 8 and 9 below call onCancel and
     * onApply.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a source id, and the number in its field name differs from that id by
     * 19. For example, mCallback20 is id 1 and mCallback28 is id 9, and this offset holds for all
     * nine.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public DialogColorPickerStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23, so the array holds every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogColorPickerStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the view model registered in setViewModel. The
        // slot indexes cast here must match the static table and the parent's argument order.
        super(bindingComponent, root, 1
            , (com.skydoves.colorpickerview.sliders.AlphaSlideBar) bindings[12]
            , (com.skydoves.colorpickerview.sliders.BrightnessSlideBar) bindings[11]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[10]
            , (com.elrino.logomaker.utils.widget.colorpicker.CustomDoubleThumbColor) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then puts this
        // binding on the root.
        this.imgRemoveColor.setTag(null);
        this.imgbAddPhoto.setTag(null);
        this.imgbRemove.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rbLinear.setTag(null);
        this.rbRadial.setTag(null);
        this.rbSolid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 3);
        // Runs last so that the listener fields are already set before any bind pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so the all-ones starting value becomes
                // just the constant flag 0x2, the one that makes executeBindings attach listeners.
                // The view-model flag 0x1 is left clear.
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
        // Id 3 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, and nothing is stored.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel ViewModel) {
        // Registering under local field 0 ties the model's change notices to case 0 of
        // onFieldChange; passing null drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the model as changed, yet executeBindings only acts on 0x2, so a new
            // model changes nothing on screen. The listeners still pick it up on their next click,
            // because they read mViewModel at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty. A notice for a single property
        // returns false, because no expression here reads single properties.
        if (fieldId == BR._all) {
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
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set fresh flags for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;
        // This is true only after invalidateAll, including the call at the end of the constructor.
        // A later invalidateAll reattaches the same listener objects.
        if ((dirtyFlags & 0x2L) != 0) {

                this.imgRemoveColor.setOnClickListener(mCallback26);
                this.imgbAddPhoto.setOnClickListener(mCallback24);
                this.imgbRemove.setOnClickListener(mCallback23);
                this.mboundView6.setOnClickListener(mCallback25);
                this.mboundView8.setOnClickListener(mCallback27);
                this.mboundView9.setOnClickListener(mCallback28);
                this.rbLinear.setOnClickListener(mCallback21);
                this.rbRadial.setOnClickListener(mCallback22);
                this.rbSolid.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mViewModel into a local, so the null check and the call see the same
        // object; with no model set, a click does nothing. The source ids map to views as follows:
        // 1 rbSolid, 2 rbLinear, 3 rbRadial, 4 imgbRemove, 5 imgbAddPhoto, 6 mboundView6, 7
        // imgRemoveColor, 8 mboundView8, 9 mboundView9.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSolid();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLinear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRadial();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 comes from imgbRemove, which is attached through mCallback23.
                    viewModel.onSolidRemove();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddPhoto();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 6 comes from the image view in slot 6, which has no public field.
                    viewModel.onReverse();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 7 comes from imgRemoveColor, not from imgbRemove.
                    viewModel.onLinearRemove();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancel();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onApply();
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
