package com.quadafen.mgmt;

import com.quadafen.functional.Supplier;

/**
 * A value computed on the first get() and kept. Closing closes the value if it was made and can
 * be closed.
 */
public class Lazy<T> implements Supplier<T>, SafeCloseable {

    private Supplier<T> reference;
    private T value;
    private boolean made;

    public Lazy(Supplier<T> reference) {
        this.reference = reference;
    }

    @Override
    public synchronized T get() {
        if (!made) {
            value = reference.get();
            made = true;
            reference = null;
        }
        return value;
    }

    @Override
    public void close() {
        T toClose;
        synchronized (this) {
            toClose = made ? value : null;
        }
        ReflectiveCloser.closeObject(toClose);
    }
}
