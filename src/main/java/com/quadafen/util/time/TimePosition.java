/*
 * Represents a timeline position as a whole number of milliseconds, made from a count in any
 * TimeUnit or from float seconds, shifted with add and measured with secondsBetween. Instances are
 * immutable and are ordered, compared and hashed by that millisecond count alone.
 */
package com.quadafen.util.time;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * A position on a content timeline, held in milliseconds.
 */
public final class TimePosition implements Comparable<TimePosition>, Serializable {

    private static final long serialVersionUID = 1L;

    public static final TimePosition ZERO = new TimePosition(0);

    private final long millis;

    private TimePosition(long millis) {
        this.millis = millis;
    }

    public static TimePosition make(long amount, TimeUnit unit) {
        // toMillis truncates finer units: 1500 microseconds becomes 1 ms.
        return new TimePosition(unit.toMillis(amount));
    }

    public static TimePosition make(float seconds) {
        // Seconds are widened to double, scaled and rounded to the nearest millisecond: 2.5f gives
        // 2500 ms and 0.0004f gives 0.
        return new TimePosition(Math.round(seconds * 1000d));
    }

    public static TimePosition add(TimePosition position, long amount, TimeUnit unit) {
        return new TimePosition(position.millis + unit.toMillis(amount));
    }

    public static TimePosition add(TimePosition position, float seconds) {
        return new TimePosition(position.millis + Math.round(seconds * 1000d));
    }

    /**
     * @return The seconds from <code>from</code> to <code>to</code>, negative if <code>to</code>
     * comes first
     */
    public static float secondsBetween(TimePosition from, TimePosition to) {
        // The millisecond difference is divided as a float: from 1000 ms to 2500 ms gives 1.5, the
        // reverse gives -1.5.
        return (to.millis - from.millis) / 1000f;
    }

    public long getPosition(TimeUnit unit) {
        // convert truncates toward zero: 1999 ms read in seconds is 1.
        return unit.convert(millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(TimePosition other) {
        return Long.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimePosition && ((TimePosition) o).millis == millis;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the long together, the same way Long.hashCode does.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public String toString() {
        return "TimePosition[" + millis + " ms]";
    }
}
