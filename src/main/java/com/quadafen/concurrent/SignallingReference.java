/*
 * Holds a value in a volatile field and, on every set, stores it and then raises it on a
 * BasicSignal to the registered receivers, on the setting thread.
 */
package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

/**
 * A reference whose every change is emitted to its receivers.
 */
public class SignallingReference<T> implements SettableStickySignal<T> {

    private final BasicSignal<T> signal = new BasicSignal<>();
    private volatile T value;

    public SignallingReference(T initial) {
        this.value = initial;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        this.value = value;
        signal.raise(value);
    }

    @Override
    public Signal<T> notify(Consumer<T> receiver) {
        return notify(false, receiver);
    }

    /**
     * Stops handing values to <code>receiver</code>.
     */
    public void unbind(Consumer<T> receiver) {
        signal.unbind(receiver);
    }

    @Override
    public Signal<T> notify(boolean immediate, Consumer<T> receiver) {
        // Registering before reading the value means no later set is missed, though a receiver may
        // get a value twice.
        signal.notify(receiver);
        if (immediate) receiver.accept(value);
        return this;
    }
}
