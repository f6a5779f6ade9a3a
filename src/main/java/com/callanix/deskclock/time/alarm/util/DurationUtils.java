/*
 * Splits a millisecond count into whole days, hours and minutes and drops any leftover seconds. It
 * formats each unit with its own string, then joins the non-zero units with a pattern string. The
 * pattern is chosen from which units are present and, when not abbreviated, from which of them is
 * exactly one. A negative duration is formatted for its absolute value and then wrapped in the
 * negative_duration string.
 */
package com.callanix.deskclock.time.alarm.util;

import android.content.Context;

import com.callanix.deskclock.time.alarm.R;

/**
 * Writes a duration as text in days, hours and minutes, e.g. "1 day, 2 hours and 5 minutes" or,
 * abbreviated, "1d 2h 5m". Units that are zero are left out; under a minute gives "less than a
 * minute". Each unit is written on its own (R.string.days, abbrev_days, …) and the parts are
 * joined by the string named after the units present (day_hours_and_minutes, …).
 */
public class DurationUtils {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String toString(Context context, long millis, boolean abbreviate) {
        if (millis < 0) {
            return context.getString(R.string.negative_duration, toString(context, -millis, abbreviate));
        }
        if (millis < MINUTE) {
            return context.getString(abbreviate ? R.string.abbrev_less_than_one_minute : R.string.less_than_one_minute);
        }
        // For example, 93,900,000 ms gives 1 day (86,400,000), then 2 hours (7,200,000), then 5
        // minutes (300,000). 119,999 ms gives 1 minute.
        long days = millis / DAY;
        long hours = (millis % DAY) / HOUR;
        long minutes = (millis % HOUR) / MINUTE;
        // All three units are formatted even when zero; only the ones the chosen pattern uses
        // appear.
        String d, h, m;
        if (abbreviate) {
            d = context.getString(R.string.abbrev_days, days);
            h = context.getString(R.string.abbrev_hours, hours);
            m = context.getString(R.string.abbrev_minutes, minutes);
        } else {
            // A count of exactly one uses the singular string, which takes no number.
            d = days == 1 ? context.getString(R.string.day) : context.getString(R.string.days, days);
            h = hours == 1 ? context.getString(R.string.hour) : context.getString(R.string.hours, hours);
            m = minutes == 1 ? context.getString(R.string.minute) : context.getString(R.string.minutes, minutes);
        }
        // These flags pick the singular or plural form of the joining pattern; abbreviated output
        // has one pattern for each set of units.
        boolean d1 = days == 1, h1 = hours == 1, m1 = minutes == 1;
        if (days > 0 && hours > 0 && minutes > 0) {
            int res = abbreviate ? R.string.abbrev_days_hours_and_minutes
                    : d1 ? (h1 ? (m1 ? R.string.day_hour_and_minute : R.string.day_hour_and_minutes)
                    : (m1 ? R.string.day_hours_and_minute : R.string.day_hours_and_minutes))
                    : (h1 ? (m1 ? R.string.days_hour_and_minute : R.string.days_hour_and_minutes)
                    : (m1 ? R.string.days_hours_and_minute : R.string.days_hours_and_minutes));
            return context.getString(res, d, h, m);
        }
        if (days > 0 && hours > 0) {
            int res = abbreviate ? R.string.abbrev_days_and_hours
                    : d1 ? (h1 ? R.string.day_and_hour : R.string.day_and_hours)
                    : (h1 ? R.string.days_and_hour : R.string.days_and_hours);
            return context.getString(res, d, h);
        }
        if (days > 0 && minutes > 0) {
            int res = abbreviate ? R.string.abbrev_days_and_minutes
                    : d1 ? (m1 ? R.string.day_and_minute : R.string.day_and_minutes)
                    : (m1 ? R.string.days_and_minute : R.string.days_and_minutes);
            return context.getString(res, d, m);
        }
        // Both hours and minutes are zero here, so the day text stands alone.
        if (days > 0) {
            return d;
        }
        if (hours > 0 && minutes > 0) {
            int res = abbreviate ? R.string.abbrev_hours_and_minutes
                    : h1 ? (m1 ? R.string.hour_and_minute : R.string.hour_and_minutes)
                    : (m1 ? R.string.hours_and_minute : R.string.hours_and_minutes);
            return context.getString(res, h, m);
        }
        // Days are zero here and at most one of hours and minutes is non-zero. Since millis is at
        // least one minute, one of them is non-zero, so this never returns "0 minutes".
        return hours > 0 ? h : m;
    }
}
