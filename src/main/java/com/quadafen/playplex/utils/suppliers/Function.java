/*
 * A one-argument function, the kind With binds into a Supplier.
 */
package com.quadafen.playplex.utils.suppliers;

public interface Function<T, R> {
    R apply(T t);
}
