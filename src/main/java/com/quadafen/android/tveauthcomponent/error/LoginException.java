package com.quadafen.android.tveauthcomponent.error;

/**
 * A sign-in step that failed: what went wrong, and the TVEException behind it when there is one.
 */
public class LoginException extends Exception {

    public enum ErrorCode {
        WRONG_ACCESSENABLER_STATE,
        FLOW_CANCELLED,
        CLIENTLESS_NETWORK_ERROR
    }

    public LoginException(ErrorCode errorCode) {
        this(errorCode, null);
    }

    public LoginException(ErrorCode errorCode, TVEException cause) {
        super(errorCode.name(), cause);
    }

    @Override
    public synchronized TVEException getCause() {
        return (TVEException) super.getCause();
    }
}
