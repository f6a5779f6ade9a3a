package com.callanix.deskclock.time.alarm.alarms;

import android.os.Parcel;
import android.os.Parcelable;

import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.ObjectWithId;

import java.util.Arrays;
import java.util.Calendar;

/**
 * An alarm: time of day, label, ringtone (null or empty = the default alarm sound), vibrate,
 * enabled, snooze length in minutes, repeat days (indexed by {@link DaysOfWeek}), the end of a
 * running snooze and whether the upcoming ring is skipped.
 */
public class Alarm extends ObjectWithId implements Parcelable {

    private final int hour;
    private final int minutes;
    private final String label;
    private final String ringtone;
    private final boolean vibrates;
    private final boolean enabled;
    private final int snoozTime;
    private final boolean[] recurringDays = new boolean[DaysOfWeek.NUM_DAYS];
    private long snoozingUntilMillis;
    private boolean ignoringUpcomingRingTime;

    private Alarm(Builder b) {
        hour = b.hour;
        minutes = b.minutes;
        label = b.label;
        ringtone = b.ringtone;
        vibrates = b.vibrates;
        enabled = b.enabled;
        snoozTime = b.snoozTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int hour() {
        return hour;
    }

    public int minutes() {
        return minutes;
    }

    public String label() {
        return label;
    }

    public String ringtone() {
        return ringtone;
    }

    public boolean vibrates() {
        return vibrates;
    }

    public boolean enabled() {
        return enabled;
    }

    /** Snooze length in minutes. */
    public int snoozTime() {
        return snoozTime;
    }

    public long snoozingUntil() {
        return snoozingUntilMillis;
    }

    public void setSnoozing(long untilMillis) {
        snoozingUntilMillis = untilMillis;
    }

    public void stopSnoozing() {
        snoozingUntilMillis = 0;
    }

    public boolean isSnoozed() {
        return snoozingUntilMillis > System.currentTimeMillis();
    }

    /**
     * Called when the alarm is switched off from the list. The repeat days stay as they are, so
     * switching it on again restores the same schedule; nothing changes here.
     */
    public void setRepeatAlam(boolean repeat) {
    }

    public void ignoreUpcomingRingTime(boolean ignore) {
        ignoringUpcomingRingTime = ignore;
    }

    public boolean isIgnoringUpcomingRingTime() {
        return ignoringUpcomingRingTime;
    }

    public void setRecurring(int day, boolean recurring) {
        recurringDays[day] = recurring;
    }

    public boolean isRecurring(int day) {
        return recurringDays[day];
    }

    public boolean[] recurringDays() {
        return recurringDays;
    }

    public int numRecurringDays() {
        int count = 0;
        for (boolean b : recurringDays) {
            if (b) count++;
        }
        return count;
    }

    public boolean hasRecurrence() {
        return numRecurringDays() > 0;
    }

    /**
     * The next wall-clock time this alarm rings, whether or not it is enabled: the end of a
     * running snooze; else hh:mm today if still ahead, otherwise the next day; for a repeating
     * alarm the first such day that is one of its repeat days. When the upcoming ring is being
     * ignored, the occurrence after it.
     */
    public long ringsAt() {
        if (isSnoozed()) {
            return snoozingUntilMillis;
        }
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        boolean skip = ignoringUpcomingRingTime;
        boolean recurring = hasRecurrence();
        // At most 7 days to the next repeat day, and 7 more when one occurrence is skipped.
        for (int i = 0; i <= 2 * DaysOfWeek.NUM_DAYS; i++) {
            if (calendar.getTimeInMillis() > now
                    && (!recurring || isRecurring(calendar.get(Calendar.DAY_OF_WEEK) - 1))) {
                if (!skip) {
                    break;
                }
                skip = false;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    public long ringsIn() {
        return ringsAt() - System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Alarm{id=" + getId()
                + ", hour=" + hour
                + ", minutes=" + minutes
                + ", label=" + label
                + ", ringtone=" + ringtone
                + ", vibrates=" + vibrates
                + ", enabled=" + enabled
                + ", snoozTime=" + snoozTime
                + ", recurringDays=" + Arrays.toString(recurringDays)
                + ", snoozingUntilMillis=" + snoozingUntilMillis
                + ", ignoringUpcomingRingTime=" + ignoringUpcomingRingTime
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeInt(hour);
        dest.writeInt(minutes);
        dest.writeString(label);
        dest.writeString(ringtone);
        dest.writeInt(vibrates ? 1 : 0);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(snoozTime);
        dest.writeBooleanArray(recurringDays);
        dest.writeLong(snoozingUntilMillis);
        dest.writeInt(ignoringUpcomingRingTime ? 1 : 0);
    }

    public static final Parcelable.Creator<Alarm> CREATOR = new Parcelable.Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            long id = in.readLong();
            Alarm alarm = Alarm.builder()
                    .hour(in.readInt())
                    .minutes(in.readInt())
                    .label(in.readString())
                    .ringtone(in.readString())
                    .vibrates(in.readInt() != 0)
                    .enabled(in.readInt() != 0)
                    .snoozTime(in.readInt())
                    .build();
            alarm.setId(id);
            in.readBooleanArray(alarm.recurringDays);
            alarm.snoozingUntilMillis = in.readLong();
            alarm.ignoringUpcomingRingTime = in.readInt() != 0;
            return alarm;
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    /**
     * Accepts null label and ringtone (missing intent extras, NULL columns).
     */
    public static class Builder {
        private int hour;
        private int minutes;
        private String label;
        private String ringtone;
        private boolean vibrates;
        private boolean enabled;
        private int snoozTime = 10;

        public Builder hour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder minutes(int minutes) {
            this.minutes = minutes;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder ringtone(String ringtone) {
            this.ringtone = ringtone;
            return this;
        }

        public Builder vibrates(boolean vibrates) {
            this.vibrates = vibrates;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder snoozTime(int snoozTime) {
            this.snoozTime = snoozTime;
            return this;
        }

        public Alarm build() {
            return new Alarm(this);
        }
    }
}
