/*
 * Holds an immutable pair of pixel dimensions compared by value, so equal sizes match as map keys;
 * toString prints forms such as 640x480.
 */
package com.quadafen.util;

import java.io.Serializable;

/**
 * A width and a height, in pixels.
 */
public final class Size implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size other = (Size) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // For 2x3 the hash is 31*2+3 = 65 and for 3x2 it is 95, so swapped dimensions usually hash
        // apart.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
