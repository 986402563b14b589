/*
 * Copies values between boxed collections and primitive arrays. Two methods unbox a Collection
 * into an exact-size int[] or float[] in iterator order. The other two box varargs values into a
 * new ArrayList presized to the input.
 */
package com.quadafen.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PrimitiveArrays {

    private PrimitiveArrays() {
    }

    public static int[] intArrayFrom(final Collection<Integer> ints) {
        final int[] a = new int[ints.size()];
        int i = 0;
        // Each element is auto-unboxed, so a null element throws NullPointerException.
        for (final int n : ints) {
            a[i++] = n;
        }
        return a;
    }

    public static float[] floatArrayFrom(final Collection<Float> floats) {
        final float[] a = new float[floats.size()];
        int i = 0;
        for (final float n : floats) {
            a[i++] = n;
        }
        return a;
    }


    public static List<Integer> integerListFrom(final int... ints) {
        final List<Integer> list = new ArrayList<>(ints.length);
        for (final int n : ints) {
            list.add(n);
        }
        return list;
    }

    public static List<Long> longListFrom(final long... longs) {
        final List<Long> list = new ArrayList<>(longs.length);
        for (final long n : longs) {
            list.add(n);
        }
        return list;
    }
}
