package com.quadafen.android.tveauthcomponent.utils;

/**
 * Hears each change of an IObservable's data, with a copy of it.
 */
public interface IObserver<T> {
    void onDataSetChanged(T data);
}
