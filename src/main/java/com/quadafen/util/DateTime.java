package com.quadafen.util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Class used to carry a specific point in time, similar to {@link java.util.Date}.  This is basically a thin wrapper
 * around java.util.Date and java.util.Calendar.<br/>
 * <br/>
 * Its benefit is two-fold:
 * <ul>
 * <li>This time class has no mutator methods, preventing accidental modification.</li>
 * <li>This time class implements clear support for the different methods used in calculating time.</li>
 * </ul><br/>
 * <b>Note:</b> You are able to construct this with a negative number.  However, anything other than long.MIN_VALUE
 * is likely to be in the distant past.<br/>
 */
public final class DateTime implements Serializable, Comparable<DateTime> {

    private static final long serialVersionUID = 2961919953690958039L;

    /**
     * Holds Long.MIN_VALUE, which the public constructor rejects, so only UNSET carries that
     * value.
     */
    public final static DateTime UNSET = new DateTime();

    /**
     * Milliseconds since the Unix epoch.
     */
    private final long time;

    /** @return A DateTime for the current time */
    public static DateTime now() { return new DateTime(System.currentTimeMillis()); }

    /**
     * Creates a DateTime based on the passed Java Date.
     *
     * @param date
     * Date object to construct based on.
     *
     * @return DateTime object whose location in time is the same as the passed object
     */
    public static DateTime fromDate(Date date) { return new DateTime(date.getTime()); }

    /**
     * Creates a DateTime based on the passed Java Calendar.
     *
     * @param calendar
     * Calendar object to construct based on.
     *
     * @return DateTime object whose location in time is the same as the passed object
     */
    public static DateTime fromCalendar(Calendar calendar) { return new DateTime(calendar.getTimeInMillis()); }

    /**
     * Calculates the time that lies between two DateTimes by subtracting b from a.
     *
     * @param a First location in time
     * @param b Second location in time
     *
     * @return Difference between the two DateTimes in milliseconds.  The value is positive if a is after b.
     */
    public static long difference(DateTime a, DateTime b) { return a.time - b.time; }

    /**
     * Returns the time from start to end.
     *
     * @param start Starting location in time
     * @param end Ending location in time
     *
     * @return Duration in milliseconds this the span of two DateTimes
     */
    public static long duration(DateTime start, DateTime end) { return end.time - start.time; }

    /**
     * Adjusts a DateTime by a given amount.
     *
     * @param time Time to adjust.
     * @param adjustment Time in milliseconds to adjust by.
     *
     * @return Adjusted DateTime
     */
    public static DateTime adjust(DateTime time, long adjustment) { return new DateTime(time.time + adjustment); }

    /**
     * Rounds a time down to the nearest unit.  This is the equivalent of chopping off the divisor from after the
     * decimal point and multiplying by the divisor again.
     *
     * @param time Time to truncate.
     * @param units Units to truncate to;
     *
     * @return Truncated time
     */
    public static DateTime truncate(DateTime time, TimeUnit units) {
        // For HOURS, ms is 3,600,000; 5,400,000 (1.5 h) / ms = 1, giving 3,600,000. Division
        // truncates toward zero, so -5,400,000 becomes -3,600,000. Units below a millisecond give
        // ms = 0 and an ArithmeticException.
        long ms = units.toMillis(1);
        long check = time.getEpochMillis() / ms;

        return new DateTime(check * ms);
    }

    /**
     * Private default constructor
     */
    private DateTime() { this.time = Long.MIN_VALUE; }

    /**
     * Create a DateTime based on a starting point and a duration OR an ending point and a duration.  If the duration
     * is negative then this is an ending point.  Otherwise, it's a starting point.
     *
     * @param location Starting/Ending point in time
     * @param duration Offset that's added to the starting/ending point in time
     */
    public DateTime(DateTime location, long duration) {
        // The sum wraps on overflow; a result equal to Long.MIN_VALUE is rejected by the
        // constructor.
        this(location.time + duration);
    }

    /**
     * Constructor that accepts an epoch time in millis
     *
     * @param time Epoch time in milliseconds
     */
    public DateTime(long time) {
        // Long.MIN_VALUE is reserved for UNSET.
        if (time == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Time value out of range (" + Long.toString(Long.MIN_VALUE) + ")");
        }

        this.time = time;
    }

    /**
     * Gets the time according to Unix epoch time.
     *
     * @return Epoch time in milliseconds
     */
    public long getEpochMillis() { return this.time; }

    /**
     * Set the time represented by this DateTime on the passed Calendar.
     *
     * @param calendar Calendar to be set on
     */
    public void setCalendar(Calendar calendar) {
        // Changes the passed Calendar's instant and keeps its time zone.
        calendar.setTimeInMillis(this.time);
    }

    /** @return a Java date based on this time */
    public Date toJavaDate() { return new Date(this.time); }

    @Override
    public String toString() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. UTC makes the text
        // independent of the device time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        return String.format("DateTime{time=%d (%s)", this.time, format.format(toJavaDate()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DateTime dateTime = (DateTime)o;

        return this.time == dateTime.time;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits, matching Long.hashCode.
        return (int)(this.time ^ (this.time >>> 32));
    }

    @Override
    public int compareTo(DateTime time) {
        // Compares instead of subtracting, so UNSET against a large positive time cannot overflow.
        if (this.time < time.time) {
            return -1;
        } else if (this.time > time.time) {
            return 1;
        }

        return 0;
    }
}
