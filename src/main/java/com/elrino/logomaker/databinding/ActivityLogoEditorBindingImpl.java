/*
 * Implements the logo editor binding. A static table maps layout slots to views, and the
 * constructor fills 40 slots from the inflated tree, stores them in the parent's fields and
 * creates thirteen click listeners, each carrying a source id. A bitmask in mDirtyFlags records
 * what changed: invalidateAll and setViewModel set bits and request a rebind. executeBindings
 * later takes and clears the mask, attaches the listeners on a full invalidation and forwards the
 * view model to the included photo layout. Clicks come back through _internalCallbackOnClick,
 * which uses the source id to pick a view-model method.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;

public class ActivityLogoEditorBindingImpl extends ActivityLogoEditorBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 16 (layoutPhotoOption) contains photo_option_layout,
     * whose binding goes into slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(16, 
            new String[] {"photo_option_layout"},
            new int[] {19},
            new int[] {R.layout.photo_option_layout});
        // Slots 20 to 39 are views found by their resource id; mapBindings resolves the lower
        // slots from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLogo, 20);
        sViewsWithIds.put(R.id.cTextCurved, 21);
        sViewsWithIds.put(R.id.backgroundLogo, 22);
        sViewsWithIds.put(R.id.customLogoEditor, 23);
        sViewsWithIds.put(R.id.layoutTitle, 24);
        sViewsWithIds.put(R.id.layoutControl, 25);
        sViewsWithIds.put(R.id.imgUndo, 26);
        sViewsWithIds.put(R.id.imgRedo, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.layoutOptionBlank, 29);
        sViewsWithIds.put(R.id.layoutOption, 30);
        sViewsWithIds.put(R.id.layoutTextOption, 31);
        sViewsWithIds.put(R.id.textOptionMenu, 32);
        sViewsWithIds.put(R.id.layoutDrawOption, 33);
        sViewsWithIds.put(R.id.drawOptionMenu, 34);
        sViewsWithIds.put(R.id.layoutGraphicOption, 35);
        sViewsWithIds.put(R.id.graphicOptionMenu, 36);
        sViewsWithIds.put(R.id.layoutBackgroundOption, 37);
        sViewsWithIds.put(R.id.backgroundOptionMenu, 38);
        sViewsWithIds.put(R.id.loadingView, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private because it has no public field in the parent; it only receives the back-click
     * listener, source id 2.
     */
    @NonNull
    private final android.widget.ImageView imgBack;
    /**
     * Nullable: bound only when slot 17 exists in the inflated tree, otherwise left null.
     */
    @Nullable
    private final com.elrino.logomaker.databinding.CustomSmallNativeShimmerAllFliesBinding nativeShimmer;
    /**
     * Same rule as nativeShimmer, using slot 18.
     */
    @Nullable
    private final com.ads.control.databinding.LayoutBannerControlBinding bannerControl;
    // listeners
    private OnClickListener mCallback14;
    private OnClickListener mCallback12;
    private OnClickListener mCallback22;
    private OnClickListener mCallback20;
    private OnClickListener mCallback15;
    private OnClickListener mCallback23;
    private OnClickListener mCallback21;
    private OnClickListener mCallback17;
    private OnClickListener mCallback16;
    private OnClickListener mCallback24;
    private OnClickListener mCallback18;
    private OnClickListener mCallback13;
    private OnClickListener mCallback25;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the 40-slot array the private constructor unpacks.
     */
    public ActivityLogoEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityLogoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included photo binding; onFieldChange sees it as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[22]
            , (com.elrino.logomaker.ui.activity.editor.BackgroundOptionMenu) bindings[38]
            , (android.widget.Button) bindings[3]
            , (com.elrino.logomaker.utils.widget.CustomBottomBar) bindings[11]
            , (com.elrino.logomaker.utils.widget.textcurved.CustomTextCurved) bindings[21]
            , (com.elrino.logomaker.utils.widget.CustomLogoEditorPreview) bindings[23]
            , (com.elrino.logomaker.ui.activity.editor.DrawOptionMenu) bindings[34]
            , (android.widget.FrameLayout) bindings[10]
            , (com.elrino.logomaker.ui.activity.editor.GraphicOptionMenu) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (com.elrino.logomaker.databinding.PhotoOptionLayoutBinding) bindings[19]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[39]
            , (com.elrino.logomaker.ui.activity.editor.TextOptionMenu) bindings[32]
            , (com.elrino.logomaker.utils.widget.CustomBottomBar) bindings[12]
            , (com.elrino.logomaker.utils.widget.CustomBottomBar) bindings[15]
            , (com.elrino.logomaker.utils.widget.CustomBottomBar) bindings[13]
            , (com.elrino.logomaker.utils.widget.CustomBottomBar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[28]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.btnSave.setTag(null);
        this.btnText.setTag(null);
        this.frBanner.setTag(null);
        this.imgCopy.setTag(null);
        this.imgFlip.setTag(null);
        this.imgLayer.setTag(null);
        this.imgRemove.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.includePhotoLayout);
        this.layoutPhotoOption.setTag(null);
        this.llAdNative.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binds the banner layout only if slot 18 was found in the tree; otherwise the field stays
        // null.
        this.bannerControl = bindings[18] != null ? com.ads.control.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[18]) : null;
        this.imgBack = (android.widget.ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.nativeShimmer = bindings[17] != null ? com.elrino.logomaker.databinding.CustomSmallNativeShimmerAllFliesBinding.bind((android.view.View) bindings[17]) : null;
        this.txtBackground.setTag(null);
        this.txtDraw.setTag(null);
        this.txtGraphic.setTag(null);
        this.txtPicture.setTag(null);
        this.txtReset.setTag(null);
        this.vTouchHide.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 10);
        mCallback20 = new OnClickListener(this, 8);
        mCallback15 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 11);
        mCallback21 = new OnClickListener(this, 9);
        mCallback17 = new OnClickListener(this, 5);
        mCallback16 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 12);
        mCallback18 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 13);
        // Schedules the first binding pass; only that pass, through bit 0x8, attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the
                // full-invalidation bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so the next pass redraws it fully as well.
        includePhotoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero or the included binding has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePhotoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 3 goes to setViewModel, which also notifies property 3, and id 2 goes to setTextObject.
     * Any other id changes nothing and returns false. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel) variable);
        }
        else if (2 == variableId) {
            setTextObject((com.elrino.logomaker.model.TextProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings pass the model to includePhotoLayout.
     * notifyPropertyChanged tells this binding's observers, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set and no rebind is requested, and executeBindings reads
     * nothing from it.
     */
    public void setTextObject(@Nullable com.elrino.logomaker.model.TextProperty TextObject) {
        this.mTextObject = TextObject;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includePhotoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included photo binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePhotoLayout((com.elrino.logomaker.databinding.PhotoOptionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePhotoLayout(com.elrino.logomaker.databinding.PhotoOptionLayoutBinding IncludePhotoLayout, int fieldId) {
        // fieldId 0 means the whole object changed. This sets bit 0x1 and returns true, so a
        // rebind is requested. executeBindings tests no branch on 0x1, but its executeBindingsOn
        // call still runs.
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
        // The mask is copied and cleared under the lock. A change made while views are updating
        // then sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
        // Listeners never change, so they are attached only on a full invalidation; a setViewModel
        // alone (mask 0x2) skips this, because 0x2 & 0x8 is 0.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSave.setOnClickListener(mCallback15);
            this.btnText.setOnClickListener(mCallback21);
            this.imgCopy.setOnClickListener(mCallback17);
            this.imgFlip.setOnClickListener(mCallback18);
            this.imgLayer.setOnClickListener(mCallback14);
            this.imgRemove.setOnClickListener(mCallback20);
            this.imgBack.setOnClickListener(mCallback12);
            this.txtBackground.setOnClickListener(mCallback22);
            this.txtDraw.setOnClickListener(mCallback25);
            this.txtGraphic.setOnClickListener(mCallback23);
            this.txtPicture.setOnClickListener(mCallback24);
            this.txtReset.setOnClickListener(mCallback16);
            this.vTouchHide.setOnClickListener(mCallback13);
        }
        // 0xa is 0x8 | 0x2. With mask 0x2 after setViewModel, 0x2 & 0xa is 2, so the model is
        // forwarded. With mask 0x1 alone, 0x1 & 0xa is 0, so it is not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includePhotoLayout.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, in the same pass, whatever bits were set
        // here.
        executeBindingsOn(includePhotoLayout);
    }
    /**
     * mViewModel is read at click time, so listeners created before any view model was set still
     * reach it. When it is null, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from vTouchHide.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                // The field is read once into a local, so the null check and the call use the same
                // reference even if setViewModel runs on another thread.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLayoutLogoTap();
                }
                break;
            }
            // Id 2 comes from imgBack.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBack();
                }
                break;
            }
            // Id 3 comes from btnSave.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveAndShare();
                }
                break;
            }
            // Id 4 comes from txtReset.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResetClick();
                }
                break;
            }
            // Id 5 comes from imgCopy.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCopyClick();
                }
                break;
            }
            // Id 6 comes from imgFlip.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFlipClick();
                }
                break;
            }
            // Id 7 comes from imgLayer.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLayerClick();
                }
                break;
            }
            // Id 8 comes from imgRemove.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemove();
                }
                break;
            }
            // Id 9 comes from btnText.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNewText();
                }
                break;
            }
            // Id 10 comes from txtBackground.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackgroundClick();
                }
                break;
            }
            // Id 11 comes from txtGraphic.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGraphicClick();
                }
                break;
            }
            // Id 12 comes from txtPicture.
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddPicture();
                }
                break;
            }
            // Id 13 comes from txtDraw; an id with no case falls through the switch and is
            // ignored.
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDrawClick();
                }
                break;
            }
        }
    }
}
