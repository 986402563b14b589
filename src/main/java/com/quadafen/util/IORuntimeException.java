/*
 * Carries an I/O failure as the cause of an unchecked exception, with or without a message.
 */
package com.quadafen.util;

/**
 * An I/O failure, unchecked.
 */
public class IORuntimeException extends RuntimeException {

    public IORuntimeException(Throwable cause) {
        super(cause);
    }

    public IORuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
