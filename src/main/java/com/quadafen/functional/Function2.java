package com.quadafen.functional;

/**
 * A function of two arguments.
 */
public interface Function2<I1, I2, O> {
    O apply(I1 arg1, I2 arg2);
}
