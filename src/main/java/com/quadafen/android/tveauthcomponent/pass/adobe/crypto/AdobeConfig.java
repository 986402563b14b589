package com.quadafen.android.tveauthcomponent.pass.adobe.crypto;

/**
 * The requestor's signing credential (PKCS#12) for Adobe Pass. This build ships none: the array
 * is empty, so requests go out unsigned and the sign-in service decides.
 */
public final class AdobeConfig {

    public static final byte[] P12 = new byte[0];

    private AdobeConfig() {
    }
}
