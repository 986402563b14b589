package com.quadafen.identityauth.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates of the sign-up form, written and read in the device's short date format.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static Calendar parseDateToCalendar(Context context, String text) throws ParseException {
        Date date = android.text.format.DateFormat.getDateFormat(context).parse(text);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** month is zero-based, as Calendar and DatePicker give it. */
    public static String parseDateToString(Context context, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        DateFormat format = android.text.format.DateFormat.getDateFormat(context);
        return format.format(calendar.getTime());
    }
}
