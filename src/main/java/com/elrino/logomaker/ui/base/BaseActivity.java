/*
 * Subclasses supply the layout, the binding variable id, the view model and the title choice
 * through abstract getters, which onCreate calls in a fixed order before initView.
 */
package com.elrino.logomaker.ui.base;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-bound screens: sets the layout, binds the view model under the screen's
 * variable id, then hands over to initView.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V> extends AppCompatActivity {
    protected T mViewDataBinding;
    protected V mViewModel;

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract boolean getRequestNoActionBar();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the content view is set, so this runs
        // ahead of super.onCreate and setContentView.
        if (getRequestNoActionBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // A view model already in the field is kept. getViewModel is asked only when the field is
        // still null.
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // The lifecycle owner lets LiveData bound in the layout update the views.
        // executePendingBindings then applies the first values at once, so initView sees views
        // that are already bound.
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
        initView();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public T getMViewDataBinding() {
        return mViewDataBinding;
    }
}
