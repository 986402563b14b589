/*
 * Checked exception for errors reported by the Mediagen service, carrying a Code and the service's
 * text. The message combines both, e.g. "Error from Mediagen service (NOT_FOUND): ...", since
 * formatting an enum prints its constant name.
 */
package com.quadafen.android.player.content;

import com.quadafen.util.Utils;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class MediagenException extends Exception {
    private static final long serialVersionUID = 5643705500767893167L;

    private final Code code;
    private final String text;

    public MediagenException(final Code code, final String text) {
        super(String.format("Error from Mediagen service (%s): %s", code, text));
        this.code = Utils.requireArgument("code", code);
        this.text = Utils.requireArgument("text", text);
    }

    /**
     * Maps the service's error string to a Code; any unrecognised string becomes DEFAULT.
     */
    public MediagenException(final String code, final String text) {
        this(Code.lookup(code), text);
    }

    public Code getCode() {
        return this.code;
    }

    public String getText() {
        return this.text;
    }

    public static enum Code {
        DEFAULT("default_error"),
        INVALID_MGID("invalid_mgid"),
        MISSING_CDN_CONFIG("missing_cdn_config"),
        NO_MGID("no_mgid"),
        NO_URI("no_uri"),
        NOT_FOUND("not_found"),
        NO_RENDITIONS("no_renditions"),
        NOT_PLAYABLE("not_playable"),
        INVALID_FORMAT("invalid_format"),
        AUTH_ERROR("auth_failed_tve"),
        CONCURRENCY_ERROR("cc_failed_tve");

        /**
         * Keyed by each constant's service string; enum constants are created before this static
         * field, so values() already returns all of them here.
         */
        @SuppressWarnings("serial")
        private static final Map<String, Code> lookup =
                Collections.unmodifiableMap(new TreeMap<String, Code>() {
                    {
                        for (Code c : Code.values()) {
                            this.put(c.code, c);
                        }
                    }
                });


        /**
         * Matching is exact and case-sensitive: "cc_failed_tve" gives CONCURRENCY_ERROR, while
         * "CC_FAILED_TVE" or "timeout" gives DEFAULT.
         */
        public static Code lookup(final String code) {
            final Code ret = lookup.get(code);
            return (ret == null) ? DEFAULT : ret;
        }

        private Code(final String c) {
            this.code = c;
        }

        public final String code;
    }
}
