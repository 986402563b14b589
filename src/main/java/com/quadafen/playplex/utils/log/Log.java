/*
 * Every priority method funnels into log, which drops messages below minPriority, appends the
 * throwable's stack trace and prints through android.util.Log.println. configure, which
 * PlayplexLogger calls, replaces the priority floor and the default tag for all later calls. The
 * wtf methods bypass this filter and go straight to android.util.Log.wtf.
 */
package com.quadafen.playplex.utils.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * App-wide logging facade over android.util.Log. Messages go out under one tag unless a tag is
 * given; messages below the minimum priority set by {@link PlayplexLogger} are dropped.
 */
public final class Log {

    static final String DEFAULT_TAG = "PlayPlex";

    /**
     * Volatile so that a configure call on one thread is seen when logging from other threads.
     * VERBOSE is the lowest of android.util.Log's priorities, so nothing is dropped before
     * configure runs.
     */
    private static volatile int minPriority = android.util.Log.VERBOSE;
    private static volatile String defaultTag = DEFAULT_TAG;

    private Log() {
    }

    static void configure(int priority, @NonNull String tag) {
        minPriority = priority;
        defaultTag = tag;
    }

    public static void v(String message) {
        log(android.util.Log.VERBOSE, defaultTag, message, null);
    }

    public static void d(String message) {
        log(android.util.Log.DEBUG, defaultTag, message, null);
    }

    public static void d(String tag, String message) {
        log(android.util.Log.DEBUG, tag, message, null);
    }

    public static void i(String message) {
        log(android.util.Log.INFO, defaultTag, message, null);
    }

    public static void w(String message) {
        log(android.util.Log.WARN, defaultTag, message, null);
    }

    public static void w(String message, Throwable throwable) {
        log(android.util.Log.WARN, defaultTag, message, throwable);
    }

    public static void e(String message) {
        log(android.util.Log.ERROR, defaultTag, message, null);
    }

    public static void e(Throwable throwable) {
        // The throwable's toString serves as the message, so that text appears above its stack
        // trace.
        log(android.util.Log.ERROR, defaultTag, String.valueOf(throwable), throwable);
    }

    public static void e(String message, Throwable throwable) {
        log(android.util.Log.ERROR, defaultTag, message, throwable);
    }

    public static void wtf(String message) {
        android.util.Log.wtf(defaultTag, message);
    }

    public static void wtf(String message, Throwable throwable) {
        android.util.Log.wtf(defaultTag, message, throwable);
    }

    private static void log(int priority, String tag, String message, @Nullable Throwable throwable) {
        // Example: after configure(WARN, tag), a d call carries DEBUG, which is below WARN, so it
        // returns here without printing.
        if (priority < minPriority) {
            return;
        }
        // A null message prints as "null" in both branches: through String.valueOf when there is
        // no throwable, and through string concatenation when there is one.
        String text = throwable == null
                ? String.valueOf(message)
                : message + '\n' + android.util.Log.getStackTraceString(throwable);
        android.util.Log.println(priority, tag, text);
    }
}
