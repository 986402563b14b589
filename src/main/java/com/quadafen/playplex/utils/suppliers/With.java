package com.quadafen.playplex.utils.suppliers;

import android.support.annotation.NonNull;

/**
 * Binds an argument to a function, giving a supplier that applies the function when asked.
 */
public final class With<T, R> {

    private final Function<T, R> function;

    public With(@NonNull Function<T, R> function) {
        this.function = function;
    }

    @NonNull
    public Supplier<R> with(T argument) {
        return () -> function.apply(argument);
    }
}
