package com.quadafen.util;

import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.SafeCloseable;

/**
 * Handles errors in the library environment by passing reported errors on to registered delegates.
 */
public interface ErrorHandler extends Delegator<ErrorHandler.Delegate>, SafeCloseable {

    /**
     * Delegate to get notified of errors.
     */
    interface Delegate {
        /**
         * Called when an exception has occurred.
         *
         * @param error The error that occured
         */
        void exceptionOccurred(PlayerException error);
    }

    /**
     * Sets a context for error reporting.  The details in which this is used varies on the implementation.
     *
     * @param key context key
     * @param value value to associate with the key
     */
    void setContext(String key, Object value);

    /**
     * Reports an error.
     *
     * @param error error passed into report
     */
    void fail(PlayerException error);

}
