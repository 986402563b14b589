/*
 * Reads a PKCS#12 stream once, in the constructor, and keeps the first private key it finds;
 * getPrivateKey then returns that key or null. An empty stream, a read error and a security error
 * all end in null instead of an exception, and only the last two are logged.
 */
package com.quadafen.android.tveauthcomponent.pass.adobe.crypto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Enumeration;

/**
 * The private key of a PKCS#12 credential; none when the credential is empty or cannot be read.
 */
public class SigningCredential {

    private static final String LOG_TAG = "SigningCredential";

    @Nullable
    private final PrivateKey privateKey;

    public SigningCredential(@NonNull InputStream p12, @NonNull String password) {
        privateKey = load(p12, password);
    }

    @Nullable
    private static PrivateKey load(InputStream p12, String password) {
        try {
            // An empty stream means there is no credential, so null comes back without building a
            // key store or logging anything.
            if (p12.available() == 0) {
                return null;
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(p12, password.toCharArray());
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                // The store password also unlocks each key. An entry that holds no private key,
                // such as a certificate, is passed over, so the first private key in alias order
                // is the one kept.
                Key key = keyStore.getKey(alias, password.toCharArray());
                if (key instanceof PrivateKey) {
                    return (PrivateKey) key;
                }
            }
        } catch (IOException | GeneralSecurityException e) {
            Log.e(LOG_TAG, "Cannot read the signing credential.", e);
        }
        return null;
    }

    @Nullable
    public PrivateKey getPrivateKey() {
        return privateKey;
    }
}
