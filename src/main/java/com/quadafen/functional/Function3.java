package com.quadafen.functional;

/**
 * A function of three arguments.
 */
public interface Function3<I1, I2, I3, O> {
    O apply(I1 arg1, I2 arg2, I3 arg3);
}
