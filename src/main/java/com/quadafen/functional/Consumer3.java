package com.quadafen.functional;

/**
 * An action on three arguments.
 */
public interface Consumer3<T, U, V> {
    void accept(T value1, U value2, V value3);
}
