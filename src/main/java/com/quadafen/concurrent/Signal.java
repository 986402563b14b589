package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

/**
 * A source of values that hands each emitted value to the receivers registered on it.
 */
public interface Signal<T> {

    /**
     * Registers a receiver for the values emitted from now on.
     *
     * @return This signal, for chaining
     */
    Signal<T> notify(Consumer<T> receiver);
}
