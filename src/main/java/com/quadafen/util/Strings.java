/*
 * Null-tolerant string helpers, plus a printer for nested collections and maps. The public
 * printCollection overloads each start one StringBuilder and hand it to the recursive printers.
 * printObject and the two printCollectionRec methods call one another, so nested collections and
 * maps are written depth-first into that same builder.
 */
package com.quadafen.util;

import com.quadafen.log.PLog;

import java.util.Collection;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.regex.Pattern;

public final class Strings {

    private static final String TAG = Strings.class.getName();
    private static final Pattern BASIC_BCP47_REGEX = Pattern.compile("^[A-Za-z]{1,8}(-[A-Za-z0-9]{1,8})*$");

    private Strings() {
    }

    public static boolean isEmpty(final String s) {
        // Trims first, so whitespace-only strings such as "  " count as empty as well as null and
        // "".
        return s == null || s.trim().isEmpty();
    }

    public static boolean equals(final CharSequence a, final CharSequence b) {
        if (a == null && b == null) {
            return true;
        }
        // Compares with a.equals(b), so two different CharSequence types with the same characters,
        // such as a String and a StringBuilder, are not equal.
        return a != null && b != null && a.equals(b);
    }

    public static String getFirstNonEmptyString(final String... strings) {
        for (final String s : strings) {
            if (!isEmpty(s)) {
                return s;
            }
        }
        // Reached when there are no arguments or when every one is null or blank.
        return null;
    }

    public static String format(final String pattern, final Object... args) {
        try {
            // Only a missing argument is caught and turned into ""; other format errors, such as a
            // bad conversion, still propagate.
            return String.format(pattern, args);
        } catch (final MissingFormatArgumentException e) {
            PLog.e(TAG, String.format("String format failed due to mismatched arguments (pattern=%s, args=%s)", pattern, args), e);
            return "";
        }
    }

    public static String printCollection(final Collection collection) {
        final StringBuilder sb = new StringBuilder();
        printCollectionRec(sb, collection);
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    public static String printCollection(final Map map) {
        final StringBuilder sb = new StringBuilder();
        printCollectionRec(sb, map);
        return sb.toString();
    }

    /**
     * Note: This is not intended to be a strict implementation of BCP-47 tags; it just does some basic sanity checking.
     */
    public static boolean isValidBcp47LanguageCode(final String tag) {
        // Accepts letter-first subtags of 1 to 8 characters joined by hyphens: "en-US" and
        // "zh-Hant-TW" match, "en_US" and "-en" do not.
        return BASIC_BCP47_REGEX.matcher(tag).matches();
    }

    private static void printObject(final StringBuilder sb, final Object o) {
        if (o instanceof Collection) {
            printCollectionRec(sb, (Collection)o);
        } else if (o instanceof Map) {
            printCollectionRec(sb, (Map)o);
        } else {
            // Leaf values are quoted via String.valueOf, so null prints as "null" in quotes.
            sb.append('"');
            sb.append(o);
            sb.append('"');
        }
    }

    private static void printCollectionRec(final StringBuilder sb, final Collection collection) {
        if (collection.isEmpty()) {
            sb.append("[]");
        } else {
            sb.append("[ ");
            for (final Object o : collection) {
                printObject(sb, o);
                sb.append(", ");
            }
            // Swaps the final ", " for " ]": a list of 1 and 2 prints as [ "1", "2" ].
            sb.replace(sb.length() - 2, sb.length(), " ]");
        }
    }

    @SuppressWarnings("unchecked")
    private static void printCollectionRec(final StringBuilder sb, final Map map) {
        if (map.isEmpty()) {
            sb.append("{}");
        } else {
            sb.append("{ ");
            // Entries follow the map's keySet order, and each value is looked up again with get.
            for (final Object k : map.keySet()) {
                final Object v = map.get(k);
                printObject(sb, k);
                sb.append(" : ");
                printObject(sb, v);
                sb.append(", ");
            }
            sb.replace(sb.length() - 2, sb.length(), " }");
        }
    }
}
