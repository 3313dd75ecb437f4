package com.elrino.logomaker.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' view models: the screen registers itself as navigator, and the Rx work
 * started here is disposed of when the view model is cleared.
 */
public abstract class BaseViewModel<N> extends ViewModel {
    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private N mNavigator;

    public N getNavigator() {
        return mNavigator;
    }

    public void setNavigator(N navigator) {
        mNavigator = navigator;
    }

    public CompositeDisposable getDisposable() {
        return mDisposable;
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    @Override
    protected void onCleared() {
        mDisposable.clear();
        super.onCleared();
    }
}
