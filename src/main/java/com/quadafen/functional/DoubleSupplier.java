package com.quadafen.functional;

/**
 * A source of double values.
 */
public interface DoubleSupplier {
    double get();
}
