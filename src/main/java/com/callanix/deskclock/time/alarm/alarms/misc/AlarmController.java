package com.callanix.deskclock.time.alarm.alarms.misc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.background.AlarmReceiver;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.util.DurationUtils;
import com.callanix.deskclock.time.alarm.util.ParcelableUtil;
import com.google.android.material.snackbar.Snackbar;

/**
 * Schedules and cancels alarms with the AlarmManager. Each alarm has one broadcast to
 * AlarmReceiver with request code (int) id and, while snoozed, one with id + 1000; both carry the
 * alarm as bytes in EXTRA_ALARM and no action, so AlarmListAdapter's cancel matches them.
 */
public class AlarmController {
    public static final String EXTRA_ALARM = "com.callanix.deskclock.time.alarm.extra.ALARM";
    /** Request code offset of the snooze broadcast, see AlarmListAdapter.cancelSnoozeAlarm. */
    public static final int SNOOZE_REQUEST_OFFSET = 1000;

    private final Context mAppContext;
    private final View mSnackbarAnchor;

    /**
     * @param snackbarAnchor a view of the screen where "Alarm set for …" is shown; may be null
     */
    public AlarmController(Context context, View snackbarAnchor) {
        mAppContext = context.getApplicationContext();
        mSnackbarAnchor = snackbarAnchor;
    }

    /**
     * Sets the alarm's broadcast at {@link Alarm#ringsAt()}, replacing one set before. A disabled
     * alarm is cancelled instead. May be called off the main thread; the snackbar is posted to it.
     */
    public void scheduleAlarm(Alarm alarm, boolean showSnackbar) {
        if (!alarm.enabled()) {
            cancelAlarm(alarm, false, false);
            return;
        }
        long ringsAt = alarm.ringsAt();
        setExact(ringsAt, alarmIntent(alarm, alarm.getIntId()));
        if (showSnackbar) {
            showSnackbar(mAppContext.getString(R.string.alarm_set_for,
                    DurationUtils.toString(mAppContext, ringsAt - System.currentTimeMillis(), false)));
        }
    }

    /**
     * Cancels the alarm's broadcast and its snooze broadcast. With rescheduleIfRecurring an
     * enabled repeating alarm is then set again for its next day.
     */
    public void cancelAlarm(Alarm alarm, boolean showSnackbar, boolean rescheduleIfRecurring) {
        AlarmManager alarmManager = (AlarmManager) mAppContext.getSystemService(Context.ALARM_SERVICE);
        PendingIntent main = alarmIntent(alarm, alarm.getIntId());
        PendingIntent snooze = alarmIntent(alarm, alarm.getIntId() + SNOOZE_REQUEST_OFFSET);
        alarmManager.cancel(main);
        alarmManager.cancel(snooze);
        main.cancel();
        snooze.cancel();
        mAppContext.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE).edit()
                .remove("SNOOZE_ACTIVE_" + alarm.getIntId()).apply();
        if (rescheduleIfRecurring && alarm.enabled() && alarm.numRecurringDays() > 0) {
            scheduleAlarm(alarm, showSnackbar);
        }
    }

    /**
     * Snoozes a ringing alarm for its snooze length: stores the snooze end and sets the snooze
     * broadcast (request code id + 1000) for it.
     */
    public void snoozeAlarm(Alarm alarm) {
        alarm.setSnoozing(System.currentTimeMillis() + alarm.snoozTime() * 60_000L);
        save(alarm);
        setExact(alarm.snoozingUntil(), alarmIntent(alarm, alarm.getIntId() + SNOOZE_REQUEST_OFFSET));
        mAppContext.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("SNOOZE_ACTIVE_" + alarm.getIntId(), true).apply();
    }

    /**
     * Writes every column of the alarm to its row.
     */
    public void save(Alarm alarm) {
        ClockAppDatabaseHelper.getInstance(mAppContext).updateAlarm(alarm.getIntId(), alarm);
    }

    private PendingIntent alarmIntent(Alarm alarm, int requestCode) {
        Intent intent = new Intent(mAppContext, AlarmReceiver.class)
                .putExtra(EXTRA_ALARM, ParcelableUtil.marshall(alarm));
        return PendingIntent.getBroadcast(mAppContext, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void setExact(long triggerAtMillis, PendingIntent operation) {
        AlarmManager alarmManager = (AlarmManager) mAppContext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // Without the exact-alarm permission the system may defer this by a few minutes.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
            return;
        }
        PendingIntent showIntent = PendingIntent.getActivity(mAppContext, 0,
                new Intent(mAppContext, MainActivity.class).putExtra(MainActivity.EXTRA_SHOW_PAGE, MainActivity.PAGE_ALARMS),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAtMillis, showIntent), operation);
    }

    private void showSnackbar(String message) {
        if (mSnackbarAnchor == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mSnackbarAnchor.isAttachedToWindow()) {
                Snackbar.make(mSnackbarAnchor, message, Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
