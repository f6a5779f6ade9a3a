/*
 * Tests the language picker. It stores French, opens LanguageActivity on the onboarding path and
 * expects 16 rows with French selected. Picking row 1 and pressing Done must then store and enable
 * that code, apply it everywhere the app reads a locale, and start LocationActivity.
 */
package com.callanix.deskclock.time.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.splash.LocationActivity;
import com.callanix.deskclock.time.alarm.worldclock.adapter.LanguageSelectionAdapter;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Util.ConstantUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Captured when the test object is built, before Done switches the default to Arabic, so
     * tearDown can restore it for later tests in the same JVM.
     */
    private final Locale initial = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(initial);
    }

    @Test
    public void language_listsSixteenWithStoredSelected_doneStoresAndAppliesLocale() {
        PrefrenceUtils prefs = new PrefrenceUtils(RuntimeEnvironment.getApplication());
        prefs.setAppLanguageCode("fr");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra(ConstantUtils.IS_FROM_SETTINGS, false);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // Draining the looper lets the RecyclerView bind its rows;
        // findViewHolderForAdapterPosition returns null for a row that is not bound yet.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.languageRecycler;
        LanguageSelectionAdapter adapter = (LanguageSelectionAdapter) list.getAdapter();
        assertEquals(16, adapter.getItemCount());
        assertEquals("fr", adapter.getSelectedItem().getLanguageCode());

        // The click moves the adapter's selection at once, before Done is pressed.
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // Arabic
        assertEquals("ar", adapter.getSelectedItem().getLanguageCode());
        // Done applies the choice: the code and the enabled flag go to PrefrenceUtils, and the
        // locale goes to MyAlarmApplication, the JVM default and this activity's configuration.
        activity.binding.doneButton.performClick();

        assertEquals("ar", prefs.getAppLanguageCode());
        assertTrue(prefs.getLanguageEnable());
        assertEquals("ar", MyAlarmApplication.getLan());
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // No location permission and no denials yet: the location-data screen is next.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
