package com.quadafen.functional;

/**
 * An action on one argument.
 */
public interface Consumer<T> {
    void accept(T value);
}
