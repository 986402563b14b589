package com.quadafen.android.auth;

import android.support.annotation.Nullable;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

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

    /** The provider's id as an MD5 hex string, so the ad request does not carry it plainly; null for NO_NAME. */
    @Nullable
    public String getHashedProviderCode() {
        if (id == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return this == NO_NAME ? "AuthProvider.NO_NAME" : "AuthProvider(" + id + ")";
    }
}
