/*
 * Turns taps on five views of the settings layout into calls on the current ProfileViewModel. The
 * constructor maps seven slots, keeps slots 1 to 5 as private fields, and builds one
 * OnClickListener per view with source ids 1 to 5; the first executeBindings attaches them. A tap
 * arrives in _internalCallbackOnClick with its source id, which selects the view-model method, and
 * it is dropped when no view model is set. setViewModel only stores the value and sets flag 0x1,
 * so replacing the view model never re-attaches the listeners.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;
import com.elrino.logomaker.ui.activity.home.tab_profile.ProfileViewModel;

/**
 * Routes clicks on the logo and on the language, share, feedback and policy rows to
 * ProfileViewModel. ProfileFragment handles the premium card itself.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clPremium is mapped by id, to slot 6. Slots 1 to 5 hold the views that carry click
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPremium, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Each callback is an OnClickListener that carries a source id from 1 to 5, which it hands
     * back to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback119;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            );
        // Each view's plain tag only marked it for mapBindings; clearing the tag leaves it free
        // for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        mCallback116 = new OnClickListener(this, 2);
        mCallback117 = new OnClickListener(this, 3);
        mCallback118 = new OnClickListener(this, 4);
        mCallback119 = new OnClickListener(this, 5);
        // Sets the flags to 0x2, the full-rebind bit that executeBindings checks before attaching
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the id this binding accepts for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, and a value that is not a
        // ProfileViewModel throws ClassCastException.
        if (3 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Example: calling setViewModel(vm) before the first pass leaves the flags at 0x3, so the
        // listeners still attach. A later call leaves 0x1, so the next executeBindings does no
        // view work and only the stored reference changes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during the view work
        // marks the next pass and is not erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners read mViewModel when clicked, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Slot 1 is the logo image. Slots 2 to 5 are the language, share, feedback and policy
            // rows, matching source ids 1 to 5 in the switch below.
            this.mboundView1.setOnClickListener(mCallback115);
            this.mboundView2.setOnClickListener(mCallback116);
            this.mboundView3.setOnClickListener(mCallback117);
            this.mboundView4.setOnClickListener(mCallback118);
            this.mboundView5.setOnClickListener(mCallback119);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        // mViewModel is read once per tap, so whichever view model is current at tap time gets the
        // call. Each case skips the call when that view model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoProfile();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLanguageClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFeedBackOnClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPolicyClick();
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
