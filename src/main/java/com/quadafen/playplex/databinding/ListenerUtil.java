package com.quadafen.playplex.databinding;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Keeps the values binding adapters attach to a view in the view's keyed tags, so an adapter can
 * tell what it set the last time.
 */
public final class ListenerUtil {

    private ListenerUtil() {
    }

    /**
     * Stores {@code listener} under {@code listenerResId} (null clears the slot) and returns the
     * value stored before.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(@NonNull View view, @IdRes int listenerResId, @Nullable T listener) {
        T previous = (T) view.getTag(listenerResId);
        view.setTag(listenerResId, listener);
        return previous;
    }

    /**
     * The value stored under {@code listenerResId}, left in place.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(@NonNull View view, @IdRes int listenerResId) {
        return (T) view.getTag(listenerResId);
    }
}
