package com.quadafen.mgmt;

import com.quadafen.functional.Supplier;

/**
 * A holder of one object. Closing closes the object if it can be closed.
 */
public class Singleton<T> implements Supplier<T>, SafeCloseable {

    private final T obj;

    public Singleton(T obj) {
        this.obj = obj;
    }

    @Override
    public T get() {
        return obj;
    }

    @Override
    public void close() {
        ReflectiveCloser.closeObject(obj);
    }
}
