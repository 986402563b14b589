/*
 * Unchecked exception type with the four usual constructors, so it can be thrown without a throws
 * clause and can wrap a cause.
 */
package com.quadafen.android.bento.exception;

public class BentoException  extends RuntimeException {
    public BentoException() {
    }

    public BentoException(String message) {
        super(message);
    }

    public BentoException(Throwable cause) {
        super(cause);
    }

    public BentoException(String message, Throwable cause) {
        super(message, cause);
    }
}
