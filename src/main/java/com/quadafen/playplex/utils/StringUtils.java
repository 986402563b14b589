/*
 * Helpers that accept null strings: the blank tests treat null as blank, and asNonNull swaps null
 * for a default, which is the empty string when none is given.
 */
package com.quadafen.playplex.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty and whitespace-only strings. */
    public static boolean isBlank(@Nullable CharSequence text) {
        if (text == null) {
            return true;
        }
        // Character.isWhitespace decides, so tabs and line breaks count as blank, but a
        // non-breaking space does not, and a string of them is not blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(@Nullable CharSequence text) {
        return !isBlank(text);
    }

    @NonNull
    public static String asNonNull(@Nullable String text) {
        return asNonNull(text, "");
    }

    @NonNull
    public static String asNonNull(@Nullable String text, @NonNull String defaultText) {
        // Only null is replaced; an empty or blank string is returned as it is.
        return text != null ? text : defaultText;
    }
}
