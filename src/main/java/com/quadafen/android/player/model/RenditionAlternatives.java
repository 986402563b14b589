/*
 * Immutable summary of a set of available renditions: how many there are, their lowest and highest
 * bitrate in kbps, and optionally their narrowest and widest width. The width bounds may be null
 * and are read back as Optional; equals, hashCode and toString all cover the five fields.
 */
package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;

import java.io.Serializable;

public final class RenditionAlternatives implements Serializable {

    private static final long serialVersionUID = -2279235208652404494L;

    //===========================================================================
    //
    // Private Instance Variables
    //
    //===========================================================================

    private final int renditionCount;
    /**
     * Nothing ties min to max; both are stored exactly as passed.
     */
    private final int minKbps;
    private final int maxKbps;
    /**
     * Null width bounds are allowed and come back from the getters as empty Optionals.
     */
    private final Integer minWidth;
    private final Integer maxWidth;

    //===========================================================================
    //
    // Constructors
    //
    //===========================================================================

    public RenditionAlternatives(final int renditionCount,
                                 final int minKbps,
                                 final int maxKbps,
                                 final Integer minWidth,
                                 final Integer maxWidth) {
        this.renditionCount = renditionCount;
        this.minKbps = minKbps;
        this.maxKbps = maxKbps;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    //===========================================================================
    //
    // Public Instance Methods
    //
    //===========================================================================

    public int getRenditionCount() {
        return renditionCount;
    }

    public int getMinKbps() {
        return minKbps;
    }

    public int getMaxKbps() {
        return maxKbps;
    }

    /**
     * Empty when the constructor received null for the minimum width.
     */
    public Optional<Integer> getMinWidth() {
        return Optional.ofNullable(minWidth);
    }

    public Optional<Integer> getMaxWidth() {
        return Optional.ofNullable(maxWidth);
    }

    //===========================================================================
    //
    // Overridden Public Instance Methods
    //
    //===========================================================================

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final RenditionAlternatives that = (RenditionAlternatives) o;

        if (renditionCount != that.renditionCount) {
            return false;
        }

        if (minKbps != that.minKbps) {
            return false;
        }

        if (maxKbps != that.maxKbps) {
            return false;
        }

        // Null-safe comparison: two null widths match, while a null and a number do not.
        if (minWidth != null ? !minWidth.equals(that.minWidth) : that.minWidth != null) {
            return false;
        }

        if (maxWidth != null ? !maxWidth.equals(that.maxWidth) : that.maxWidth != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31 multiplier and 0 for a null width. For 3 renditions, 400 and 1200 kbps and no
        // widths, this gives 493, then 16483, 510973 and finally 15840163.
        int result = renditionCount;
        result = 31 * result + minKbps;
        result = 31 * result + maxKbps;
        result = 31 * result + (minWidth != null ? minWidth : 0);
        result = 31 * result + (maxWidth != null ? maxWidth : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null widths print as the word null.
        return "RenditionAlternatives{" +
                "renditionCount=" + renditionCount +
                ", minKbps=" + minKbps +
                ", maxKbps=" + maxKbps +
                ", minWidth=" + minWidth +
                ", maxWidth=" + maxWidth +
                '}';
    }
}
