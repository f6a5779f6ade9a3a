/*
 * Checks the Settings screen end to end through its view binding. The first test picks values in
 * the list and radio dialogs and reads the stored integers back through PrefrenceUtils. It then
 * reopens the screen to confirm that the summaries come from storage. The second test clicks each
 * navigation row and inspects the intent started for it. Rows are clicked one at a time, so each
 * started intent can be taken off the shadow's queue in order.
 */
package com.callanix.deskclock.time.alarm.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.LanguageActivity;
import com.callanix.deskclock.time.alarm.PrivacyActivity;
import com.callanix.deskclock.time.alarm.PrivacySettingActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Util.ConstantUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /**
     * setup() runs create, start and resume, and the idle runs any work those steps posted before
     * the caller reads views.
     */
    private static SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens a list dialog by its row and taps the entry at position. */
    private static void pick(View row, int position) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listRecycler);
        // findViewHolderForAdapterPosition gives null when no row is laid out at that position, so
        // position must be one the dialog's list has bound.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void settings_eachValueStoredInJksolClockAndShownAsSummary() {
        SettingsActivity activity = open();
        // These are the display strings that the summaries must match, indexed by their position
        // in each picker.
        String[] durations = res.getStringArray(R.array.entries_duration);
        String[] notify = res.getStringArray(R.array.entries_notify_me_of_upcoming_alarms);
        String[] days = res.getStringArray(R.array.entries_first_day_of_week);
        // Defaults: silence 15 min, notify 2 h, snooze 10 min, first day Sunday (0).
        assertEquals(durations[3], text(activity.binding.tvSilence));
        assertEquals(notify[2], text(activity.binding.tvNotifyme));
        assertEquals(durations[2], text(activity.binding.tvSnooze));
        assertEquals(days[1], text(activity.binding.tvFirstDay));

        // The list position picked is not the stored value; silence index 1 is stored as 5, and
        // snooze index 6 is stored as 30.
        pick(activity.binding.linSilence, 1);
        pick(activity.binding.linNotifyMe, 3);
        pick(activity.binding.linSnooze, 6);
        // The first-day dialog uses radio buttons rather than the list, so it cannot go through
        // pick(); radioButton1 stores 6.
        activity.binding.linFirstDay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radioButton1).performClick();

        PrefrenceUtils prefs = new PrefrenceUtils(app);
        // The default of 0 passed here means a key that was never written would fail the check
        // instead of passing unnoticed.
        assertEquals(5, prefs.getIntValue(app.getString(R.string.key_silence_after), 0));
        assertEquals(6, prefs.getIntValue(app.getString(R.string.key_notify_me_of_upcoming_alarms), 0));
        assertEquals(30, prefs.getIntValue(app.getString(R.string.key_snooze_duration), 0));
        assertEquals(6, prefs.getFirstWeekDayValue());
        // A fresh activity has no in-memory state, so these summaries prove the values were read
        // back from preferences.
        SettingsActivity again = open();
        assertEquals(durations[1], text(again.binding.tvSilence));
        assertEquals(notify[3], text(again.binding.tvNotifyme));
        assertEquals(durations[6], text(again.binding.tvSnooze));
        // The stored first day 6 is shown as days[0], while the default 0 was shown as days[1].
        assertEquals(days[0], text(again.binding.tvFirstDay));
    }

    @Test
    public void settings_rowsOpenTheirScreens() {
        SettingsActivity activity = open();
        activity.binding.linSystemDate.performClick();
        // The date row is started for result, so it is read from the for-result queue rather than
        // the plain one.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        View[] rows = {activity.binding.linPrivacySetting, activity.binding.linPrivacyPolicy, activity.binding.relPurchse};
        // Parallel to rows: screens[i] is the activity the click on rows[i] must open.
        Class<?>[] screens = {PrivacySettingActivity.class, PrivacyActivity.class, InAppPurchaseActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // Each call takes the intent off the queue, so the next loop pass sees only the intent
            // its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        activity.binding.linShareapp.performClick();
        // Sharing goes through a chooser, so the actual share intent is the one wrapped in
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
        activity.binding.linRateapp.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        activity.binding.linLanguge.performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The language screen is told it was opened from Settings, and Settings finishes itself as
        // it hands over.
        assertTrue(language.getBooleanExtra(ConstantUtils.IS_FROM_SETTINGS, false));
        assertTrue(activity.isFinishing());
    }
}
