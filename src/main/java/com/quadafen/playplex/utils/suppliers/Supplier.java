/*
 * Yields a value when asked; With builds these from a Function.
 */
package com.quadafen.playplex.utils.suppliers;

public interface Supplier<T> {
    T get();
}
