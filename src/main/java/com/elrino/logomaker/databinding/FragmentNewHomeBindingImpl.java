/*
 * Concrete binding for fragment_new_home that wires one click and holds a HomeViewModel.
 * mapBindings fills seventeen slots: the root, an image at slot 1 found by its binding tag, and
 * fifteen views found by id. The fifteen id-found views go to FragmentNewHomeBinding, and the
 * constructor then creates one click listener. invalidateAll sets bit 0x2 and setViewModel sets
 * bit 0x1; executeBindings installs the listener only when 0x2 is set. Because the listener reads
 * mViewModel at click time, a model change needs no reinstall.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;

/**
 * Binds fragment_new_home to a HomeViewModel. Its single click callback, on the see-more back
 * image (slot 1), forwards to onSeeMoreBack.
 */
public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 are located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.imgHomeLogo, 3);
        sViewsWithIds.put(R.id.llSubs, 4);
        sViewsWithIds.put(R.id.imgPremium, 5);
        sViewsWithIds.put(R.id.txtSubs, 6);
        sViewsWithIds.put(R.id.imgGame, 7);
        sViewsWithIds.put(R.id.rlViewBanner, 8);
        sViewsWithIds.put(R.id.vpHomeBanner, 9);
        sViewsWithIds.put(R.id.tlTabIndicator, 10);
        sViewsWithIds.put(R.id.rvLogo, 11);
        sViewsWithIds.put(R.id.pbLoadLogo, 12);
        sViewsWithIds.put(R.id.layoutSeeMore, 13);
        sViewsWithIds.put(R.id.layoutTitle, 14);
        sViewsWithIds.put(R.id.txtTemplateName, 15);
        sViewsWithIds.put(R.id.rvLogoTemplateMore, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Found by binding tag rather than id and held only by this binding; it is the view that
     * receives mCallback61.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: root 0, the click image 1, and ids 2 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's fifteen view parameters take slots 2 to 16 in the parent's own order, for
        // example slot 7 first and slot 9 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Its tag is cleared like the root's, and then setRootTag records this binding on the
        // root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
        // The listener is assigned before this call, so the first pass it queues, seeing 0x2, can
        // attach it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, so a fresh pass reattaches the click listener; the 0x1
                // model bit starts clear.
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
        // Variable id 3 is the view model; any other id is refused with false.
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
        // The field is written before the flag and the notification, so observers and the next
        // pass both see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3, the same id setVariable accepts for the model.
        notifyPropertyChanged(3);
        // Queues executeBindings; with only 0x1 set, that pass leaves the listener as it was.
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
            // Flags are copied and cleared under the lock, so a change made during the pass sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel viewModel = mViewModel;
        // Only a full invalidate installs the listener. For example, after setViewModel alone
        // dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrino.logomaker.ui.activity.home.tab_home.HomeViewModel viewModel = mViewModel;



        // The model is read once into a local and checked, so a click before setViewModel, or
        // after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not examined, because mCallback61 with id 1 is the only callback this
            // binding creates.
            viewModel.onSeeMoreBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
