package com.quadafen.android.bento.facade;

/**
 * Receives the exceptions that Bento catches; the app hands one to the facade.
 */
public interface IExceptionCallback {

    void handleException(Throwable throwable);

    void handleException(Throwable throwable, String message);
}
