package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;

/**
 * A signal that holds its last value.
 */
public interface StickySignal<T> extends Signal<T>, Supplier<T> {

    /**
     * Registers a receiver; when <code>immediate</code> is set, it first receives the current
     * value.
     *
     * @return This signal, for chaining
     */
    Signal<T> notify(boolean immediate, Consumer<T> receiver);
}
