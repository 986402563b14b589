package com.quadafen.android.tveauthcomponent.component;

/**
 * What is asked of the special free preview ("Elvis") service.
 */
public enum ElvisAction {
    START,
    CHECK,
    STOP
}
