package com.quadafen.android.player.plugin.captions.model;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.Locale;

/**
 * A caption length: a number and its unit, as in "10%", "12px", "1.5em" or "32c".
 */
public class Length implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Unit {
        PERCENT("%"), PIXEL("px"), EM("em"), CELL("c");

        public final String suffix;

        Unit(String suffix) {
            this.suffix = suffix;
        }
    }

    public final float value;
    @NonNull public final Unit unit;

    public Length(float value, @NonNull Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * Reads "10%", "12px", "1.5em" or "32c"; a bare number is in pixels.
     */
    public Length(@NonNull String length) {
        String text = length.trim().toLowerCase(Locale.US);
        Unit found = Unit.PIXEL;
        for (Unit candidate : Unit.values()) {
            if (text.endsWith(candidate.suffix)) {
                found = candidate;
                text = text.substring(0, text.length() - candidate.suffix.length());
                break;
            }
        }
        this.value = Float.parseFloat(text.trim());
        this.unit = found;
    }

    /**
     * This length in pixels, where 100% (and 32 cells) is the given reference and 1em the font
     * size.
     */
    public float toPixels(float reference, float fontSize) {
        switch (unit) {
            case PERCENT:
                return reference * value / 100f;
            case EM:
                return fontSize * value;
            case CELL:
                return reference * value / 32f;
            default:
                return value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Length)) return false;
        Length other = (Length) o;
        return other.value == value && other.unit == unit;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value) * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        return value + unit.suffix;
    }
}
