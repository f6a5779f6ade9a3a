package com.callanix.deskclock.time.alarm.util;

import android.content.Context;

import com.callanix.deskclock.time.alarm.R;

/**
 * Writes a duration as text in days, hours and minutes, e.g. "1 day, 2 hours and 5 minutes" or,
 * abbreviated, "1d 2h 5m". Units that are zero are left out; under a minute gives "less than a
 * minute". Each string gets the counts of the units it names, in the order days, hours, minutes
 * (e.g. day_and_minutes: %1$d day and %2$d minutes).
 */
public class DurationUtils {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String toString(Context context, long millis, boolean abbreviate) {
        if (millis < 0) {
            return context.getString(R.string.negative_duration, toString(context, -millis, abbreviate));
        }
        long days = millis / DAY;
        long hours = (millis % DAY) / HOUR;
        long minutes = (millis % HOUR) / MINUTE;
        if (millis < MINUTE) {
            return context.getString(abbreviate ? R.string.abbrev_less_than_one_minute : R.string.less_than_one_minute);
        }
        return abbreviate ? abbreviated(context, days, hours, minutes) : full(context, days, hours, minutes);
    }

    private static String abbreviated(Context context, long days, long hours, long minutes) {
        if (days > 0) {
            if (hours > 0 && minutes > 0) {
                return context.getString(R.string.abbrev_days_hours_and_minutes, days, hours, minutes);
            }
            if (hours > 0) {
                return context.getString(R.string.abbrev_days_and_hours, days, hours);
            }
            if (minutes > 0) {
                return context.getString(R.string.abbrev_days_and_minutes, days, minutes);
            }
            return context.getString(R.string.abbrev_days, days);
        }
        if (hours > 0) {
            if (minutes > 0) {
                return context.getString(R.string.abbrev_hours_and_minutes, hours, minutes);
            }
            return context.getString(R.string.abbrev_hours, hours);
        }
        return context.getString(R.string.abbrev_minutes, minutes);
    }

    private static String full(Context context, long days, long hours, long minutes) {
        boolean d1 = days == 1, h1 = hours == 1, m1 = minutes == 1;
        if (days > 0) {
            if (hours > 0 && minutes > 0) {
                int res = d1 ? (h1 ? (m1 ? R.string.day_hour_and_minute : R.string.day_hour_and_minutes)
                        : (m1 ? R.string.day_hours_and_minute : R.string.day_hours_and_minutes))
                        : (h1 ? (m1 ? R.string.days_hour_and_minute : R.string.days_hour_and_minutes)
                        : (m1 ? R.string.days_hours_and_minute : R.string.days_hours_and_minutes));
                return context.getString(res, days, hours, minutes);
            }
            if (hours > 0) {
                int res = d1 ? (h1 ? R.string.day_and_hour : R.string.day_and_hours)
                        : (h1 ? R.string.days_and_hour : R.string.days_and_hours);
                return context.getString(res, days, hours);
            }
            if (minutes > 0) {
                int res = d1 ? (m1 ? R.string.day_and_minute : R.string.day_and_minutes)
                        : (m1 ? R.string.days_and_minute : R.string.days_and_minutes);
                return context.getString(res, days, minutes);
            }
            return context.getString(d1 ? R.string.day : R.string.days, days);
        }
        if (hours > 0) {
            if (minutes > 0) {
                int res = h1 ? (m1 ? R.string.hour_and_minute : R.string.hour_and_minutes)
                        : (m1 ? R.string.hours_and_minute : R.string.hours_and_minutes);
                return context.getString(res, hours, minutes);
            }
            return context.getString(h1 ? R.string.hour : R.string.hours, hours);
        }
        return context.getString(m1 ? R.string.minute : R.string.minutes, minutes);
    }
}
