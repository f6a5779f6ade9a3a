/*
 * Tests the countdown timer fragment on the main screen's pager and in a plain host activity.
 * Starting a timer schedules an exact alarm through AlarmManager; pausing cancels it and resuming
 * schedules it again. When the alarm fires, TimerReceiver posts a "times up" notification and
 * plays the bundled sound through a static MediaPlayer. The second test fires the alarm after the
 * page is destroyed and uses the notification's first action to clear the timer. Cleanup closes
 * the database singleton and releases the player, since both would otherwise outlive the test's
 * app.
 */
package com.callanix.deskclock.time.alarm.timers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.callanix.deskclock.time.alarm.MainActivity;
import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.StartTestSupport;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadows of the app's alarm and notification services, used to inspect scheduled alarms and
     * posted notifications.
     */
    private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
    private final ShadowNotificationManager notifications =
            shadowOf(context.getSystemService(NotificationManager.class));
    /**
     * Set only by openPage; openMainPage keeps its controller local.
     */
    private ActivityController<AppCompatActivity> controller;
    /**
     * Root that click(), time() and the assertions search in; set by whichever open helper ran
     * last.
     */
    private View page;

    @Before
    public void setUp() {
        // The sound file is played through Robolectric's media player, which needs its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** The timer tab of the app's main screen. */
    private void openMainPage() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.container)).setCurrentItem(MainActivity.PAGE_TIMERS, false);
        idle(0);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // If no TimerFragment is attached, page keeps its earlier value, which is null in a
            // fresh test.
            if (f instanceof TimerFragment) {
                page = f.requireView();
            }
        }
    }

    /** The timer alone in a plain activity. */
    private void openPage() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TimerFragment()).commitNow();
        // The content container holds the fragment's views, so lookups by id from here find them.
        page = controller.get().findViewById(android.R.id.content);
    }

    @After
    public void cleanUp() {
        // The database helper is a process-wide singleton; the next test has a new app and data folder.
        ClockAppDatabaseHelper.getInstance(context).close();
        ReflectionHelpers.setStaticField(ClockAppDatabaseHelper.class, "sDatabaseHelper", null);
        // The player is kept in a static field, which outlives the test's app.
        if (TimerReceiver.player != null) {
            TimerReceiver.player.release();
            TimerReceiver.player = null;
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        page.findViewById(id).performClick();
    }

    private String time() {
        return ((TextView) page.findViewById(R.id.mTvTime)).getText().toString();
    }

    private void assertRinging() {
        // Checks the notification title, that the player is actually playing the bundled
        // noti_sound resource, and that it uses alarm audio usage.
        Notification n = notifications.getNotification(TimerReceiver.NOTIFICATION_ID);
        assertEquals(context.getString(R.string.times_up), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        ShadowMediaPlayer player = shadowOf(TimerReceiver.player);
        assertTrue(player.isReallyPlaying());
        assertEquals(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.noti_sound),
                player.getSourceUri());
        assertEquals(AudioAttributes.USAGE_ALARM, player.getAudioAttributes().getUsage());
    }

    @Test
    public void fiveMinuteTimerPausedResumedAndExtendedRingsAtZero() {
        openMainPage();
        click(R.id.tv5min);
        long start = SystemClock.elapsedRealtime();
        click(R.id.fab);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mRlTimer).getVisibility());
        // A five minute timer must schedule its alarm exactly 300000 ms after the clock reading
        // taken just before the start click.
        assertEquals(start + 300_000, alarms.peekNextScheduledAlarm().getTriggerAtMs());

        idle(60_100);
        // With 239.9 s left, the display reads 04:00 rather than 03:59.
        assertEquals("04:00", time());
        StartTestSupport.tap(page.findViewById(R.id.mRlPlayPause));
        // Pausing must cancel the scheduled alarm, and the display then holds at 04:00 for 30 s.
        assertNull(alarms.peekNextScheduledAlarm());
        idle(30_000);
        assertEquals("04:00", time());

        StartTestSupport.tap(page.findViewById(R.id.mRlPlayPause));
        // Adding time raises the remaining time by one minute, from 04:00 to 05:00.
        click(R.id.mTvAddTimer);
        assertEquals("05:00", time());
        // Robolectric's frames move the clock by a few ms, so the alarm is checked to the second.
        assertEquals(300, Math.round((alarms.peekNextScheduledAlarm().getTriggerAtMs() - SystemClock.elapsedRealtime()) / 1000.0));

        // After 298.5 s, 1.5 s remain; the display reads 00:02 and nothing has rung yet.
        idle(298_500);
        assertEquals("00:02", time());
        assertNull(notifications.getNotification(TimerReceiver.NOTIFICATION_ID));
        // Two more seconds pass zero, so the display switches to the times up text and the alarm
        // rings.
        idle(2000);
        assertEquals(context.getString(R.string.times_up), time());
        assertRinging();
    }

    @Test
    public void alarmRingsWhileThePageIsClosedAndItsDeleteActionClearsTheTimer() {
        openPage();
        click(R.id.tv10min);
        click(R.id.fab);
        // The activity is torn down so that the alarm can only be handled by the receiver, without
        // a page.
        controller.pause().stop().destroy();

        // The alarm is captured before the clock moves, then delivered by hand once the full
        // 600000 ms (ten minutes) have passed.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        idle(600_000);
        alarms.fireAlarm(alarm);
        idle(0);
        assertRinging();

        Notification n = notifications.getNotification(TimerReceiver.NOTIFICATION_ID);
        try {
            // The first action is the one that clears the timer; send() throws a checked
            // exception, so it is wrapped to fail the test.
            n.actions[0].actionIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle(0);
        // Clearing the timer must release the player, set the static field to null and remove the
        // notification.
        assertNull(TimerReceiver.player);
        assertNull(notifications.getNotification(TimerReceiver.NOTIFICATION_ID));

        // A new page shows the pickers again, and no stale alarm rings.
        openPage();
        // A newly opened page must show the pickers instead of the countdown and must have no
        // alarm left scheduled.
        assertEquals(View.VISIBLE, page.findViewById(R.id.mRlPicker).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mRlTimer).getVisibility());
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
