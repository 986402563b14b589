package com.quadafen.android.auth;

import android.support.annotation.Nullable;

/**
 * The TV provider (MVPD) a user signed in with, by its id.
 */
public final class AuthProvider {

    /** No provider: its id is null, so no provider parameter is sent. */
    public static final AuthProvider NO_NAME = new AuthProvider(null);

    @Nullable
    private final String id;

    private AuthProvider(@Nullable String id) {
        this.id = id;
    }

    /** A null or empty id gives NO_NAME. */
    public static AuthProvider make(@Nullable String id) {
        return id == null || id.isEmpty() ? NO_NAME : new AuthProvider(id);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return this == NO_NAME ? "AuthProvider.NO_NAME" : "AuthProvider(" + id + ")";
    }
}
