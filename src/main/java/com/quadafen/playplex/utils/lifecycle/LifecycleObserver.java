package com.quadafen.playplex.utils.lifecycle;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Receives the lifecycle callbacks of the screen whose {@link ObservableLifecycle} it observes.
 * Subscriptions added to {@link #getLifecycleDisposables()} are dropped when the screen is
 * destroyed. Implementations usually delegate to {@code lifecycleObserver()}.
 */
public interface LifecycleObserver extends Disposable {

    @NonNull
    CompositeDisposable getLifecycleDisposables();

    @Nullable
    ObservableLifecycle getObservableLifecycle();

    void setObservableLifecycle(@Nullable ObservableLifecycle lifecycle);

    /** The observer the lifecycle actually calls; differs from this one when this is a delegate. */
    @Nullable
    LifecycleObserver getAttachReference();

    void setAttachReference(@Nullable LifecycleObserver observer);

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
