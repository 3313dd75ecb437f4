/*
 * Binds the project-tab layout to a ProjectViewModel and forwards taps on its button and its
 * discover text to that model. The constructor maps the inflated views into a ten-slot array,
 * hands the typed views to FragmentProjectBinding, registers the included toolbar as a child
 * binding and creates two click callbacks with source ids 1 and 2. State lives in the mDirtyFlags
 * bit mask: setters and child changes set bits, and invalidateAll and setViewModel schedule a
 * rebind. executeBindings later clears the mask and attaches the listeners only when the
 * full-refresh bit 0x4 is set, while clicks arrive through _internalCallbackOnClick, which reads
 * the current model at tap time.
 */
package com.elrino.logomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.logomaker.R;
import com.elrino.logomaker.generated.callback.OnClickListener;
import com.elrino.logomaker.ui.activity.home.tab_project.ProjectViewModel;

public class FragmentProjectBindingImpl extends FragmentProjectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings; the root in slot 0 includes
        // tool_bar_main, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_main"},
            new int[] {3},
            new int[] {R.layout.tool_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id get fixed slots 4 to 9, and these indexes must match the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.llEmpty, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.clEmptyV1, 7);
        sViewsWithIds.put(R.id.imgEmpty, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Source id 2; the first executeBindings attaches it to txtDiscover.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Source id 1; the first executeBindings attaches it to button.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first and then delegates, so the private constructor can assign
        // the final fields from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for watching the toolbar child binding, which
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (ToolBarMainBinding) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the marker tag that mapBindings used to locate this view.
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so its rebind requests go through this binding.
        setContainedBinding(this.toolbarMainProject);
        this.txtDiscover.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Puts the full-refresh bit in the mask so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is the bit executeBindings tests for a full
                // refresh; any earlier 0x1 or 0x2 bits are dropped.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so a full refresh also reaches the included layout.
        toolbarMainProject.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist when either this binding's own mask or the toolbar child's
            // state is non-empty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMainProject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is taken as the view model; any other id leaves state unchanged and
        // returns false.
        if (3 == variableId) {
            setViewModel((ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of property 3 and schedules a rebind; the click handlers
     * read mViewModel when tapped, so a new model applies to the next tap.
     */
    public void setViewModel(@Nullable ProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMainProject.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMainProject((ToolBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMainProject(ToolBarMainBinding ToolbarMainProject, int fieldId) {
        // Only field id 0 marks the binding dirty by setting 0x1, so for example a mask of 0x4
        // becomes 0x5.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so bits set while the views
            // update stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectViewModel viewModel = mViewModel;
        // Listeners are attached only on a full refresh, as with mask 0x4 from invalidateAll; a
        // mask of just 0x2 from setViewModel skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.txtDiscover.setOnClickListener(mCallback3);
        }
        // Runs any pending work on the toolbar child in the same pass.
        executeBindingsOn(toolbarMainProject);
    }
    /**
     * Source id 2 comes from txtDiscover and 1 from button, and both call onDiscovery on the
     * current model; a tap when no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProjectViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDiscovery();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDiscovery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMainProject
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
