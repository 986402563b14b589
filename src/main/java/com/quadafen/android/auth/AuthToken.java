package com.quadafen.android.auth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A token handed to the media servers as it was received.
 */
public final class AuthToken {

    /** No token: it is left out of the request. */
    public static final AuthToken NO_TOKEN = new AuthToken("");

    @NonNull
    private final String value;

    private AuthToken(@NonNull String value) {
        this.value = value;
    }

    /** A null or empty value gives NO_TOKEN. */
    public static AuthToken make(@Nullable String value) {
        return value == null || value.isEmpty() ? NO_TOKEN : new AuthToken(value);
    }

    @NonNull
    public String asString() {
        return value;
    }

    @Override
    public String toString() {
        // The token itself is not logged.
        return this == NO_TOKEN ? "AuthToken.NO_TOKEN" : "AuthToken(" + value.length() + " chars)";
    }
}
