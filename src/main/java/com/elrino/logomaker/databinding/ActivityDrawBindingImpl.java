/*
 * Connects the drawing screen's layout to a DrawViewModel. The constructor maps 24 slots and keeps
 * nine image views that have no public field. It also builds nine click forwarders with ids 1–9.
 * On a full invalidate, executeBindings attaches the listeners and brush tags. On any dirty pass,
 * it re-reads the view model's brushType LiveData, observes it in slot 0 and pushes the unboxed
 * value to popupOfBrush and activeBrush on eight image views. A LiveData change arrives through
 * onFieldChange, which marks flag 0x1 so the next pass refreshes those views. Clicks come back to
 * _internalCallbackOnClick, which forwards them to the model.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;

public class ActivityDrawBindingImpl extends ActivityDrawBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids without binding expressions go into slots 14–23. Slots 0–13 are the root and the
        // views with expressions, which the private constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 14);
        sViewsWithIds.put(R.id.txtTitle, 15);
        sViewsWithIds.put(R.id.layoutUndoRedo, 16);
        sViewsWithIds.put(R.id.drawingView, 17);
        sViewsWithIds.put(R.id.bottom_menu, 18);
        sViewsWithIds.put(R.id.popup_size, 19);
        sViewsWithIds.put(R.id.thumbnailBrush, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.currentSize, 22);
        sViewsWithIds.put(R.id.seekBarSize, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback51;

    public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover every index 0–23 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which executeBindings fills with the
        // brushType LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.elrino.draw.DrawingView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared after mapping; executeBindings later sets brush tags on
        // some of these views.
        this.btnDone.setTag(null);
        this.imgBack.setTag(null);
        this.imgRedo.setTag(null);
        this.imgUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 7);
        // The forwarder ids match the listeners attached in executeBindings: 1 imgBack, 2 imgUndo,
        // 3 imgRedo, 4 btnDone, 5–8 mboundView5–mboundView8, and 9 mboundView9.
        mCallback47 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 8);
        mCallback48 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned alone, but executeBindings tests 0x7 as well as 0x4, so a full
                // invalidate runs every branch.
                mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.draw.DrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.draw.DrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch brushType from the new model and move the slot-0
            // observation to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrushType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrushType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBrushType, int fieldId) {
        // Only fieldId 0 marks brushType dirty (0x1) and returns true to report the change. Other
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change raised during this pass
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.draw.DrawViewModel viewModel = mViewModel;
        java.lang.Integer viewModelBrushType = null;
        int viewModelBrushTypeGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBrushType1 = null;

        // Any of the three flags (brushType, viewModel or full invalidate) re-reads the brush
        // type.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.brushType
                    viewModelBrushType1 = viewModel.getBrushType();
                }
                // Runs even when viewModel is null, so slot 0 always follows the current model's
                // LiveData, or none.
                updateLiveDataRegistration(0, viewModelBrushType1);


                if (viewModelBrushType1 != null) {
                    // read viewModel.brushType.getValue()
                    viewModelBrushType = viewModelBrushType1.getValue();
                }


                // unbox viewModel.brushType.getValue()
                viewModelBrushTypeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBrushType);
        }
        // Listeners and tags are set only on a full invalidate, because they do not depend on the
        // model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDone.setOnClickListener(mCallback46);
            this.imgBack.setOnClickListener(mCallback43);
            this.imgRedo.setOnClickListener(mCallback45);
            this.imgUndo.setOnClickListener(mCallback44);
            // The tags 0, 5, 6 and 4 match the arguments of the click cases. mboundView5 has tag 0
            // and id 5, which calls showPopupSize(0). mboundView6 has tag 5 and id 6, which calls
            // showPopupSize(5). mboundView7 (6) and mboundView8 (4) follow the same pattern.
            this.mboundView10.setTag(0);
            this.mboundView11.setTag(5);
            this.mboundView12.setTag(6);
            this.mboundView13.setTag(4);
            this.mboundView5.setOnClickListener(mCallback47);
            this.mboundView5.setTag(0);
            this.mboundView6.setOnClickListener(mCallback48);
            this.mboundView6.setTag(5);
            this.mboundView7.setOnClickListener(mCallback49);
            this.mboundView7.setTag(6);
            this.mboundView8.setOnClickListener(mCallback50);
            this.mboundView8.setTag(4);
            // mboundView9 is the only view given a listener without a tag; its id 9 opens the
            // colour picker.
            this.mboundView9.setOnClickListener(mCallback51);
        }
        // Runs on every pass. All eight views receive the same brush value, so one LiveData change
        // (flag 0x1) refreshes them together.
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrino.logomaker.utils.BindingKt.popupOfBrush(this.mboundView10, viewModelBrushTypeGetValueInt);
            com.elrino.logomaker.utils.BindingKt.popupOfBrush(this.mboundView11, viewModelBrushTypeGetValueInt);
            com.elrino.logomaker.utils.BindingKt.popupOfBrush(this.mboundView12, viewModelBrushTypeGetValueInt);
            com.elrino.logomaker.utils.BindingKt.popupOfBrush(this.mboundView13, viewModelBrushTypeGetValueInt);
            com.elrino.logomaker.utils.BindingKt.activeBrush(this.mboundView5, viewModelBrushTypeGetValueInt);
            com.elrino.logomaker.utils.BindingKt.activeBrush(this.mboundView6, viewModelBrushTypeGetValueInt);
            com.elrino.logomaker.utils.BindingKt.activeBrush(this.mboundView7, viewModelBrushTypeGetValueInt);
            com.elrino.logomaker.utils.BindingKt.activeBrush(this.mboundView8, viewModelBrushTypeGetValueInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elrino.logomaker.ui.activity.draw.DrawViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel.goBack()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel.undo()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.undo();
                }
                break;
            }
            case 3: {
                // viewModel.redo()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.redo();
                }
                break;
            }
            case 4: {
                // viewModel.saveDraw()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveDraw();
                }
                break;
            }
            // Cases 5–8 pass constants equal to the tags that executeBindings gives to the clicked
            // views mboundView5–mboundView8.
            case 5: {
                // viewModel.showPopupSize(0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPopupSize(0);
                }
                break;
            }
            case 6: {
                // viewModel.showPopupSize(5)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPopupSize(5);
                }
                break;
            }
            case 7: {
                // viewModel.showPopupSize(6)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPopupSize(6);
                }
                break;
            }
            case 8: {
                // viewModel.showPopupSize(4)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPopupSize(4);
                }
                break;
            }
            // Case 9 comes only from mboundView9.
            case 9: {
                // viewModel.showColorPicker()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showColorPicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brushType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
