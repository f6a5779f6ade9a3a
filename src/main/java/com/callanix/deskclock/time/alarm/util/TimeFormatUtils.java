package com.callanix.deskclock.time.alarm.util;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>Utils class for formatting time values into Strings.</p>
 */

@SuppressWarnings("WeakerAccess")
public final class TimeFormatUtils {

    /**
     * Static helpers only; not meant to be instantiated.
     */
    private TimeFormatUtils() {
    }

    /**
     * <p>Returns time formatted into the current locale format.</p>
     *
     * @param context    the context.
     * @param timeInMillis the time in milliseconds.
     */
    public static String formatTime(@NonNull Context context, long timeInMillis) {
        // Follows the device's 12/24-hour setting as well as the locale.
        return DateFormat.getTimeFormat(context).format(new Date(timeInMillis));
    }

    /**
     * <p>Returns the time defined by {@code hour} and {@code minute} formatted into the current locale format.</p>
     *
     * @param context the context.
     * @param hour    the hour in 24h format.
     * @param minute  the minutes.
     */
    public static String formatTime(@NonNull Context context, int hour, int minute) {
        // Starts from the current date and time, so only hour and minute are replaced and seconds
        // stay as they are now.
        final Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default: hour 25 rolls over to 01 the next day, and minute 75
        // becomes 15 past the following hour.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        return formatTime(context, calendar.getTimeInMillis());
    }

}
