package com.quadafen.android.tveauthcomponent.utils;

/**
 * Data that tells its registered observers of each change.
 */
public interface IObservable<T> {
    void registerObserver(IObserver<T> observer);

    void unregisterObserver(IObserver<T> observer);

    void notifyDataSetChanged();
}
