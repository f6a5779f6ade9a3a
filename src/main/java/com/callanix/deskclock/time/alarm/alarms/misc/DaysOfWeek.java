package com.callanix.deskclock.time.alarm.alarms.misc;

import android.content.Context;

import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;

import java.text.DateFormatSymbols;

/**
 * Weekday indices used for an alarm's repeat days (0 = Sunday … 6 = Saturday, that is
 * Calendar.DAY_OF_WEEK - 1) and the display order of the week, which starts at the first day of
 * week chosen in Settings.
 */
public class DaysOfWeek {
    public static final int SUNDAY = 0;
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    public static final int NUM_DAYS = 7;

    private final int mFirstDay;

    private DaysOfWeek(int firstDay) {
        mFirstDay = firstDay;
    }

    /**
     * Reads the first day of week where Settings stores it ("jksol_clock", 6 = Saturday,
     * 0 = Sunday, 1 = Monday), so a change in Settings applies on the next call.
     */
    public static DaysOfWeek getInstance(Context context) {
        return new DaysOfWeek(new PrefrenceUtils(context).getFirstWeekDayValue());
    }

    /**
     * The weekday shown at display position 0..6, e.g. with Monday first, position 6 is Sunday.
     */
    public int weekDayAt(int position) {
        return (mFirstDay + position) % NUM_DAYS;
    }

    /**
     * Short weekday name in the default locale, e.g. "Sun" for {@link #SUNDAY}.
     */
    public static String getLabel(int day) {
        return DateFormatSymbols.getInstance().getShortWeekdays()[day + 1];
    }
}
