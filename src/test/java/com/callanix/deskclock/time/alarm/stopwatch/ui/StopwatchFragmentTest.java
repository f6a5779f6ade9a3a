/*
 * Tests the stopwatch fragment on the main screen's pager and in a plain host activity that can be
 * recreated. Time moves only through Robolectric's main looper clock, and the tests read
 * SystemClock around each click to work out the exact values expected. Laps are checked both in
 * the laps table of the app database and in the list's adapter. Because the database helper is a
 * static singleton, it is closed and cleared after each test.
 */
package com.callanix.deskclock.time.alarm.stopwatch.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StopwatchFragmentTest {

    /**
     * Set by whichever page helper runs first and read by lapRows and the cleanup, so a test must
     * open a page before those are used.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @After
    public void forgetDatabase() {
        // The helper is a process-wide singleton; the next test has a new app and data folder.
        ClockAppDatabaseHelper.getInstance(controller.get()).close();
        // Clears the cached instance by reflection so the next getInstance builds a helper for the
        // next test's app.
        ReflectionHelpers.setStaticField(ClockAppDatabaseHelper.class, "sDatabaseHelper", null);
    }

    /** The stopwatch tab of the app's main screen. */
    private View mainPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.container)).setCurrentItem(MainActivity.PAGE_STOPWATCH, false);
        idle(0);
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof StopwatchFragment) {
                return f.requireView();
            }
        }
        // Reached when no StopwatchFragment was attached after switching to the stopwatch page.
        throw new AssertionError("no stopwatch page");
    }

    /** The stopwatch alone in a plain activity, which the test recreates. */
    private View page() {
        // The host is built only once; after recreate() the restored fragment is found again by
        // its tag, so a second copy is never added.
        if (controller == null) {
            controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new StopwatchFragment(), "stopwatch").commitNow();
        }
        Fragment f = controller.get().getSupportFragmentManager().findFragmentByTag("stopwatch");
        return f.requireView();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private List<String> lapRows() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = ClockAppDatabaseHelper.getInstance(controller.get()).getReadableDatabase()
                .rawQuery("SELECT lap_number, lap_time, total_time FROM laps ORDER BY lap_number", null)) {
            while (c.moveToNext()) {
                // Each row becomes "number:lapMillis:totalMillis", for example "1:1500:1500" for a
                // first lap at 1.5 s.
                rows.add(c.getInt(0) + ":" + c.getLong(1) + ":" + c.getLong(2));
            }
        }
        return rows;
    }

    /** The list's row at position, bound by its adapter (the pager's page may not be laid out). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Creating and binding a holder directly gives a filled row even when the RecyclerView has
        // not been laid out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** mm:ss.cc; the clock is read around each click, as Robolectric's frames move it too. */
    private static String shown(long millis) {
        // For example, 61234 ms gives minutes 1, seconds 61234/1000%60 = 1 and hundredths 6123%100
        // = 23, so "01:01.23".
        return String.format(Locale.US, "%02d:%02d.%02d", millis / 60000, millis / 1000 % 60, millis / 10 % 100);
    }

    @Test
    public void stopwatchShowsElapsedTimeRecordsTwoLapsAndResets() {
        View page = mainPage();
        long t0 = now();
        page.findViewById(R.id.startButton).performClick();
        idle(1500);
        // Only the first six characters are checked, since the hundredths depend on how far the
        // frames moved the clock.
        assertEquals("00:01.", text(page, R.id.chronometer).substring(0, 6));

        long t1 = now();
        page.findViewById(R.id.btnLap).performClick();
        idle(1000);
        long t2 = now();
        // The ring drains over the previous lap's time.
        CircularSeekBar ring = page.findViewById(R.id.seek_bar1);
        // The progress fraction is 1 minus the current lap time over the previous lap time; a 1000
        // ms lap after a 1500 ms lap gives about 0.33, within 0.05.
        assertEquals(1 - (double) (t2 - t1) / (t1 - t0), ring.getProgress() / ring.getMax(), 0.05);
        page.findViewById(R.id.btnLap).performClick();
        idle(20);
        // The first lap's lap time and total time are equal; the second lap's total runs from t0.
        assertEquals(List.of("1:" + (t1 - t0) + ":" + (t1 - t0), "2:" + (t2 - t1) + ":" + (t2 - t0)), lapRows());
        RecyclerView list = page.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 holds lap 2, so the list shows the newest lap first.
        View newest = row(list, 0);
        assertEquals("Lap 2", text(newest, R.id.lap_number));
        assertEquals(shown(t2 - t1), text(newest, R.id.elapsed_time));
        assertEquals(shown(t2 - t0), text(newest, R.id.total_time));

        idle(250);
        long t3 = now();
        // Clicking start while running pauses, and the paused display shows the exact elapsed
        // time.
        page.findViewById(R.id.startButton).performClick();
        assertEquals(shown(t3 - t0), text(page, R.id.chronometer));
        // Reset must clear the stored laps, empty the adapter and set the button text back to
        // start.
        page.findViewById(R.id.btnReset).performClick();
        idle(20);
        assertEquals("00:00.00", text(page, R.id.chronometer));
        assertEquals(List.of(), lapRows());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(controller.get().getString(R.string.str_start), text(page, R.id.startButton));
    }

    @Test
    public void runningTimeAndLapsSurviveRecreationAndPauseHoldsTheTime() {
        View first = page();
        long t0 = now();
        first.findViewById(R.id.startButton).performClick();
        idle(2000);
        // One lap is recorded at about 2 s, before the activity is recreated.
        first.findViewById(R.id.btnLap).performClick();

        controller.recreate();
        // Views from before recreate() belong to the destroyed activity, so the page is looked up
        // again.
        View page = page();
        idle(300);
        // The lap recorded before recreation is still listed afterwards.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount());

        long t1 = now();
        page.findViewById(R.id.startButton).performClick();
        assertEquals(shown(t1 - t0), text(page, R.id.chronometer));
        idle(2000);
        // After 2 s of paused time the display is unchanged and the button offers resume.
        assertEquals(shown(t1 - t0), text(page, R.id.chronometer));
        assertEquals(controller.get().getString(R.string.str_resume), text(page, R.id.startButton));

        long t2 = now();
        page.findViewById(R.id.startButton).performClick();
        idle(500);
        long t3 = now();
        page.findViewById(R.id.startButton).performClick();
        // Paused time is left out; for example 2300 ms before the pause plus 500 ms after resuming
        // shows "00:02.80".
        assertEquals(shown(t1 - t0 + t3 - t2), text(page, R.id.chronometer));
    }
}
