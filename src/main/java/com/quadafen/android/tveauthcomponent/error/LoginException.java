/*
 * Carries a sign-in failure as an ErrorCode plus an optional TVEException cause. The code's name
 * becomes the exception message, and getCause narrows the stored cause back to TVEException.
 */
package com.quadafen.android.tveauthcomponent.error;

/**
 * A sign-in step that failed: what went wrong, and the TVEException behind it when there is one.
 */
public class LoginException extends Exception {

    public enum ErrorCode {
        UNKNOWN,
        SSL_ERROR,
        PROVIDER_NOT_AVAILABLE_ERROR,
        PROVIDER_NOT_SELECTED_ERROR,
        PROVIDER_SELECTION_REQUIRED,
        GENERIC_AUTHENTICATION_ERROR,
        GENERIC_AUTHORIZATION_ERROR,
        OAUTH_ERROR,
        SERVER_IS_NOT_AVAILABLE,
        USER_NOT_AUTHORIZED_ERROR,
        UNSUPPORTED_PROVIDER,
        WRONG_ACCESSENABLER_STATE,
        FLOW_CANCELLED,
        CLIENTLESS_NETWORK_ERROR
    }

    private final ErrorCode errorCode;

    public LoginException(ErrorCode errorCode) {
        // Delegates with a null cause, so getCause returns null for these exceptions.
        this(errorCode, null);
    }

    public LoginException(ErrorCode errorCode, TVEException cause) {
        super(errorCode.name(), cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public synchronized TVEException getCause() {
        // The cast cannot fail because the only constructor that sets a cause takes a
        // TVEException. Once the superclass constructor has set it, initCause can no longer
        // replace it.
        return (TVEException) super.getCause();
    }
}
