/*
 * Shields login result delivery from a missing listener. It passes success, and errors with their
 * LoginException, to the wrapped listener if one exists, and otherwise ignores them.
 */
package com.quadafen.android.tveauthcomponent.utils.nullobject;

import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.error.LoginException;

/**
 * Forwards to the listener it wraps, and does nothing when there is none.
 */
public class NullPassLoginListener implements TVEPass.PassLoginListener {

    @Nullable
    private final TVEPass.PassLoginListener listener;

    public NullPassLoginListener(@Nullable TVEPass.PassLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoginSuccess() {
        if (listener != null) {
            listener.onLoginSuccess();
        }
    }

    @Override
    public void onLoginError(LoginException exception) {
        // The LoginException reaches the listener as the same object, with no copy or wrapping.
        if (listener != null) {
            listener.onLoginError(exception);
        }
    }
}
