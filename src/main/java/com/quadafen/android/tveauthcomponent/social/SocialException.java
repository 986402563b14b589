package com.quadafen.android.tveauthcomponent.social;

/**
 * A failure to share the user's id with a social media service, with the service's code.
 */
public class SocialException extends Exception {

    /** The exchange of user ids is turned off: nothing failed. */
    public static final int CODE_EXCHANGE_DISABLED = 303;

    private final int code;

    public SocialException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
