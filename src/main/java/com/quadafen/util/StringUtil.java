package com.quadafen.util;

/**
 * Helper Class for String methods.
 */
public class StringUtil {

    /**
     * checks whether the given string is neither null nor empty.
     */
    public static boolean isDefined(String text) {
        return (text != null && !"".equals(text));
    }

    /**
     * Reads the part before the first lowercase 'x', so "1280x720" gives 1280. Without an 'x',
     * substring(0, -1) throws.
     */
    public static int getWidthFromSizeString(String sizes) {
        int dividerIndex = sizes.indexOf('x');
        String str = sizes.substring(0, dividerIndex);
        return Integer.parseInt(str);
    }

    public static int getHeightFromSizeString(String sizes) {
        int dividerIndex = sizes.indexOf('x');
        // Without an 'x' the index is -1, so the whole string is parsed.
        String str = sizes.substring(dividerIndex + 1);
        return Integer.parseInt(str);
    }

    public static boolean isNumber(String text) {
        // Accepts "-3" and "2.5", but not ".5", "1.", "+1" or exponents.
        return text != null && text.matches("-?\\d+([.]\\d+)?");
    }
}
