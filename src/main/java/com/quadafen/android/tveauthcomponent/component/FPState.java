package com.quadafen.android.tveauthcomponent.component;

/**
 * State of the timed free preview: not offered, ready to start, running, or used up.
 */
public enum FPState {
    NOT_AVAILABLE,
    READY,
    WORKING,
    EXPIRED
}
