/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding under a key derived from the device's
 * Android ID, and offers static MD5-hex and Base64 helpers. The constructor hashes the Android ID
 * with md5() and uses the UTF-8 bytes of the hex result as the key. encrypt and decrypt share that
 * key and the same IV array, so decrypt reverses encrypt on the same device. Cipher failures are
 * logged and return null, and Factory defers construction and its checked exception to the caller.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static final String SIGNATURE_ALGORITHM = "SHA256WithRSA";
    private static final String LOG_TAG = CryptoUtils.class.getSimpleName();
    private static final String AES = "AES";
    private static final String STRING_ENCODING = "UTF-8";
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    private static byte[] ivBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Created lazily on first use and shared by every call. It is reset before each digest.
     */
    private static MessageDigest md5Digest;
    private SecretKeySpec sks;

    public CryptoUtils(@NonNull Context context) throws Exception {
        // A 16-byte MD5 digest becomes 32 hex characters, which become 32 UTF-8 bytes, so the key
        // is 256 bits. digest is null only when MD5 is unavailable.
        String digest = md5(getDeviceId(CommonUtils.extractAppContext(context)));
        if (digest == null) {
            throw new Exception("Failed to create md5 digest.");
        }
        byte[] secretKey = digest.getBytes(STRING_ENCODING);
        sks = new SecretKeySpec(secretKey, AES);
    }

    @Nullable
    public byte[] encrypt(@NonNull String valueToEncrypt) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, sks, ivParameterSpec);
            return cipher.doFinal(valueToEncrypt.getBytes(STRING_ENCODING));

        } catch (Exception e) {
            Log.e(LOG_TAG, "Couldn't encrypt token.", e);
        }
        return null;
    }

    @Nullable
    public String decrypt(@NonNull byte[] token) {
        // An empty input throws instead of returning null, unlike the other failures below.
        if (token.length == 0) {
            throw new IllegalArgumentException("Token can not be empty.");
        }
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, sks, ivParameterSpec);
            // Cipher errors such as a padding failure on corrupted input or a different key are
            // caught below and give null.
            return new String(cipher.doFinal(token), STRING_ENCODING);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Couldn't decrypt token.", e);
        }
        return null;
    }

    /**
     * Returns lowercase hex, because Character.forDigit produces lowercase letters. For example,
     * byte -93 (0xA3) gives (0xA3 & 0xF0) >> 4 = 10, which is 'a', and 0xA3 & 0x0F = 3, which is
     * '3'. The input bytes use the platform default charset.
     */
    static String md5(String message) {
        if (md5Digest == null) {
            try {
                md5Digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException exception) {
                Log.e(LOG_TAG, "Failed to create MD5 digest", exception);
                return null;
            }
        }
        md5Digest.reset();
        md5Digest.update(message.getBytes());
        byte[] messageDigest = md5Digest.digest();
        // Create Hex String
        final int base = 16;
        final int shift = 4;
        final int andFlag = 0x0000000f;
        // Two hex digits per digest byte, so the capacity is twice the length.
        StringBuilder hexString = new StringBuilder(messageDigest.length << 1);

        for (byte b : messageDigest) {
            hexString.append(Character.forDigit((b & 0xF0) >> shift, base)).
                    append(Character.forDigit(b & andFlag, base));
        }
        return hexString.toString();
    }

    public static String base64Encode(byte[] toEncode) {
        if (toEncode == null) return null;
        String encodedString = null;
        try {
            encodedString = new String(Base64.encode(toEncode, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return encodedString;
    }

    static byte[] base64Decode(String toDecode) {
        if (toDecode == null) return null;
        byte[] decodedString = null;
        try {
            decodedString = Base64.decode(toDecode.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return decodedString;
    }

    /**
     * Only the encoding exception is caught, so malformed Base64 input throws here, whereas
     * base64Decode logs it and returns null.
     */
    public static String base64DecodeToString(String toDecode) {
        if (toDecode == null) return null;
        String decodedString = null;
        try {
            decodedString = new String(Base64.decode(toDecode.getBytes(), Base64.DEFAULT), STRING_ENCODING);
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return decodedString;
    }

    /**
     * The key depends on this value, so data encrypted under one value cannot be decrypted after
     * it changes.
     */
    String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Each create() call builds a new instance and derives the key again.
     */
    public static class Factory {

        @NonNull
        private final Context context;

        public Factory(@NonNull Context context) {
            this.context = context;
        }

        public CryptoUtils create() throws Exception {
            return new CryptoUtils(context);
        }

    }
}
