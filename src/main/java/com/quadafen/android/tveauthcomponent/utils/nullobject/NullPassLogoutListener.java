/*
 * Accepts logout outcomes whether or not a real listener stands behind it. A non-null wrapped
 * listener receives each success or error call as made; a null one turns both into no-ops.
 */
package com.quadafen.android.tveauthcomponent.utils.nullobject;

import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * Forwards to the listener it wraps, and does nothing when there is none.
 */
public class NullPassLogoutListener implements TVEPass.PassLogoutListener {

    @Nullable
    private final TVEPass.PassLogoutListener listener;

    public NullPassLogoutListener(@Nullable TVEPass.PassLogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLogoutSuccess() {
        // The null check runs on every call, since the field is final but may hold null from the
        // constructor.
        if (listener != null) {
            listener.onLogoutSuccess();
        }
    }

    @Override
    public void onLogoutError(TVEException exception) {
        if (listener != null) {
            listener.onLogoutError(exception);
        }
    }
}
