/*
 * Wraps an optional initialization listener so both callbacks can be invoked unconditionally. When
 * a listener was supplied, each call and its exception pass straight through to it; with null,
 * both calls return without effect.
 */
package com.quadafen.android.tveauthcomponent.utils.nullobject;

import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * Forwards to the listener it wraps, and does nothing when there is none.
 */
public class NullPassInitializationListener implements TVEPass.PassInitializationListener {

    @Nullable
    private final TVEPass.PassInitializationListener listener;

    public NullPassInitializationListener(@Nullable TVEPass.PassInitializationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitialized() {
        // With a null listener the initialized signal is simply lost, and nothing records that it
        // happened.
        if (listener != null) {
            listener.onInitialized();
        }
    }

    @Override
    public void onInitializationError(TVEException exception) {
        if (listener != null) {
            listener.onInitializationError(exception);
        }
    }
}
