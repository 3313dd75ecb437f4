/*
 * Maps the views of the draw_menu_option layout into the fields declared by DrawMenuOptionBinding.
 * The layout has no variables or expressions to evaluate. mDirtyFlags therefore only tracks
 * whether a pass is pending, for hasPendingBindings, and executeBindings simply clears it. The
 * root HorizontalScrollView fills slot 0; each of the other thirteen views has an id entry below.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public class DrawMenuOptionBindingImpl extends DrawMenuOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry assigns a view id to its slot in the bindings array. For example,
    // R.id.rvColorPixelDraw fills slot 11, which the constructor casts to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutEdit, 1);
    sViewsWithIds.put(R.id.imgEditDraw, 2);
    sViewsWithIds.put(R.id.layoutOutlineDraw, 3);
    sViewsWithIds.put(R.id.imgNoOutlineDraw, 4);
    sViewsWithIds.put(R.id.noOutlineDraw, 5);
    sViewsWithIds.put(R.id.outlineDraw, 6);
    sViewsWithIds.put(R.id.layoutBlend, 7);
    sViewsWithIds.put(R.id.layoutBlendingMode, 8);
    sViewsWithIds.put(R.id.modeBlending, 9);
    sViewsWithIds.put(R.id.layoutFill, 10);
    sViewsWithIds.put(R.id.rvColorPixelDraw, 11);
    sViewsWithIds.put(R.id.layoutOpacityDraw, 12);
    sViewsWithIds.put(R.id.opacityDraw, 13);
  }

  // views
  @NonNull
  private final android.widget.HorizontalScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public DrawMenuOptionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots hold the root in slot 0 plus the thirteen views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DrawMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields: nothing in this layout is watched for changes.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
    // Clears the binding tag that located the root, before setRootTag attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending in hasPendingBindings, and a single bit is all this
        // binding uses.
        mDirtyFlags = 1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change event can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so a pass only clears the flag, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
