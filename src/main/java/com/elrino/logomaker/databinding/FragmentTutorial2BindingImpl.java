/*
 * Concrete binding for fragment_tutorial_2. The constructor has ViewDataBinding.mapBindings walk
 * the inflated tree into a 12-slot array and hands each slot to the parent constructor as its
 * typed field. executeBindings sets nothing on this layout's own views. The dirty-flag,
 * pending-check, lifecycle and binding-pass logic therefore mostly forwards to the two included
 * load_small_native_ads bindings. mDirtyFlags is read and written only inside blocks synchronized
 * on this instance.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.BR;
import com.elrino.logomaker.R;

public class FragmentTutorial2BindingImpl extends FragmentTutorial2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are the ConstraintLayouts that host the includes. The included bindings
    // themselves land in slots 3 and 4 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"load_small_native_ads"},
            new int[] {3},
            new int[] {R.layout.load_small_native_ads});
    sIncludes.setIncludes(2, 
            new String[] {"load_small_native_ads"},
            new int[] {4},
            new int[] {R.layout.load_small_native_ads});
    // Views found only by id take slots 5 to 11. With the root in slot 0, this fills all 12 slots;
    // for example, txtContent lands in bindings[8] and becomes the txtContent field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgTutorial, 5);
    sViewsWithIds.put(R.id.imgTutorialToolbar, 6);
    sViewsWithIds.put(R.id.frBottom, 7);
    sViewsWithIds.put(R.id.txtContent, 8);
    sViewsWithIds.put(R.id.flNativeAbove, 9);
    sViewsWithIds.put(R.id.tvNext, 10);
    sViewsWithIds.put(R.id.flNativeUnder, 11);
  }

  public FragmentTutorial2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentTutorial2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count and matches the two cases in onFieldChange. The casts follow
    // the slot layout above, so the root ConstraintLayout in slot 0 becomes ctlParent.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.elrino.logomaker.databinding.LoadSmallNativeAdsBinding) bindings[3]
        , (com.elrino.logomaker.databinding.LoadSmallNativeAdsBinding) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Removes the tags that mapBindings read to find these views, so the views keep no binding
    // markers afterwards.
    this.clNativeAbove.setTag(null);
    this.clNativeUnder.setTag(null);
    this.ctlParent.setTag(null);
    // Makes the included bindings children of this one, so a rebind request from either is
    // forwarded here.
    setContainedBinding(this.shimmerAbove);
    setContainedBinding(this.shimmerUnder);
    // Stores this binding on the root view so that a later bind on that view can find it.
    setRootTag(root);
    // Starts fully dirty, so the first scheduled pass runs executeBindings, which in turn binds
    // both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set for this object itself; the includes are invalidated separately
        // below and track their own pending state.
        mDirtyFlags = 0x4L;
    }
    shimmerAbove.invalidateAll();
    shimmerUnder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work when this object has any flag set or when either include still has
        // work of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (shimmerAbove.hasPendingBindings()) {
        return true;
    }
    if (shimmerUnder.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variable id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same owner to both includes so their observations follow this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    shimmerAbove.setLifecycleOwner(lifecycleOwner);
    shimmerUnder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is shimmerAbove and slot 1 is shimmerUnder; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmerAbove((com.elrino.logomaker.databinding.LoadSmallNativeAdsBinding) object, fieldId);
      case 1 :
        return onChangeShimmerUnder((com.elrino.logomaker.databinding.LoadSmallNativeAdsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmerAbove(com.elrino.logomaker.databinding.LoadSmallNativeAdsBinding ShimmerAbove, int fieldId) {
    // Only a whole-object change (BR._all) sets the shimmerAbove bit 0x1 and returns true; every
    // other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerUnder(com.elrino.logomaker.databinding.LoadSmallNativeAdsBinding ShimmerUnder, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before delegating, so a change that arrives during the pass sets them
      // again.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each include's pending bindings immediately, shimmerAbove first and
    // then shimmerUnder.
    executeBindingsOn(shimmerAbove);
    executeBindingsOn(shimmerUnder);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shimmerAbove
      flag 1 (0x2L): shimmerUnder
      flag 2 (0x4L): null
    flag mapping end*/
}
