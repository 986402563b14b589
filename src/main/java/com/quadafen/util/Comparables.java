/*
 * Wraps a Comparable so that a comparison reads as a sentence.
 */
package com.quadafen.util;

/**
 * Readable comparisons: <code>is(a).lessThan(b)</code>.
 */
public final class Comparables {

    /**
     * This class has no instances, and only the static factory is is used.
     */
    private Comparables() {
        // hide
    }

    public static <T extends Comparable<? super T>> Comparison<T> is(T value) {
        return new Comparison<>(value);
    }

    public static final class Comparison<T extends Comparable<? super T>> {

        private final T value;

        Comparison(T value) {
            this.value = value;
        }

        public boolean lessThan(T other) {
            // The test is strictly less than, so is(3).lessThan(5) is true and is(5).lessThan(5)
            // is false.
            return value.compareTo(other) < 0;
        }
    }
}
