/*
 * Runs one FragmentManager operation, replace or add, per transaction and commits it with
 * commit(). That call schedules the transaction rather than running it synchronously, and it
 * throws if called after the host has saved its state. The manager and container are passed on
 * each call, so one instance can serve several screens.
 */
package com.quadafen.playplex.utils;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

/**
 * Fragment transactions that are committed at once.
 */
public class FragmentTransactions {

    @Inject
    public FragmentTransactions() {
    }

    public void replace(@NonNull FragmentManager fragmentManager, @IdRes int containerViewId,
                        @NonNull Fragment fragment) {
        // Fragments already in the container are removed before this one is added.
        fragmentManager.beginTransaction().replace(containerViewId, fragment).commit();
    }

    public void add(@NonNull FragmentManager fragmentManager, @IdRes int containerViewId,
                    @NonNull Fragment fragment, @Nullable String tag) {
        // Fragments already in the container stay; a non-null tag lets findFragmentByTag find this
        // one later.
        fragmentManager.beginTransaction().add(containerViewId, fragment, tag).commit();
    }
}
