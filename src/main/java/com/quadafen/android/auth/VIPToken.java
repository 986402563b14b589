package com.quadafen.android.auth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A token handed to the media servers as it was received.
 */
public final class VIPToken {

    /** No token: it is left out of the request. */
    public static final VIPToken NO_TOKEN = new VIPToken("");

    @NonNull
    private final String value;

    private VIPToken(@NonNull String value) {
        this.value = value;
    }

    /** A null or empty value gives NO_TOKEN. */
    public static VIPToken make(@Nullable String value) {
        return value == null || value.isEmpty() ? NO_TOKEN : new VIPToken(value);
    }

    @NonNull
    public String asString() {
        return value;
    }

    @Override
    public String toString() {
        // The token itself is not logged.
        return this == NO_TOKEN ? "VIPToken.NO_TOKEN" : "VIPToken(" + value.length() + " chars)";
    }
}
