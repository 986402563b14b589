/*
 * Lets code report status-check results without checking for a listener first. Each callback goes
 * unchanged to the wrapped listener, exception included, when one was given at construction, and
 * is dropped when none was.
 */
package com.quadafen.android.tveauthcomponent.utils.nullobject;

import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * Forwards to the listener it wraps, and does nothing when there is none.
 */
public class NullPassCheckStatusListener implements TVEPass.PassCheckStatusListener {

    @Nullable
    private final TVEPass.PassCheckStatusListener listener;

    public NullPassCheckStatusListener(@Nullable TVEPass.PassCheckStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckStatusSuccess() {
        // The listener is fixed at construction, so this check gives the same answer on every
        // call.
        if (listener != null) {
            listener.onCheckStatusSuccess();
        }
    }

    @Override
    public void onCheckStatusError(TVEException exception) {
        if (listener != null) {
            listener.onCheckStatusError(exception);
        }
    }
}
