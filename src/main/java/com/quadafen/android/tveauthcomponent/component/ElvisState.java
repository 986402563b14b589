package com.quadafen.android.tveauthcomponent.component;

/**
 * State of the special free preview: not offered, ready to start, running, or over.
 */
public enum ElvisState {
    NOT_AVAILABLE,
    READY,
    WORKING,
    EXPIRED
}
