/*
 * Writes log records to Android logcat, prefixing each message with Bento:: and appending the
 * stack trace of any throwable. Tags are cut to 23 characters, and long messages are split into
 * 1500-character pieces.
 */
package com.quadafen.android.bento.logging;

import android.util.Log;

import com.quadafen.log.LogHandler;

public class LogHandlerImpl extends LogHandler.DummyLogHandler {

    private static final int LOG_MESSAGE_MAX_LEN = 1500;
    private static final int LOG_TAG_MAX_LEN = 23;

    @Override
    public void log(int priority, String tag, String msg, Throwable t) {

        // Records with a null tag or a null message are dropped silently.
        if ((tag == null) || (msg == null)) {
            return;
        }

        msg = "Bento::" + msg;

        if (t != null) {
            msg += "\n" + Log.getStackTraceString(t);
        }

        int msgLen = msg.length();
        if (tag.length() > LOG_TAG_MAX_LEN) {
            tag = tag.substring(0, LOG_TAG_MAX_LEN);
        }

        // Example: a 3200-character message prints 0–1500, 1500–3000 and 3000–3200; a message of
        // exactly 1500 characters goes through the loop once.
        if (msgLen < LOG_MESSAGE_MAX_LEN) {
            Log.println(priority, tag, msg);
        } else {
            // Split long messages into chunks that logcat will not truncate
            int start = 0;
            int end;
            while (start < msgLen) {
                end = start + LOG_MESSAGE_MAX_LEN;
                Log.println(priority, tag, msg.substring(start, Math.min(end, msgLen)));
                start = end;
            }
        }
    }
}
