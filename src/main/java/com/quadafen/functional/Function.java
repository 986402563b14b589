package com.quadafen.functional;

/**
 * A function of one argument.
 */
public interface Function<I, O> {
    O apply(I arg);
}
