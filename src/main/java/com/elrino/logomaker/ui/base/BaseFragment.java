package com.elrino.logomaker.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the data-bound fragments: inflates the layout, binds the view model under the
 * fragment's variable id, then hands over to initView once the view exists.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V> extends Fragment {
    protected T viewDataBinding;
    protected V mViewModel;
    protected Context myContext;

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void initView();

    /** Closes a home tab's see-more panel; only the home fragments have one. */
    public void hideSeeMoreTemplate() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        myContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mViewModel = getViewModel();
        viewDataBinding.setVariable(getBindingVariable(), mViewModel);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.executePendingBindings();
        initView();
    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }
}
