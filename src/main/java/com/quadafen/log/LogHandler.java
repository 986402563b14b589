package com.quadafen.log;

/**
 * Receives the messages logged through {@link PLog}. Priorities are those of android.util.Log
 * (2 = verbose ... 6 = error).
 */
public interface LogHandler {

    void log(int priority, String tag, String msg, Throwable t);

    /**
     * A handler that drops every message; subclasses override what they need.
     */
    class DummyLogHandler implements LogHandler {

        @Override
        public void log(int priority, String tag, String msg, Throwable t) {
            // drop
        }
    }
}
