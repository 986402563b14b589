/*
 * Logs Nielsen requests through PLog at info level, but only while a static flag, off by default,
 * is set. logOfflineData URL-decodes a stored request URL, pulls out the event name and the
 * payload with two regexes, and logs each beside the raw URL.
 */
package com.quadafen.android.bento.util;

import com.quadafen.log.PLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class NielsenLog {

    private static final String TAG = "NielsenLog";

    /**
     * Group 2 captures the text after "event":" up to the next double quote.
     */
    private static final String NIELSENDCR_EXTRACT_EVENT = "(\\\"event\\\":\\\")([^\"]*)";

    /**
     * Group 2 captures everything after a?b= to the end of the line.
     */
    private static final String NIELSENDCR_EXTRACT_PAYLOAD = "(a\\?b=)(.*)";

    private static boolean loggingEnabled = false;

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setLoggingEnabled(boolean state) {
        loggingEnabled = state;
    }

    public static void log(String logText) {
        if (loggingEnabled) {
            PLog.i(TAG, logText);
        }
    }

    public static void logOfflineData(String offLineData) {
        if (!loggingEnabled) {
            return;
        }

        // If decoding fails, the empty string is matched, so both extracted parts come out empty.
        String offLineDataDecoded = "";
        try {
            offLineDataDecoded = URLDecoder.decode(offLineData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            PLog.e(TAG, e.toString(), e);
        }

        String event = extractGroup2String(offLineDataDecoded, NIELSENDCR_EXTRACT_EVENT);
        log(event + " " + offLineData);
        log(event + " Payload " + extractGroup2String(offLineDataDecoded, NIELSENDCR_EXTRACT_PAYLOAD));
    }

    private static String extractGroup2String(final String rawData, final String pattern) {
        String[] tempStrings = StringUtil.extractPatternMatch(rawData, pattern);
        if (tempStrings != null) {
            try {
                // Both patterns have two capture groups, so any match yields three entries and
                // index 2 exists.
                return tempStrings[2];
            } catch (IndexOutOfBoundsException e) {
                PLog.e(TAG, e.toString(), e);
            }
        }
        return "";
    }

    // prevent construction
    private NielsenLog() {
    }
}
