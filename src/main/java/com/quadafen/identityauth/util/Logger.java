package com.quadafen.identityauth.util;

import android.util.Log;

/**
 * Debug logging of the identity code.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
