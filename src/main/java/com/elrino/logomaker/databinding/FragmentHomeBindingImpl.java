/*
 * Binds the home layout's views to a HomeViewModel and sends two click events to it. The static id
 * map and mapBindings fill a 14-slot view array. The private constructor gives the superclass its
 * view fields and keeps slot 0 (the root ConstraintLayout) and slot 2 (an ImageView) for itself.
 * mDirtyFlags records pending work: 0x1 after a new view model, 0x2 after a full invalidation.
 * executeBindings attaches the two click listeners only when 0x2 is set. Clicks return through
 * _internalCallbackOnClick with the source id given to each listener, and go to the current view
 * model if there is one.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number paired with each id is that view's index in the bindings array. Indices 0 to
        // 2 have no entry here, so mapBindings must find those views by their layout tags.
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapseLayout, 5);
        sViewsWithIds.put(R.id.txtFind, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.toolbarCollapse, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.layoutSeeMore, 10);
        sViewsWithIds.put(R.id.layoutTitle, 11);
        sViewsWithIds.put(R.id.txtTemplateName, 12);
        sViewsWithIds.put(R.id.rvLogoTemplateMore, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    /**
     * -1L sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one more than the highest index (13) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (me.grantland.widget.AutofitTextView) bindings[7]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of the views found by tag leaves them without their marker values once
        // they are in the array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback34 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
        // Sets 0x2 and schedules the first executeBindings, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so a pending 0x1 is dropped. executeBindings
                // acts only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setViewModel, even though executeBindings
            // does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel. Any other id returns false and changes nothing,
        // while a non-HomeViewModel value with id 3 fails at the cast.
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so replacing the model before the first rebind still lets
            // the listeners be attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 (viewModel) changed, before the rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observed field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel viewModel = mViewModel;

        // Only 0x2 is tested. A new view model alone needs no work here because the callbacks read
        // mViewModel at click time, not at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback35);
            this.rootLayout.setOnClickListener(mCallback34);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to mCallback34 and mCallback35. Any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that comes before any view model is set, or after it is set to null, is
                // ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.touchToRootLayout();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reads mViewModel again at click time, so the model used is whichever was set
                // last.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSeeMoreBack();
                }
                break;
            }
        }
    }
}
