package com.quadafen.functional;

/**
 * A source of boolean values.
 */
public interface BooleanSupplier {
    boolean get();
}
