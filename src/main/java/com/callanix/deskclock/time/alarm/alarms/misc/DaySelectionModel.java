package com.callanix.deskclock.time.alarm.alarms.misc;

import java.io.Serializable;

/**
 * One weekday toggle of the new/edit alarm screen: a {@link DaysOfWeek} index (0 = Sunday …
 * 6 = Saturday) and whether it is selected. Sent in a list as the "DAYS" result extra.
 */
public class DaySelectionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int day;
    private final boolean selection;

    public DaySelectionModel(int day, boolean selection) {
        this.day = day;
        this.selection = selection;
    }

    public int getDay() {
        return day;
    }

    public boolean isSelection() {
        return selection;
    }
}
