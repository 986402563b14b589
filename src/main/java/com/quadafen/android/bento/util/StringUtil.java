package com.quadafen.android.bento.util;

import com.quadafen.log.PLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Various utilities for dealing with strings.
 */
public final class StringUtil {

    private static final String TAG = "StringUtil";

    private static Random random = new Random();

    /**
     * Utility method for testing if given string is defined (meaning it's not null and not empty).
     * @param testString String to be tested
     * @return true if given parameter is defined, false otherwise
     */
    public static boolean isDefined(String testString) {
        // Whitespace-only strings count as defined. Only null and "" do not.
        return (testString != null && !"".equals(testString));
    }

    /**
     * Gets the width from a   string containing width and height data in the format: "widthxheight".
     * @param widthHeightStr String containing two integer values for width and height separated by the string "x".
     * @return width, if the string containing the data matches the required format.
     */
    public static int getWidthFromSizeString(String widthHeightStr) {
        // The input must contain 'x'. Without it, indexOf returns -1 and substring throws. For
        // example, "640x480" gives 640.
        int widthEndIndex = widthHeightStr.indexOf('x');
        return Integer.parseInt(widthHeightStr.substring(0, widthEndIndex));
    }

    /**
     * Gets the height from a   string containing width and height data in the format: "widthxheight".
     * @param widthHeightStr String containing two integer values for width and height separated by the string "x".
     * @return height, if the string containing the data matches the required format.
     */
    public static int getHeightFromSizeString(String widthHeightStr) {
        // For example, "640x480" gives 480.
        int widthEndIndex = widthHeightStr.indexOf('x');
        return Integer.parseInt(widthHeightStr.substring(widthEndIndex + 1));
    }

    /**
     *
     * @param str
     * @return true if the given string is not null and it is a number, false otherwise
     */
    public static boolean isNumber(String str) {
        if (str != null) {
            // Accepts an optional leading minus, digits, and an optional fraction. "-12" and "3.5"
            // match. "+1", ".5" and "1." do not.
            return str.matches("-?\\d+([.]\\d+)?");
        }
        return false;
    }


    /**
     * This method replaces a set of tokens in the text with the values given in the tokensMap.
     * @param text The text to replace tokens in.
     * @param tokensMap The map containing the actual values that will replace the map keys in the input text.
     * @return The new text
     */
    public static String replaceTokens(String text, HashMap<String, String> tokensMap) {
        String out = text;

        if (tokensMap != null) {
            for (Map.Entry<String, String> token : tokensMap.entrySet()) {
                // Keys are matched in braces, so the entry id becomes the pattern \{id\}. The key
                // is used as regex input and the value is inserted literally.
                String key = "\\{" + token.getKey() + "\\}";
                out = out.replaceAll(key, Matcher.quoteReplacement(token.getValue()));
            }
        }

        return out;
    }

    /**
     * Generate a random 10 digit number;
     *
     * @return the random number as a string
     */
    public static String getTenDigitRandomNumber() {
        long pow = 1;
        long number = 0;
        for (int i = 0; i < 10; i++) {
            // Digits are built from lowest to highest. The highest digit is forced to 1–9 and
            // multiplied by 10^9, so the result always has exactly 10 digits and fits in a long.
            int digit = (i == 9) ? (random.nextInt(9) + 1) : random.nextInt(10);
            number += digit * pow;
            pow *= 10;
        }

        return String.valueOf(number);
    }

    /**
     * Prepares a string for regular expression pattern matching and return the match array
     *
     * @param input is the pattern to be tested
     * @param regex is the regular expression to test upon.
     * @return the pattern match array.
     */
    public static String[] extractPatternMatch(final String input, final String regex) {

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        String[] patternMatchedArray = null;

        // Returns null when nothing matches. Otherwise index 0 is the whole match and indexes 1..n
        // are the groups of the first match only. A group that did not take part is null.
        if (matcher.find()) {
            try {
                final int matchCount = matcher.groupCount();
                patternMatchedArray = new String[matchCount + 1];

                for (int i = 0; i <= matchCount; i++) {
                    patternMatchedArray[i] = matcher.group(i);
                }
            } catch (IndexOutOfBoundsException e) {
                PLog.e(TAG, e.toString(), e);
            }
        }

        return patternMatchedArray;
    }

    /**
     * Converts a numeric string to a numeric long.
     *
     * @param value numeric string to convert
     * @return the long form of the numeric string or 0.
     */
    public static long getValueInLong(String value) {
        if (StringUtil.isNumber(value)) {
            int dot = value.indexOf('.');
            return Long.parseLong(dot < 0 ? value : value.substring(0, dot));
        } else {
            return 0;
        }
    }

    /**
     * Generates a random UUID.
     *
     * @return a UUID
     */
    public static String getUuId() {
        return UUID.randomUUID().toString();
    }

    // prevent construction
    private StringUtil() {
    }
}
