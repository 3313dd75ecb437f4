/*
 * Concrete binding for text_menu_option that only resolves views. mapBindings walks the inflated
 * tree once and puts each view whose id is mapped into its array slot; the private constructor
 * then casts those slots into the superclass fields. The layout has no variables or observables,
 * so onFieldChange ignores changes and executeBindings only clears the dirty flags. mDirtyFlags,
 * guarded by synchronized(this), is the one piece of state that invalidateAll, hasPendingBindings
 * and executeBindings share.
 */
package com.elrino.logomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.logomaker.R;

public class TextMenuOptionBindingImpl extends TextMenuOptionBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because it holds
     * the tagged root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id tv_content lands in bindings[2], which the constructor
        // passes on as tvContent.
        sViewsWithIds.put(R.id.layoutTextContent, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.layoutFont, 3);
        sViewsWithIds.put(R.id.tv_font_family, 4);
        sViewsWithIds.put(R.id.layoutFontSize, 5);
        sViewsWithIds.put(R.id.tv_font_size, 6);
        sViewsWithIds.put(R.id.layoutTextColor, 7);
        sViewsWithIds.put(R.id.imgFillColor, 8);
        sViewsWithIds.put(R.id.layoutOutlineColor, 9);
        sViewsWithIds.put(R.id.noOutlineText, 10);
        sViewsWithIds.put(R.id.outlineText, 11);
        sViewsWithIds.put(R.id.layoutTextStyle, 12);
        sViewsWithIds.put(R.id.bg_bold, 13);
        sViewsWithIds.put(R.id.iv_bold, 14);
        sViewsWithIds.put(R.id.bg_italic, 15);
        sViewsWithIds.put(R.id.iv_italic, 16);
        sViewsWithIds.put(R.id.bg_underline, 17);
        sViewsWithIds.put(R.id.iv_underline, 18);
        sViewsWithIds.put(R.id.layoutTextAlign, 19);
        sViewsWithIds.put(R.id.bg_align_left, 20);
        sViewsWithIds.put(R.id.iv_align_left, 21);
        sViewsWithIds.put(R.id.bg_align_center, 22);
        sViewsWithIds.put(R.id.iv_align_center, 23);
        sViewsWithIds.put(R.id.bg_align_right, 24);
        sViewsWithIds.put(R.id.iv_align_right, 25);
        sViewsWithIds.put(R.id.layoutTextSpacing, 26);
        sViewsWithIds.put(R.id.tv_spacing, 27);
        sViewsWithIds.put(R.id.layoutTextCurved, 28);
        sViewsWithIds.put(R.id.tv_curved, 29);
        sViewsWithIds.put(R.id.layoutBlendingMode, 30);
        sViewsWithIds.put(R.id.layoutOpacityText, 31);
        sViewsWithIds.put(R.id.tvOpacityText, 32);
    }

    public TextMenuOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: slots 0 to 32, which are the root plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TextMenuOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[22]
        // (bg_align_center) comes first as bgAlignCenter. Swapping two entries of the same type
        // would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the data-binding tag on the root now that mapBindings has read it.
        this.horizontalMenu.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing here needs per-variable tracking.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, because this class has no fields
        // to hold variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so resetting the flags is the whole binding
            // pass. hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
