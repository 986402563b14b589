/*
 * Pairs two TimePositions as a half-open span, built either from both ends or from a start plus a
 * length in seconds; both fields are public and final.
 */
package com.quadafen.util.time;

import java.io.Serializable;

/**
 * A span of a content timeline, from start (included) to end.
 */
public final class TimeInterval implements Serializable {

    private static final long serialVersionUID = 1L;

    public final TimePosition start;
    public final TimePosition end;

    private TimeInterval(TimePosition start, TimePosition end) {
        this.start = start;
        this.end = end;
    }

    public static TimeInterval make(TimePosition start, TimePosition end) {
        return new TimeInterval(start, end);
    }

    public static TimeInterval make(TimePosition start, float durationSeconds) {
        // The end is rounded to whole milliseconds by TimePosition.add: start 0 with 1.5 s gives
        // an end at 1500 ms.
        return new TimeInterval(start, TimePosition.add(start, durationSeconds));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimeInterval)) return false;
        TimeInterval other = (TimeInterval) o;
        return start.equals(other.start) && end.equals(other.end);
    }

    @Override
    public int hashCode() {
        return 31 * start.hashCode() + end.hashCode();
    }

    @Override
    public String toString() {
        // Prints with a closing parenthesis to show the end is excluded.
        return "[" + start + ", " + end + ")";
    }
}
