package com.quadafen.functional;

/**
 * A test of one argument.
 */
public interface Predicate<T> {
    boolean test(T value);
}
