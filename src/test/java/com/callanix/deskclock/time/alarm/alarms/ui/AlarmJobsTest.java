/*
 * Drives the alarm tab the way a user would under Robolectric, from the list through adding,
 * editing, switching, deleting and ringing. setUp clears the database singleton, makes AsyncTask
 * work run at once on the calling thread and seeds two alarms, gym and once, that every test
 * starts from. openAlarmTab creates MainActivity and stores it in main, which startedForResult and
 * deliverResult then use, so it must run first in tests that go through the list. Results are
 * checked in three places: the database helper, the shadow AlarmManager searched through entry,
 * and the list rows that row lays out.
 */
package com.callanix.deskclock.time.alarm.alarms.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.StartTestSupport;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.background.AlarmReceiver;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.ringtone.AlarmActivity;
import com.callanix.deskclock.time.alarm.util.LocalBroadcastHelper;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 7-12 from the Alarm tab of MainActivity, with a repeating alarm and one with an empty label. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {
    private Application app;
    /**
     * Shared helper, fetched after the singleton is cleared, so each test reads the same database
     * its seeds went into.
     */
    private ClockAppDatabaseHelper db;
    /**
     * Set by openAlarmTab; null in tests that never open the list.
     */
    private MainActivity main;
    private Alarm gym;   // 07:30 "Gym", Monday and Wednesday
    private Alarm once;  // 06:15, empty label, one time

    @Before
    public void setUp() throws Exception {
        // Nulling the static instance by reflection keeps one test's alarms from reaching the
        // next.
        Field f = ClockAppDatabaseHelper.class.getDeclaredField("sDatabaseHelper");
        f.setAccessible(true);
        f.set(null, null);
        app = RuntimeEnvironment.getApplication();
        db = ClockAppDatabaseHelper.getInstance(app);
        // With a direct executor, AsyncTask work started by the screens finishes before the click
        // that started it returns, so assertions can follow at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // gym is inserted first, but it sorts second in the list because 06:15 comes before 07:30.
        gym = seed(7, 30, "Gym", DaysOfWeek.MONDAY, DaysOfWeek.WEDNESDAY);
        once = seed(6, 15, "");
    }

    /**
     * Builds an enabled, vibrating alarm with a 5-minute snooze and no ringtone, marks the given
     * weekday indexes, stores it and copies the database id back so later lookups by id work.
     */
    static Alarm seed(int hour, int minutes, String label, int... days) {
        Alarm alarm = Alarm.builder().hour(hour).minutes(minutes).label(label).ringtone(null)
                .vibrates(true).enabled(true).snoozTime(5).build();
        for (int day : days) alarm.setRecurring(day, true);
        alarm.setId(ClockAppDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertAlarm(alarm));
        return alarm;
    }

    static void idle() {
        // A short advance of the main looper runs posted work and anything delayed by up to 100
        // ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The AlarmManager entry with this request code, or null. */
    static ScheduledAlarm entry(int requestCode) {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm s : shadowOf(am).getScheduledAlarms()) {
            // Only the first entry with the code is returned; snooze entries use the alarm's int
            // id plus 1000, as the ringing test shows.
            if (shadowOf(s.operation).getRequestCode() == requestCode) return s;
        }
        return null;
    }

    private AlarmListFragment openAlarmTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlarmListFragment) return (AlarmListFragment) f;
        }
        throw new AssertionError("no alarm tab");
    }

    private static AlarmListAdapter.MyViewHolder row(AlarmListFragment f, int position) {
        idle();
        // Without a measure and layout pass the RecyclerView has no bound holders and
        // findViewHolderForAdapterPosition returns null; 1080x1920 px matches the qualifiers on
        // the delete test.
        RecyclerView rv = f.binding.recyclerAlarm;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return (AlarmListAdapter.MyViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    /** Starts the screen the fragment launched for a result, as Android would. */
    private <T extends Activity> T startedForResult(Class<T> cls) {
        // peek leaves the start request queued so deliverResult can take the same one with
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void deliverResult(Activity screen) {
        ShadowActivity s = shadowOf(screen);
        // The screen must have finished itself before its result is handed back.
        assertTrue(screen.isFinishing());
        // The result goes back paired with the original request intent, so the fragment's result
        // handling matches it; idle then lets the list reload.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, s.getResultCode(), s.getResultIntent());
        idle();
    }

    @Test
    public void list_showsEmptyStateThenAlarmsWithDaysInFirstDayOrder() {
        db.deleteAlarm(gym);
        db.deleteAlarm(once);
        // With both seeds deleted and Monday as first day, the tab opens on the empty state and
        // the day row later starts with Monday.
        new PrefrenceUtils(app).putIntValue(app.getString(R.string.key_first_day_of_week), DaysOfWeek.MONDAY);
        AlarmListFragment f = openAlarmTab();
        assertEquals(View.VISIBLE, f.binding.linNoData.getVisibility());
        assertEquals(app.getString(R.string.str_all_alarm_off), f.binding.tvCollapseToolBarTitle.getText().toString());

        gym = seed(7, 30, "Gym", DaysOfWeek.MONDAY, DaysOfWeek.WEDNESDAY);
        once = seed(6, 15, "");
        // The refresh broadcast makes the open list load the two new rows without reopening the
        // activity.
        LocalBroadcastHelper.sendBroadcast(app, AlarmListFragment.ACTION_REFRESH);
        idle();
        assertEquals(View.GONE, f.binding.linNoData.getVisibility());
        assertEquals(2, f.binding.recyclerAlarm.getAdapter().getItemCount());
        AlarmListAdapter.MyViewHolder first = row(f, 0);
        assertEquals("06:15", first.binding.time.getText().toString());
        assertEquals("", first.binding.label.getText().toString());
        AlarmListAdapter.MyViewHolder second = row(f, 1);
        assertEquals("07:30", second.binding.time.getText().toString());
        assertEquals("Gym", second.binding.label.getText().toString());
        CharSequence days = second.binding.recurringDays.getText();
        // Each day is three letters plus a space, so Mon, Tue and Wed start at indexes 0, 4 and 8,
        // and the string ends with a space.
        assertEquals("Mon Tue Wed Thu Fri Sat Sun ", days.toString());
        // Set days are tinted app_color and unset ones white.
        assertEquals(ContextCompat.getColor(app, R.color.app_color), colorAt(days, 0));   // Mon
        assertEquals(ContextCompat.getColor(app, R.color.white), colorAt(days, 4));       // Tue
        assertEquals(ContextCompat.getColor(app, R.color.app_color), colorAt(days, 8));   // Wed
        assertTrue(f.binding.tvCollapseToolBarTitle.getText().toString().startsWith("Alarm in "));
    }

    private static int colorAt(CharSequence text, int index) {
        // Reads the first foreground span covering that one character; the cast fails if the text
        // carries no spans.
        return ((Spanned) text).getSpans(index, index + 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void add_insertsAndSchedulesOnceAndNotTwiceAtTheSameTime() {
        // The new alarm is expected to take this snooze length, not the seed's 5.
        new PrefrenceUtils(app).putIntValue(app.getString(R.string.key_snooze_duration), 15);
        AlarmListFragment f = openAlarmTab();
        f.binding.llAdd.performClick();
        NewAlarmActivity add = startedForResult(NewAlarmActivity.class);
        add.binding.mNumberPickerHr.setValue(21);
        add.binding.mNumberPickerMin.setValue(45);
        add.binding.etLable.setText("Pills");
        // Indexes count from Sunday as day0, so day5 is Friday.
        add.binding.day5.performClick();  // Friday (Sunday first)
        add.binding.mImgDone.performClick();
        // The result intent is kept so the same 21:45 result can be delivered a second time below.
        Intent result = shadowOf(add).getResultIntent();
        deliverResult(add);

        List<Alarm> at2145 = db.getAllAlarmsWithSameTime(21, 45);
        assertEquals(1, at2145.size());
        Alarm stored = at2145.get(0);
        assertEquals("Pills", stored.label());
        assertTrue(stored.enabled());
        assertEquals(15, stored.snoozTime());
        assertTrue(stored.isRecurring(DaysOfWeek.FRIDAY));
        assertEquals(1, stored.numRecurringDays());
        ScheduledAlarm scheduled = entry(stored.getIntId());
        assertNotNull(scheduled);
        // The AlarmManager trigger must equal the alarm's own computed ring time exactly.
        assertEquals(stored.ringsAt(), scheduled.triggerAtTime);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(scheduled.operation).getSavedIntent().getComponent().getClassName());
        // Two seeded rows plus the new one.
        assertEquals(3, f.binding.recyclerAlarm.getAdapter().getItemCount());

        // The same hh:mm again is not added.
        f.binding.llAdd.performClick();
        // Delivers the saved result again in answer to the second add request, without building a
        // second add screen.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idle();
        assertEquals(1, db.getAllAlarmsWithSameTime(21, 45).size());
    }

    @Test
    public void addFromAfterCallScreen_savesAndSchedulesItself() {
        // With isFromCDO the add screen saves and schedules the alarm itself, then opens
        // MainActivity and finishes, with no result handed back.
        Intent intent = new Intent(app, NewAlarmActivity.class).putExtra("isFromCDO", true);
        NewAlarmActivity add = Robolectric.buildActivity(NewAlarmActivity.class, intent).setup().get();
        add.binding.mNumberPickerHr.setValue(5);
        add.binding.mNumberPickerMin.setValue(5);
        add.binding.mImgDone.performClick();
        idle();
        Alarm stored = db.getAllAlarmsWithSameTime(5, 5).get(0);
        // Fields left untouched come out as an empty label and a null ringtone.
        assertEquals("", stored.label());
        assertNull(stored.ringtone());
        assertNotNull(entry(stored.getIntId()));
        assertEquals(MainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertTrue(add.isFinishing());
    }

    @Test
    public void edit_prefillsUpdatesAndReschedules_backAsksSaveOrDiscard() {
        AlarmListFragment f = openAlarmTab();
        // Row 1 is gym because the 06:15 alarm sorts first.
        row(f, 1).binding.cardRoot.performClick();
        EditAlarmActivity edit = startedForResult(EditAlarmActivity.class);
        assertEquals(7, edit.binding.mNumberPickerHr.getValue());
        assertEquals(30, edit.binding.mNumberPickerMin.getValue());
        assertEquals("Gym", edit.binding.etLable.getText().toString());
        // Day indexes on the edit screen also count from Sunday as day0.
        assertTrue(edit.binding.day1.isChecked());   // Monday (Sunday first)
        assertTrue(edit.binding.day3.isChecked());   // Wednesday
        // The repeat switch is expected off even though the alarm has repeat days.
        assertFalse(edit.binding.mSwitchRepeat.isChecked());

        edit.binding.mNumberPickerMin.setValue(50);
        // With the minute changed, back shows a save-or-discard dialog instead of closing the
        // screen.
        edit.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(edit.isFinishing());
        dialog.findViewById(R.id.tvSave).performClick();
        // The result carries the alarm's int id under ID; the -1 default would show the extra is
        // missing.
        assertEquals(gym.getIntId(), shadowOf(edit).getResultIntent().getIntExtra("ID", -1));
        deliverResult(edit);

        Alarm stored = db.getAlarm(gym.getId());
        assertEquals(50, stored.minutes());
        assertEquals("Gym", stored.label());
        assertTrue(stored.isRecurring(DaysOfWeek.MONDAY) && stored.isRecurring(DaysOfWeek.WEDNESDAY));
        assertEquals(2, stored.numRecurringDays());
        // Rescheduling moves the trigger to the new 07:50 ring time.
        assertEquals(stored.ringsAt(), entry(gym.getIntId()).triggerAtTime);
    }

    @Test
    public void onOff_cancelsAndReschedulesKeepingDaysAndSnoozeLength() {
        // Both alarms are scheduled first, so switching one off can be seen cancelling only its
        // own entry.
        AlarmController controller = new AlarmController(app, null);
        controller.scheduleAlarm(gym, false);
        controller.scheduleAlarm(once, false);
        AlarmListFragment f = openAlarmTab();

        // The check icon of row 1 toggles gym; its days and snooze length must survive the off and
        // on cycle.
        row(f, 1).binding.ivChecke.performClick();
        idle();
        Alarm off = db.getAlarm(gym.getId());
        assertFalse(off.enabled());
        assertTrue(off.isRecurring(DaysOfWeek.MONDAY) && off.isRecurring(DaysOfWeek.WEDNESDAY));
        assertEquals(5, off.snoozTime());
        assertNull(entry(gym.getIntId()));
        assertNotNull(entry(once.getIntId()));

        row(f, 1).binding.ivChecke.performClick();
        idle();
        Alarm on = db.getAlarm(gym.getId());
        assertTrue(on.enabled());
        assertEquals(2, on.numRecurringDays());
        assertEquals(5, on.snoozTime());
        assertEquals(on.ringsAt(), entry(gym.getIntId()).triggerAtTime);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")  // 1080x1920 px, the size row() lays the list out at
    public void delete_longPressMenuRemovesTheRowAndItsAlarm() {
        new AlarmController(app, null).scheduleAlarm(once, false);
        AlarmListFragment f = openAlarmTab();
        // StartTestSupport.hold long-presses the card of row 0, the 06:15 alarm.
        StartTestSupport.hold(row(f, 0).binding.cardRoot);
        // Holding opens the menu and not also the edit screen.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the first menu item, which the test expects to
        // delete the alarm.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        idle();
        ArrayList<Alarm> left = db.getAllAlarms();
        assertEquals(1, left.size());
        // Only gym is left, both in the database and in the list.
        assertEquals(gym.getId(), left.get(0).getId());
        assertEquals(1, f.binding.recyclerAlarm.getAdapter().getItemCount());
        assertNull(entry(once.getIntId()));
    }

    @Test
    public void rings_fromScheduledIntent_snoozeRingsAgain_dismissTurnsOneTimeOff() throws Exception {
        // The ringing path runs with overlay drawing allowed.
        ShadowSettings.setCanDrawOverlays(true);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source reports a 60,000 ms length so the shadow players can prepare and
        // start, and each created player is recorded so the latest one can be checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A one-element array lets the anonymous receiver increment a count that the test reads at
        // the end.
        int[] refreshes = {0};
        LocalBroadcastHelper.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes[0]++;
            }
        }, AlarmListFragment.ACTION_REFRESH);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        new AlarmController(app, null).scheduleAlarm(once, false);

        // once has no ringtone and an empty label, so the default alarm sound plays and the
        // generic alarm title is shown.
        AlarmActivity ringing = ring(entry(once.getIntId()));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        assertEquals(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                players.get(players.size() - 1).getDataSource());
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(app.getString(R.string.alarm), ((TextView) ringing.findViewById(R.id.tvAlamLabel)).getText().toString());
        assertFalse(((TextView) ringing.findViewById(R.id.tvAlamDate)).getText().toString().isEmpty());

        long before = System.currentTimeMillis();
        // Snoozing stops the sound and vibration and finishes the screen.
        ringing.findViewById(R.id.btn_left).performClick();   // Snooze
        assertTrue(ringing.isFinishing());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertFalse(players.get(players.size() - 1).isReallyPlaying());
        Alarm snoozed = db.getAlarm(once.getId());
        // With the seeded 5-minute snooze, the end must lie between the moment before the click
        // plus 5 minutes and now plus 5 minutes.
        assertTrue(snoozed.snoozingUntil() >= before + 5 * 60_000L);
        assertTrue(snoozed.snoozingUntil() <= System.currentTimeMillis() + 5 * 60_000L);
        // The snooze is a separate AlarmManager entry whose request code is the alarm's int id
        // plus 1000.
        ScheduledAlarm snooze = entry(once.getIntId() + 1000);
        assertEquals(snoozed.snoozingUntil(), snooze.triggerAtTime);
        // A shared-preference flag keyed by the alarm id marks the snooze as running.
        assertTrue(app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE).getBoolean("SNOOZE_ACTIVE_" + once.getId(), false));

        // Firing the snooze entry rings the same alarm again.
        ringing = ring(snooze);
        ringing.findViewById(R.id.btn_right).performClick();  // Dismiss
        assertTrue(ringing.isFinishing());
        Alarm dismissed = db.getAlarm(once.getId());
        // Dismissing a one-time alarm turns it off, clears the snooze end to 0 and cancels both
        // entries, while the snooze length is kept.
        assertFalse(dismissed.enabled());
        assertEquals(0, dismissed.snoozingUntil());
        assertEquals(5, dismissed.snoozTime());
        assertNull(entry(once.getIntId()));
        assertNull(entry(once.getIntId() + 1000));
        idle();
        // Exactly two list refreshes arrive over the snooze and the dismiss.
        assertEquals(2, refreshes[0]);
    }

    /** Fires the AlarmManager entry and opens the screen AlarmReceiver starts. */
    static AlarmActivity ring(ScheduledAlarm scheduled) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sending the PendingIntent runs AlarmReceiver; idle lets it start the ringing screen,
        // which is then taken from the application's started-activity queue.
        scheduled.operation.send();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AlarmActivity.class, started).setup().get();
    }
}
