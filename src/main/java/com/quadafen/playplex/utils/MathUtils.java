package com.quadafen.playplex.utils;

public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The share of {@code part} in {@code total} in whole percent, rounded down; 0 for a total
     * of 0 or less.
     */
    public static int getPercentage(long part, long total) {
        return total > 0 ? (int) (part * 100 / total) : 0;
    }

    /** The modulus that is never negative for a positive divisor, such as floorMod(-1, 5) == 4. */
    public static int floorMod(int dividend, int divisor) {
        return Math.floorMod(dividend, divisor);
    }
}
