package com.quadafen.functional;

/**
 * A source of values.
 */
public interface Supplier<T> {
    T get();
}
