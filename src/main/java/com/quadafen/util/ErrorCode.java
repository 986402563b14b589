package com.quadafen.util;

import android.support.annotation.StringRes;

/**
 * Many errors are associated with a specific error code along with an internal message and potentially broken down by an
 * error resource ID.  This is used to capture these three items and broadcast them.  This should be accompanied by an
 * {@link ErrorHandler} to perform the actual propagation.
 */
@SuppressWarnings("unused")
public final class ErrorCode {

    /**
     * A general error that is used when see something unusual or things might be misbehaving.  This should be avoided
     * as much as possible and in the future a more specific error should be found and used instead.<br/>
     */
    public static final ErrorCode GENERAL_ERROR = new ErrorCode("GENERAL_ERROR", "General error");

    /** Enumeration error code used for propagation */
    public final String code;
    /** Enumeration internal error message only meant to be read by a developer */
    public final String internalMessage;

    /**
     * 0 means no resource, as the two-argument constructor passes. Android never assigns 0 as a
     * resource ID.
     */
    @StringRes
    public final int resourceId;

    /**
     * Constructor that allows a code and a message only
     *
     * @param code Error code used for propagation
     * @param internalMessage Error message only meant to be read by a developer
     *
     */
    public ErrorCode(String code, String internalMessage) { this(code, internalMessage, 0); }

    /**
     * Full fledge constructor that has all fields
     *
     * @param code Error code used for propagation
     * @param internalMessage Error message only meant to be read by a developer
     * @param resourceId resource of error to look up
     *
     */
    public ErrorCode(String code, String internalMessage, @StringRes final int resourceId) {
        // No null checks are made. equals is not overridden, so two codes with the same text are
        // still distinct objects.
        this.code = code;
        this.internalMessage = internalMessage;
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        // Includes all three fields, so a missing resource shows as 0.
        return "ErrorCode{" + code + ": " + internalMessage + ": " + resourceId + "}";
    }
}
