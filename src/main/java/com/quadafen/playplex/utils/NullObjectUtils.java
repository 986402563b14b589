/*
 * Null fallbacks: one takes a ready default, the other a Supplier, so the default is built only
 * when it is needed.
 */
package com.quadafen.playplex.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.playplex.utils.suppliers.Supplier;

public final class NullObjectUtils {

    private NullObjectUtils() {
    }

    @NonNull
    public static <T> T getOrDefault(@Nullable T value, @NonNull T defaultValue) {
        // The caller evaluates the default before this call, even when value is non-null; the
        // Supplier overload avoids that cost.
        return value != null ? value : defaultValue;
    }

    /** The supplier is called only when the value is null. */
    @NonNull
    public static <T> T getOrDefault(@Nullable T value, @NonNull Supplier<T> defaultValue) {
        return value != null ? value : defaultValue.get();
    }
}
