/*
 * Uses the private key of a SigningCredential for two jobs: SHA256withRSA signatures returned as
 * unwrapped Base64, and RSA PKCS#1 decryption of Base64 input into UTF-8 text. The key is fetched
 * on each call, so a credential whose key changes is picked up without a new generator. Every
 * cryptographic failure surfaces as a bare AccessEnablerException with no cause attached.
 */
package com.quadafen.android.tveauthcomponent.pass.adobe.crypto;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.adobe.adobepass.accessenabler.api.AccessEnablerException;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

import javax.crypto.Cipher;

/**
 * Signs the requestor id for Adobe Pass and decrypts the metadata it sends, with the credential's
 * private key. Without a key the requestor id goes out unsigned.
 */
public class SignatureGenerator {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @NonNull
    private final SigningCredential credential;

    public SignatureGenerator(@NonNull SigningCredential credential) {
        this.credential = credential;
    }

    public String generateSignature(String data) throws AccessEnablerException {
        PrivateKey key = credential.getPrivateKey();
        if (key == null) {
            return data;
        }
        try {
            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initSign(key);
            signature.update(data.getBytes(UTF_8));
            // NO_WRAP keeps the signature on one line, without the line breaks Base64 would
            // otherwise insert every 76 characters.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new AccessEnablerException();
        }
    }

    public String decryptCiphertext(String data) throws AccessEnablerException {
        PrivateKey key = credential.getPrivateKey();
        // Unlike signing, decryption cannot go on without a key, so it fails instead.
        if (key == null) {
            throw new AccessEnablerException();
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below also turns into AccessEnablerException.
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new AccessEnablerException();
        }
    }
}
