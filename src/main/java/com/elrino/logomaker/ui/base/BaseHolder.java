package com.elrino.logomaker.ui.base;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the data-bound list rows; a row binds its item in onBind. */
public abstract class BaseHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected final T mBinding;

    public BaseHolder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void onBind(Object item, int position, @Nullable String category) {
    }

    /** Releases what onBind started, when the row is recycled. */
    public void unBind() {
    }
}
