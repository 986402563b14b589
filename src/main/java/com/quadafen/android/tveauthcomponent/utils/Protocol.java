package com.quadafen.android.tveauthcomponent.utils;

/**
 * Connection protocol for the sign-in services.
 */
public enum Protocol {
    HTTP,
    HTTPS
}
