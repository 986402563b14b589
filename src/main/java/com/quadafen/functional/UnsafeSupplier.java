package com.quadafen.functional;

/**
 * A Supplier that may throw a checked exception.
 */
public interface UnsafeSupplier<T, E extends Exception> {
    T get() throws E;
}
