/*
 * Concrete binding for graphic_layout that connects two click targets to the LogoEditorViewModel.
 * The constructor maps the tree into five slots and keeps the root scroll view and an inner
 * LinearLayout privately. It then builds OnClickListener objects with source ids 1 and 2 and
 * invalidates, so the first executeBindings attaches them. _internalCallbackOnClick switches on
 * those ids and calls onOutlineClick or onBlendingModeClick on the current model. Setting a model
 * only marks a flag and requests a rebind, because the model is looked up on every click.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public class GraphicLayoutBindingImpl extends GraphicLayoutBinding implements com.elrino.logomaker.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. rvColorPixel and layoutBlendingMode are found by id and go
    // into slots 3 and 4, while slots 0 to 2 hold the tagged root, imgNoOutline and mboundView2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvColorPixel, 3);
    sViewsWithIds.put(R.id.layoutBlendingMode, 4);
  }
  // views
  @NonNull
  private final android.widget.HorizontalScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback89;
  @Nullable
  private final android.view.View.OnClickListener mCallback88;

  public GraphicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GraphicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so no field is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Removes the tags that mapBindings used to find the views that carry click bindings.
    this.imgNoOutline.setTag(null);
    this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback89 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 2);
    mCallback88 = new com.elrino.logomaker.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the bit executeBindings tests before attaching listeners.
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
    // 3 is the id that setViewModel also reports through notifyPropertyChanged. Any other id
    // stores nothing and returns false, and a value for id 3 that is not a LogoEditorViewModel
    // fails the cast.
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is not tested by executeBindings, so the requested rebind changes no views; clicks
      // read mViewModel directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change report is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a concurrent setViewModel marks a fresh
      // pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel = mViewModel;
    // Listeners are attached only when bit 0x2 is set; for example, flags of 0x1 from setViewModel
    // alone skip this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imgNoOutline.setOnClickListener(mCallback88);
      this.mboundView2.setOnClickListener(mCallback89);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Any source id other than 1 or 2 does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel1 = mViewModel;

        // mViewModel is read once into a local so a concurrent change cannot null it between the
        // check and the call. With no model set, the click is dropped.
        viewModelJavaLangObjectNull1 = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull1) {



          viewModel1.onOutlineClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.elrino.logomaker.ui.activity.editor.LogoEditorViewModel viewModel2 = mViewModel;

        // Uses the same single read and null check as source 1, this time for the blending-mode
        // click.
        viewModelJavaLangObjectNull2 = (viewModel2) != (null);
        if (viewModelJavaLangObjectNull2) {



          viewModel2.onBlendingModeClick();
        }
        break;
      }
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
