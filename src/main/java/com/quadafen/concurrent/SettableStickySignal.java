package com.quadafen.concurrent;

/**
 * A sticky signal whose value is set from outside.
 */
public interface SettableStickySignal<T> extends StickySignal<T> {

    /**
     * Stores the value and emits it to the receivers.
     */
    void set(T value);
}
