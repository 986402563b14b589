package com.quadafen.playplex.model;

import android.support.annotation.Nullable;

/**
 * A presenter holding the view it drives while that view is attached.
 */
public abstract class BasePresenter<V> implements BaseUserActionListener<V> {

    @Nullable
    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    @Nullable
    public V getView() {
        return view;
    }

    /**
     * @throws IllegalStateException when no view is attached
     */
    public void assertViewAttached() {
        if (!isViewAttached()) {
            throw new IllegalStateException("No view attached to " + getClass().getSimpleName());
        }
    }
}
