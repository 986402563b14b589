/*
 * Relays the result of a user-id request to an optional listener. A received id, null or not, is
 * passed through as given, and a failure is forwarded too; both are dropped when no listener was
 * wrapped.
 */
package com.quadafen.android.tveauthcomponent.utils.nullobject;

import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.component.TVEPass;

/**
 * Forwards to the listener it wraps, and does nothing when there is none.
 */
public class NullPassUserIdListener implements TVEPass.PassUserIdListener {

    @Nullable
    private final TVEPass.PassUserIdListener listener;

    public NullPassUserIdListener(@Nullable TVEPass.PassUserIdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserIdReceived(String userId) {
        // userId is handed on without inspection, so an empty or null id reaches the listener as
        // given.
        if (listener != null) {
            listener.onUserIdReceived(userId);
        }
    }

    @Override
    public void onUserIdRequestFailed() {
        if (listener != null) {
            listener.onUserIdRequestFailed();
        }
    }
}
