/*
 * Static helpers for showing call and reminder data: duration text, dp-to-pixel conversion, a
 * clock timestamp, and a Today/Tomorrow/date label. They share no state beyond the string
 * constants, so they can be called in any order.
 */
package com.example.mylibrary.calling.Receiver;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Utils {
    public static final String EXTRA_MOBILE_NUMBER = "mobile_number";
    public static final String EXTRA_CALL_NAME = "call_name";
    public static final String EXTRA_CALL_DURATION = "call_duration";
    public static final String EXTRA_IS_MISSED_CALL = "is_missed_call";
    public static final String EXTRA_REMINDER_NAME = "extra_reminder_name";
    public static final String EXTRA_REMINDER_ID = "extra_reminder_id";

    /**
     * Convert a duration in milliseconds to a readable text such as
     * "43 sec", "8 min 38 sec" or "1 hrs 2 min 3 sec".
     *
     * @param milliSeconds duration in milliseconds
     * @return the formatted duration
     */
    public static String humanReadableMillis(long milliSeconds) {
        // Integer division drops sub-second parts, so 999 ms gives "0 sec" and 1999 ms gives "1
        // sec".
        final long seconds = milliSeconds / 1000;
        final long HH_mm_SS = 3600;
        final long mm_SS = 60;
        // For example 518000 ms is 518 s: 518 / 60 = 8 and 518 % 60 = 38, giving "8 min 38 sec";
        // 3723000 ms is 3723 s, giving "1 hrs 2 min 3 sec".
        if (seconds < mm_SS) {
            // SS
            return String.format("%s sec", seconds);
        } else if (seconds < HH_mm_SS) {
            // mm:SS
            return String.format("%s min %s sec", (seconds / mm_SS), (seconds % mm_SS));
        } else {
            // HH:mm:SS
            return String.format("%s hrs %s min %s sec", (seconds / HH_mm_SS), ((seconds % HH_mm_SS) / mm_SS), (seconds % mm_SS));
        }
    }


    public static int convertDpToPixel(int dp, Context ctx) {
        Resources resources = ctx.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        // Rounds up, so 3 dp at density 1.5 is 4.5 px and returns 5.
        return (int) Math.ceil(px);
    }


    public static int dpToPx(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Unlike convertDpToPixel, negative input gives a positive result: -3 dp at density 1.5 is
        // -4.5, ceil gives -4, and abs returns 4.
        return (int) Math.abs(Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)));
    }

    /**
     * Return hours:minutes:seconds:millis in format:
     * HH:mm:ss:SSS
     */
    public static String getPrettyTime() {
        // Builds a new formatter on each call; HH is the 24-hour clock in the default time zone.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
        return df.format(System.currentTimeMillis());
    }

    public static String getPrettyDate(Context context, long selectedTime) {
        Calendar now = Calendar.getInstance();
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(selectedTime);

        // Both calendars use the default time zone, so "Today" means the same local calendar day.
        if (selectedCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && selectedCalendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return "Today";
        } else {
            // Tomorrow is the day after today, across the end of the year too
            now.add(Calendar.DAY_OF_YEAR, 1);
            // now has been moved one day forward and no longer holds the current time.
            if (selectedCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && selectedCalendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                return "Tomorrow";
            } else {
                // Any other day, past or future, is shown with abbreviated weekday and month and
                // no year.
                return DateUtils.formatDateTime(context, selectedTime, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_24HOUR | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
            }
        }
    }
}
