package com.quadafen.functional;

/**
 * An action on two arguments.
 */
public interface Consumer2<T, U> {
    void accept(T value1, U value2);
}
