package com.quadafen.functional;

/**
 * A source of long values.
 */
public interface LongSupplier {
    long get();
}
