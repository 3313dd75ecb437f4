/*
 * Concrete binding for photo_option_layout that routes clicks on five buttons to
 * LogoEditorViewModel handlers. Each listener is a generated OnClickListener carrying a source id,
 * and clicks come back through _internalCallbackOnClick, which picks the handler by that id. Flag
 * 0x2 means full invalidation and flag 0x1 means the view model changed. executeBindings installs
 * the listeners only when 0x2 is set, so they are wired once after construction. Later
 * setViewModel calls only set 0x1, and the listeners read mViewModel on each click instead of
 * capturing it.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;

public class PhotoOptionLayoutBindingImpl extends PhotoOptionLayoutBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two text views are mapped by id here. Slots 0–5 hold views that mapBindings
        // fills without this table.
        sViewsWithIds.put(R.id.txtBlendingMode, 6);
        sViewsWithIds.put(R.id.txtOpacity, 7);
    }
    /**
     * Overwritten to 0x2 by the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;

    public PhotoOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five clickable views and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imgCrop and slots 6 and 7 the two text views, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view's tag is cleared once it is held in a field.
        this.imgCrop.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 3);
        mCallback39 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 5);
        // Sets flag 0x2 so the first executeBindings installs all five click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; 0x2 alone is enough because
                // executeBindings redoes all of its work under that flag.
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
        // 3 is the id of the viewModel variable; any other id leaves everything unchanged and
        // returns false.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel ViewModel) {
        // Setting only 0x1 does not reinstall listeners. It needs none, since each click reads
        // mViewModel afresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, the same id setVariable accepts.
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
            // Flags are copied and cleared under the lock so that changes arriving during binding
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
        // Only true after invalidateAll. For example, the constructor's 0x2 installs all five
        // listeners, while a later setViewModel gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgCrop.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null, so clicks
        // before setViewModel are ignored. An unknown sourceId falls through with no action.
        switch(sourceId) {
            case 3: {
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBlendingModePictureClick();
                }
                break;
            }
            case 4: {
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOpacityClick();
                }
                break;
            }
            case 1: {
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCropClick();
                }
                break;
            }
            case 2: {
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEraserClick();
                }
                break;
            }
            case 5: {
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReplaceClick();
                }
                break;
            }
        }
    }
}
