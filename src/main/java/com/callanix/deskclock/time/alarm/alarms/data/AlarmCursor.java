/*
 * Maps the current row of the alarms table to an Alarm, using a fixed set of column names. Time,
 * vibration, ringtone, label, enabled state and snooze time go through the builder. The id, the
 * snoozing-until time, the seven weekday recurrence flags and the ignore flag are set on the built
 * object afterwards.
 */
package com.callanix.deskclock.time.alarm.alarms.data;

import android.database.Cursor;

import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.BaseItemCursor;

public class AlarmCursor extends BaseItemCursor<Alarm> {
    private static final String TAG = "AlarmCursor";

    public AlarmCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Alarm getItem() {
        // Returns null when the cursor is not on a row, so callers must position it first.
        if (isBeforeFirst() || isAfterLast()) {
            return null;
        }
        // getColumnIndexOrThrow fails with an exception if any named column is missing from the
        // query.
        Alarm result = Alarm.builder()
                .hour(getInt(getColumnIndexOrThrow("hour")))
                .minutes(getInt(getColumnIndexOrThrow("minutes")))
                .vibrates(isTrue("vibrates"))
                .ringtone(getString(getColumnIndexOrThrow("ringtone")))
                .label(getString(getColumnIndexOrThrow("label")))
                .enabled(isTrue("enabled"))
                .snoozTime(getInt(getColumnIndexOrThrow("snooze_time")))
                .build();
        result.setId(getLong(getColumnIndexOrThrow("_id")));
        result.setSnoozing(getLong(getColumnIndexOrThrow("snoozing_until_millis")));
        // Each weekday's recurrence comes from its own column named after that day.
        result.setRecurring(DaysOfWeek.SUNDAY, isTrue("sunday"));
        result.setRecurring(DaysOfWeek.MONDAY, isTrue("monday"));
        result.setRecurring(DaysOfWeek.TUESDAY, isTrue("tuesday"));
        result.setRecurring(DaysOfWeek.WEDNESDAY, isTrue("wednesday"));
        result.setRecurring(DaysOfWeek.THURSDAY, isTrue("thursday"));
        result.setRecurring(DaysOfWeek.FRIDAY, isTrue("friday"));
        result.setRecurring(DaysOfWeek.SATURDAY, isTrue("saturday"));
        result.ignoreUpcomingRingTime(isTrue("ignore_upcoming_ring_time"));
        return result;
    }

}
