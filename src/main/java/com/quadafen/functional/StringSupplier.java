package com.quadafen.functional;

/**
 * A source of String values.
 */
public interface StringSupplier extends Supplier<String> {
}
