/*
 * Robolectric tests of the world-clock page: the application's three preset cities and their local
 * times, adding a city through the search screen, deleting a city from its row menu, and the
 * search-suggestion content provider. `setUp` stores the application in `app`, and `startHome`
 * fills `main` and `page`. `list`, `text` and the row checks need `startHome` to have run first.
 * Saved state is checked in three places: `app.getMyLocations`, the `jksol_clock` preferences
 * file, and a second `MyAlarmApplication` built on the same base context.
 */
package com.callanix.deskclock.time.alarm.worldclock;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.MyAlarmApplication;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.StartTestSupport;
import com.callanix.deskclock.time.alarm.worldclock.activity.TimeZoneLookupActivity;
import com.callanix.deskclock.time.alarm.worldclock.fragments.WorldClockFragment;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * `RobolectricTestRunner` runs each test in a freshly set-up simulated Android environment, so one
 * test's added or deleted cities do not reach the next.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {
    /**
     * Its `getMyLocations` list is the saved city list that the tests compare with the screen.
     */
    private MyAlarmApplication app;
    /**
     * Both `main` and `page` stay null until `startHome` runs.
     */
    private MainActivity main;
    private View page;

    @Before
    public void setUp() {
        // The cast throws `ClassCastException` unless the test application is a
        // `MyAlarmApplication`.
        app = (MyAlarmApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the home screen, which adds the preset cities on first run, and finds the world-clock page. */
    private void startHome() {
        // `setup()` takes the activity through create, start, resume and visible before it is
        // returned.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main looper is paused under Robolectric, so work the activity posted during startup
        // runs only here, before the fragment list is read.
        shadowOf(getMainLooper()).idle();
        // If no `WorldClockFragment` is attached, `fragment` stays null and the next `getView`
        // call throws `NullPointerException`; if there are several, the last one wins.
        WorldClockFragment fragment = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorldClockFragment) fragment = (WorldClockFragment) f;
        }
        page = fragment.getView();
    }

    private RecyclerView list() {
        RecyclerView rv = page.findViewById(R.id.rvClock);
        // `RecyclerView` creates view holders only after it has been measured and laid out.
        // Without this, `findViewHolderForAdapterPosition` returns null. The exact 1080x1920 size
        // leaves room for every row these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(RecyclerView rv, int pos, int id) {
        // A row that is not laid out gives a null view holder, which throws `NullPointerException`
        // here.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    private List<String> cities() {
        List<String> names = new ArrayList<>();
        // Reads the stored models, not the screen, so it checks what was saved.
        for (WorldClockModel m : app.getMyLocations()) names.add(m.cityName);
        return names;
    }

    private static String timeIn(String zone, DateTime instant) {
        // Prints 12-hour time with an AM/PM marker in the US locale. For example, 14:05 in Tokyo
        // gives `"02:05 PM"`.
        return DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.US).print(instant.withZone(DateTimeZone.forID(zone)));
    }

    @Test
    public void list_showsPresetCitiesWithTheirOwnTimeAndWeekday() throws Exception {
        // Taken before the screen starts. Row 1's shown time may equal the time at `before` or at
        // `after`, so the test still passes when the minute changes mid-test: with `before` at
        // 10:59:59 and `after` at 11:00:00, both `"10:59 AM"` and `"11:00 AM"` are accepted.
        DateTime before = DateTime.now();
        startHome();
        RecyclerView rv = list();
        // Three rows, in the order of `expected` below.
        assertEquals(3, rv.getAdapter().getItemCount());
        String[][] expected = {{"New York", "America/New_York"}, {"London", "Europe/London"}, {"Tokyo", "Asia/Tokyo"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], text(rv, i, R.id.cityTF));
            String shown = text(rv, i, R.id.currentTimeTF);
            DateTime after = DateTime.now();
            assertTrue(shown, shown.equals(timeIn(expected[i][1], before)) || shown.equals(timeIn(expected[i][1], after)));
            // The weekday is worked out in each city's own zone, so Tokyo can correctly show a
            // different day from New York.
            assertEquals(after.withZone(DateTimeZone.forID(expected[i][1])).dayOfWeek().getAsText(), text(rv, i, R.id.dayTF));
        }
        // The header clock ticks every second.
        TextView header = page.findViewById(R.id.tvCollapseToolBarTitle);
        String first = header.getText().toString();
        // The real sleep lets the wall-clock second change. `idleFor` then moves the paused
        // looper's clock on by one second, so a tick posted with a delay actually runs.
        Thread.sleep(1100);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNotEquals(first, header.getText().toString());
    }

    @Test
    public void addCity_leadingSpaceIgnored_cityFoundTappedSavedAndKeptAfterRestart() {
        startHome();
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(MainActivity.PAGE_WORLD_CLOCK, false);
        StartTestSupport.tap(page.findViewById(R.id.llAdd));
        // Robolectric records started activities but does not launch them. This pops the recorded
        // intent, and the test builds the lookup screen from it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TimeZoneLookupActivity.class.getName(), started.getComponent().getClassName());
        TimeZoneLookupActivity lookup = Robolectric.buildActivity(TimeZoneLookupActivity.class, started).setup().get();
        EditText search = lookup.findViewById(R.id.mEtSearch);
        ListView results = lookup.findViewById(R.id.mListView);

        // A single space typed into the empty field is removed, so the field stays empty (checked
        // on the next line).
        search.getText().append(" ");
        assertEquals("", search.getText().toString());
        // No match empties the list and shows the empty view.
        search.getText().append("zzq");
        // `"zzq"` matches no city.
        assertEquals(0, results.getAdapter().getCount());
        assertEquals(View.VISIBLE, lookup.findViewById(R.id.mLlEmpty).getVisibility());

        // The field is cleared first; otherwise the typed text would become `"zzqKolk"`.
        search.setText("");
        search.getText().append("Kolk");
        // `"Kolk"` gives exactly one match, and the empty view hides.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals(View.GONE, lookup.findViewById(R.id.mLlEmpty).getVisibility());
        // A Robolectric `ListView` has no child views until `populateItems`, so `getChildAt(0)`
        // would be null without this call.
        shadowOf(results).populateItems();
        results.getChildAt(0).performClick();

        // Picking a result finishes the lookup screen with `RESULT_OK`.
        assertTrue(lookup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lookup).getResultCode());
        // Hands the result back to `MainActivity` with a null data intent, yet `Kolkata` appears
        // afterwards, so the row comes from what was saved.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = list();
        assertEquals(4, rv.getAdapter().getItemCount());
        // The new city is appended after the three presets, at position 3.
        assertEquals("Kolkata", text(rv, 3, R.id.cityTF));

        // A new application instance reads the saved list back.
        MyAlarmApplication restarted = new MyAlarmApplication();
        // `attach` is a hidden `Application` method. Calling it through reflection gives the new
        // instance the same base context, so its `onCreate` reads the same stored files.
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();
        List<String> names = new ArrayList<>();
        for (WorldClockModel m : restarted.getMyLocations()) names.add(m.cityName + "/" + m.timeZoneId);
        // Order and zone ids survive the restart: the presets first, then `Kolkata`.
        assertEquals(List.of("New York/America/New_York", "London/Europe/London", "Tokyo/Asia/Tokyo",
                "Kolkata/Asia/Kolkata"), names);
    }

    @Test
    public void deleteCity_tapRowThenDelete_removesItFromListAndStore() {
        startHome();
        RecyclerView rv = list();
        // Tapping row 1 (London) opens that row's popup menu.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric does not route touches into a shown popup, so the test calls the menu's
        // click listener directly with the delete item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        shadowOf(getMainLooper()).idle();

        // London is gone from the stored list, and the order of the others is kept.
        assertEquals(List.of("New York", "Tokyo"), cities());
        rv = list();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Tokyo", text(rv, 1, R.id.cityTF));
        // The saved value is a comma-separated id list with two entries, one per remaining city.
        assertEquals("603,271", app.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE)
                .getString("world_clock_city_ids", null));
    }

    @Test
    public void searchSuggestions_throughSearchableAuthority_returnMatchingCities() throws Exception {
        // The authority comes from the searchable metadata of the city screen, as the framework reads it.
        int xml = app.getPackageManager().getActivityInfo(new ComponentName(app, TimeZoneLookupActivity.class),
                PackageManager.GET_META_DATA).metaData.getInt("android.app.searchable");
        String authority = null;
        XmlResourceParser parser = app.getResources().getXml(xml);
        // Walks every parser event. `authority` stays null if no `searchable` start tag carries
        // the attribute.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("searchable")) {
                authority = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "searchSuggestAuthority");
            }
        }
        Uri uri = new Uri.Builder().scheme("content").authority(authority)
                .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY).appendPath("LOND").build();
        // try-with-resources closes the cursor, and a null cursor fails here with
        // `NullPointerException`.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            List<String> rows = new ArrayList<>();
            while (c.moveToNext()) {
                rows.add(c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) + "|"
                        + c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)) + "|"
                        + c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));
            }
            // Exactly one suggestion: the city name, the country text and the intent data id.
            assertEquals(List.of("London|Britain (UK)|598"), rows);
        }
    }
}
