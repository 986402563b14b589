/*
 * Checks that throw at once. Both null checks return the checked value, so a caller can assign it
 * inline, as in this.x = checkNotNull(x).
 */
package com.quadafen.playplex.utils;

import android.support.annotation.Nullable;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            // No message is given: a null here gives a bare NullPointerException, whereas
            // checkArgumentIsNotNull throws IllegalArgumentException.
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkArgumentIsNotNull(@Nullable T argument) {
        if (argument == null) {
            throw new IllegalArgumentException("argument is null");
        }
        return argument;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
