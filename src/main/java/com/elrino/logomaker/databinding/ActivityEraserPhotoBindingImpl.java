/*
 * mapBindings fills 13 slots, which the private constructor hands to the base class as typed view
 * fields. Six OnClickListener objects carry source ids 1 to 6 and all call
 * _internalCallbackOnClick, which forwards to the view model held at click time. Two dirty bits
 * drive rebinding: 0x1 marks a new view model and 0x2 a full rebind. executeBindings acts only on
 * 0x2, attaching the listeners, and flag updates are made under synchronized(this).
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;
import com.elrino.logomaker.ui.activity.eraser.EraserPhotoViewModel;
import com.elrino.logomaker.utils.widget.CustomEraserPhoto;

/**
 * Wires back, undo, redo, done, the eraser size button and the root tap to EraserPhotoViewModel.
 * Nothing on screen is read from the view model.
 */
public class ActivityEraserPhotoBindingImpl extends ActivityEraserPhotoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are the clickable views, found by tag. Slots 6 to 12 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 6);
        sViewsWithIds.put(R.id.layoutEraser, 7);
        sViewsWithIds.put(R.id.customEraserPhoto, 8);
        sViewsWithIds.put(R.id.layoutEraserOption, 9);
        sViewsWithIds.put(R.id.txtEraserSize, 10);
        sViewsWithIds.put(R.id.sbEraserSize, 11);
        sViewsWithIds.put(R.id.vEraserLine, 12);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback59;

    /**
     * 13 is the slot count, covering the tagged views 0 to 5 and the id-mapped views 6 to 12.
     */
    public ActivityEraserPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEraserPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is layoutRoot (slot 0). The done label (slot 4) has no field.
        super(bindingComponent, root, 0
            , (CustomEraserPhoto) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (SeekBar) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[12]
            );
        // Clears the tags mapBindings used to locate these views, leaving them free for other use.
        this.imgBack.setTag(null);
        this.imgRedo.setTag(null);
        this.imgUndo.setTag(null);
        this.layoutOptionWidth.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback57 = new OnClickListener(this, 4);
        mCallback58 = new OnClickListener(this, 5);
        mCallback59 = new OnClickListener(this, 6);
        // Schedules the first pass, which attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit folds into the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any update until executeBindings takes and clears the flags.
     */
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
        // 3 is the view model's variable id; any other id returns false so the caller knows it was
        // not handled, and a wrong object type fails the cast.
        if (3 == variableId) {
            setViewModel((EraserPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EraserPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observed fields exist, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so an update arriving during binding
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EraserPhotoViewModel viewModel = mViewModel;
        // The listeners read mViewModel at click time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(mCallback55);
            this.imgRedo.setOnClickListener(mCallback57);
            this.imgUndo.setOnClickListener(mCallback56);
            this.layoutOptionWidth.setOnClickListener(mCallback59);
            this.layoutRoot.setOnClickListener(mCallback54);
            this.mboundView4.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EraserPhotoViewModel viewModel = mViewModel;



        // sourceId 1 is the root tap, 2 back, 3 undo, 4 redo, 5 done and 6 the eraser size button,
        // matching the ids the listeners were built with; with no view model set the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRootLayoutClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUndo();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRedo();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDone();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEraserSize();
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
