/*
 * Static logging front: each v/d/i/w/e call attaches its priority and passes the message to every
 * registered component handler, in ascending component number. Handlers can be set or removed at
 * any time through setComponentLogHandler; while the map is empty, a log call does nothing.
 */
package com.quadafen.log;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Logging front for the shared libraries. Each message goes to every component's handler that is
 * set, in component order; with none set, messages are dropped.
 */
public final class PLog {

    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    /**
     * ConcurrentSkipListMap keeps components sorted, which gives the calling order, and its
     * iteration does not throw ConcurrentModificationException if a handler changes mid-call; such
     * a change may or may not be seen by that call.
     */
    private static final Map<Integer, LogHandler> handlers = new ConcurrentSkipListMap<>();

    private PLog() {
        // hide
    }

    /**
     * Sets the handler of a component; null removes it.
     */
    public static void setComponentLogHandler(int component, LogHandler handler) {
        if (handler == null) {
            // Removing a component that has no handler leaves the map as it is.
            handlers.remove(component);
        } else {
            handlers.put(component, handler);
        }
    }

    private static void log(int priority, String tag, String msg, Throwable t) {
        // If a handler throws, the loop stops and later components do not receive that message.
        for (LogHandler handler : handlers.values()) {
            handler.log(priority, tag, msg, t);
        }
    }

    public static void v(String tag, String msg) { log(VERBOSE, tag, msg, null); }

    public static void v(String tag, String msg, Throwable t) { log(VERBOSE, tag, msg, t); }

    public static void d(String tag, String msg) { log(DEBUG, tag, msg, null); }

    public static void d(String tag, String msg, Throwable t) { log(DEBUG, tag, msg, t); }

    public static void i(String tag, String msg) { log(INFO, tag, msg, null); }

    public static void i(String tag, String msg, Throwable t) { log(INFO, tag, msg, t); }

    public static void w(String tag, String msg) { log(WARN, tag, msg, null); }

    public static void w(String tag, String msg, Throwable t) { log(WARN, tag, msg, t); }

    public static void e(String tag, String msg) { log(ERROR, tag, msg, null); }

    public static void e(String tag, String msg, Throwable t) { log(ERROR, tag, msg, t); }
}
