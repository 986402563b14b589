/*
 * Holds a signed shift in milliseconds and moves a time forward by it with applyOffset or back by
 * it with removeOffset. Raw longs in any TimeUnit, Date, Calendar and DateTime are supported;
 * longs, Dates and DateTimes come back as new values, while a Calendar is changed in place.
 */
package com.quadafen.android.player.model;

import com.quadafen.util.DateTime;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StreamOffset implements Serializable {
    private static final long serialVersionUID = 3291227497614716362L;
    /**
     * Zero shift, though raw long inputs still lose any sub-millisecond part.
     */
    public static final StreamOffset NO_OFFSET = new StreamOffset(0, TimeUnit.MILLISECONDS);

    public StreamOffset(final long offset, final TimeUnit units) {
        // Stored in milliseconds, so finer units are truncated.
        this.offset = units.toMillis(offset);
    }

    public long getOffsetValue(final TimeUnit units) {
        return units.convert(offset, TimeUnit.MILLISECONDS);
    }

    public long applyOffset(final long datetime, final TimeUnit units) {
        return apply(datetime, units, offset);
    }

    public long removeOffset(final long datetime, final TimeUnit units) {
        return apply(datetime, units, offset * -1);
    }

    public Date applyOffset(final Date datetime) {
        return apply(datetime, offset);
    }

    public Date removeOffset(final Date datetime) {
        return apply(datetime, offset * -1);
    }

    public void applyOffset(final Calendar datetime) {
        apply(datetime, offset);
    }

    public void removeOffset(final Calendar datetime) {
        apply(datetime, offset * -1);
    }

    public DateTime applyOffset(final DateTime datetime) {
        return apply(datetime, offset);
    }

    public DateTime removeOffset(final DateTime datetime) {
        return apply(datetime, offset * -1);
    }

    private static Date apply(Date date, final long offset) {
        return new Date(apply(date.getTime(), TimeUnit.MILLISECONDS, offset));
    }

    private static void apply(Calendar date, final long offset) {
        // Mutates the passed Calendar; Calendar.add takes an int, hence the cast.
        date.add(Calendar.MILLISECOND, (int)offset);
    }

    private static long apply(long instant, final TimeUnit units, final long offset) {
        // Works in milliseconds and converts back. With a 1500 ms offset, 10 in seconds becomes
        // 11500 ms and then 11.
        return units.convert(units.toMillis(instant) + offset, TimeUnit.MILLISECONDS);
    }

    private static DateTime apply(final DateTime datetime, long offset) {
        return DateTime.adjust(datetime, offset);
    }

    @Override
    public String toString() {
        return "StreamOffset(" + offset + "ms)";
    }

    private final long offset;
}
