/*
 * Checks alarm timing and duration text under Robolectric without opening the alarm list.
 * justPassed builds alarms whose minute lies one minute in the past. assertRingsInAbout compares
 * ringsIn against an expected delay and checks that ringsAt falls on the alarm's hour and minute
 * at second zero. The first test runs one-time, repeating, ignored and snoozed cases through both
 * helpers. The second stores a daily alarm, lets the ringing screen run past its silence limit and
 * reads the database and the shadow AlarmManager, and the third feeds fixed millisecond counts to
 * DurationUtils.
 */
package com.callanix.deskclock.time.alarm.alarms;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.ringtone.AlarmActivity;
import com.callanix.deskclock.time.alarm.util.DurationUtils;
import com.callanix.deskclock.time.alarm.util.ParcelableUtil;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmRulesTest {
    /**
     * Millisecond units: MIN is 60,000 and DAY is 86,400,000.
     */
    private static final long MIN = 60_000L, DAY = 24 * 60 * MIN;

    /** An alarm at the minute that started a minute ago (so that minute has already passed). */
    private static Alarm justPassed(int... days) {
        Calendar c = Calendar.getInstance();
        // Taking the clock one minute back puts the alarm's hour and minute just behind now, so
        // today's occurrence has passed and the next one is a whole number of days ahead, less
        // about a minute.
        c.setTimeInMillis(System.currentTimeMillis() - MIN);
        Alarm alarm = Alarm.builder().hour(c.get(Calendar.HOUR_OF_DAY)).minutes(c.get(Calendar.MINUTE))
                .label(null).ringtone(null).vibrates(false).enabled(false).snoozTime(10).build();
        // Calendar numbers weekdays from 1 for Sunday, so subtracting one gives the zero-based
        // index setRecurring takes; -1 therefore means the weekday of the minute just passed, and
        // any other value is used as given.
        for (int day : days) alarm.setRecurring(day == -1 ? c.get(Calendar.DAY_OF_WEEK) - 1 : day, true);
        return alarm;
    }

    private static void assertRingsInAbout(long expected, Alarm alarm) {
        // For an expected DAY the check accepts anything above 22h57m up to 25h; a just-passed
        // alarm normally lands near 23h59m.
        long in = alarm.ringsIn();
        // A few minutes of slack, and an hour either way for a daylight-saving change in between.
        assertTrue("ringsIn " + in + " vs " + expected, in > expected - 63 * MIN && in <= expected + 60 * MIN);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.ringsAt());
        assertEquals(alarm.hour(), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(alarm.minutes(), at.get(Calendar.MINUTE));
        // A zero seconds field shows ringsAt starts on the minute rather than carrying the current
        // seconds.
        assertEquals(0, at.get(Calendar.SECOND));
    }

    @Test
    public void ringsAt_nextDayWhenPassed_nextRepeatDay_skipWhenIgnoring_snoozeEnd() {
        // One time (disabled alarms are computed too): passed today, so tomorrow.
        assertRingsInAbout(DAY, justPassed());
        // Repeating only on today's weekday: a week later.
        assertRingsInAbout(7 * DAY, justPassed(-1));
        // Today's weekday and the next one: tomorrow.
        Alarm twoDays = justPassed(-1);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis() - MIN);
        // DAY_OF_WEEK without the minus one is already tomorrow's zero-based index, and the modulo
        // wraps the last weekday back to index 0.
        twoDays.setRecurring(c.get(Calendar.DAY_OF_WEEK) % DaysOfWeek.NUM_DAYS, true);
        assertRingsInAbout(DAY, twoDays);
        // Ignoring the upcoming ring skips one occurrence.
        Alarm ignoring = justPassed();
        ignoring.ignoreUpcomingRingTime(true);
        assertRingsInAbout(2 * DAY, ignoring);
        // A running snooze rings at its end; an old one is ignored.
        Alarm snoozed = justPassed();
        long until = System.currentTimeMillis() + 5 * MIN;
        snoozed.setSnoozing(until);
        // A snooze end still in the future is returned exactly, not moved onto a minute boundary.
        assertEquals(until, snoozed.ringsAt());
        // A snooze end in the past no longer counts, so the result falls back to tomorrow's time.
        snoozed.setSnoozing(System.currentTimeMillis() - MIN);
        assertRingsInAbout(DAY, snoozed);
        // The parcel keeps every field (the ringing screen and the edit screen get the alarm this way).
        twoDays.setId(42);
        twoDays.setSnoozing(until);
        Alarm copy = ParcelableUtil.unmarshall(ParcelableUtil.marshall(twoDays), Alarm.CREATOR);
        // The comparison goes through toString, so it covers exactly the fields that toString
        // prints.
        assertEquals(twoDays.toString(), copy.toString());
    }

    @Test
    public void repeatingAlarmSilencedByItself_staysOnAndIsSetForItsNextDay() throws Exception {
        Field f = ClockAppDatabaseHelper.class.getDeclaredField("sDatabaseHelper");
        f.setAccessible(true);
        // Clearing the static helper by reflection makes getInstance build a new one for this
        // test's application instead of reusing an earlier test's.
        f.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // The 61-second idle below only shows the silenced state if this value of 1 means one
        // minute.
        new PrefrenceUtils(app).putIntValue(app.getString(R.string.key_silence_after), 1);
        Alarm daily = Alarm.builder().hour(justPassed().hour()).minutes(justPassed().minutes()).label("Daily")
                .ringtone("content://media/internal/audio/media/7").vibrates(false).enabled(true).snoozTime(10).build();
        // Every weekday index from 0 up to NUM_DAYS - 1 is set, so the alarm repeats daily.
        for (int d = 0; d < DaysOfWeek.NUM_DAYS; d++) daily.setRecurring(d, true);
        daily.setId(ClockAppDatabaseHelper.getInstance(app).insertAlarm(daily));

        Intent intent = new Intent(app, AlarmActivity.class)
                .putExtra(AlarmActivity.EXTRA_RINGING_OBJECT, ParcelableUtil.marshall(daily));
        AlarmActivity ringing = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        View silenced = ringing.findViewById(R.id.auto_silenced_container);
        assertEquals(View.GONE, silenced.getVisibility());
        // Advancing the main looper by 61 seconds runs the screen's delayed silence step without
        // real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, silenced.getVisibility());
        assertEquals(View.GONE, ringing.findViewById(R.id.buttons_container).getVisibility());

        // Silencing a repeating alarm must leave it enabled with all its days set.
        Alarm stored = ClockAppDatabaseHelper.getInstance(app).getAlarm(daily.getId());
        assertTrue(stored.enabled());
        assertEquals(DaysOfWeek.NUM_DAYS, stored.numRecurringDays());
        ScheduledAlarm next = null;
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm s : shadowOf(am).getScheduledAlarms()) {
            // Entries are matched by PendingIntent request code, which the test expects to equal
            // the alarm's int id; if several match, the last one wins.
            if (shadowOf(s.operation).getRequestCode() == daily.getIntId()) next = s;
        }
        // Not the minute that just rang, but the same time tomorrow.
        assertTrue(next.triggerAtTime > System.currentTimeMillis() + DAY - 3 * MIN);
        // The accepted trigger window runs from above 23h57m up to exactly 24h after now.
        assertTrue(next.triggerAtTime <= System.currentTimeMillis() + DAY);
        ringing.findViewById(R.id.ok).performClick();
        assertTrue(ringing.isFinishing());
    }

    @Test
    public void durationText_joinsOnlyTheUnitsPresent() {
        Context ctx = RuntimeEnvironment.getApplication();
        // DAY + 125 MIN splits into 1 day, 2 hours and 5 minutes; passing true gives the short
        // form.
        assertEquals("1 day, 2 hours and 5 minutes", DurationUtils.toString(ctx, DAY + 125 * MIN, false));
        assertEquals("1d 2h 5m", DurationUtils.toString(ctx, DAY + 125 * MIN, true));
        // 181 minutes and 59 seconds shows as 3 hours and 1 minute, so leftover seconds are
        // dropped, not rounded up.
        assertEquals("3 hours and 1 minute", DurationUtils.toString(ctx, 181 * MIN + 59_000, false));
        // Zero hours and minutes are left out, and the 30 seconds are dropped.
        assertEquals("2 days", DurationUtils.toString(ctx, 2 * DAY + 30_000, false));
        // Anything under one minute uses a phrase instead of 0 minutes.
        assertEquals("less than a minute", DurationUtils.toString(ctx, 59_000, false));
        // A negative duration keeps its sign.
        assertEquals("-5 minutes", DurationUtils.toString(ctx, -5 * MIN, false));
        // The snackbar after scheduling uses it.
        assertEquals("Alarm set for 1 hour from now", ctx.getString(R.string.alarm_set_for, DurationUtils.toString(ctx, 60 * MIN, false)));
    }
}
