/*
 * Drives MainActivity under Robolectric: the four tabs and the title label, page switching by
 * extras, the overlay-permission dialog, the Dexter request after a splash start, and the
 * back-press rate dialog. The rate dialog depends on install age and stars given. Every activity
 * is built through start, which runs the full lifecycle and drains the main looper so dialogs and
 * posted work are in place before assertions. tearDown resets the static flags that tests change.
 */
package com.callanix.deskclock.time.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Util.ConstantUtils;
import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before each test so the database helper and Dexter instance left by a previous test
        // are not reused with this test's new application.
        StartTestSupport.resetSingletons();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Both are static and outlive the test, so they go back to the values the other tests
        // start from: open ads off and overlay drawing not allowed.
        ConstantUtils.SHOW_OPEN_ADS = false;
        ShadowSettings.setCanDrawOverlays(false);
    }

    private static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private Intent home() {
        return new Intent(app, MainActivity.class);
    }

    @Test
    public void home_fourTabsTitleFollowsPage_showPageAndClockExtraSwitchTabs() {
        // Overlay drawing is allowed here, unlike
        // home_overlayDialog_allowOpensSystemScreen_cancelClosesApp, where a start without it
        // shows the overlay dialog.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainActivity> c = start(home());
        MainActivity activity = c.get();
        TabLayout tabs = activity.binding.tabs;
        // Tab i must show titles[i] and an icon. The label follows the selected page, so at start
        // it shows tab 0's alarm title.
        int[] titles = {R.string.title_alarm, R.string.title_worldclock, R.string.title_stopwatch, R.string.title_timer};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(app.getString(titles[i]), tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        assertEquals(app.getString(R.string.title_alarm), activity.binding.label.getText().toString());

        // Delivers a second intent to the running activity. With EXTRA_SHOW_PAGE set to
        // PAGE_STOPWATCH, both the pager and the label must move to the stopwatch page.
        c.newIntent(new Intent("com.callanix.deskclock.time.alarm.list.action.SCROLL_TO_STABLE_ID")
                .putExtra(MainActivity.EXTRA_SHOW_PAGE, MainActivity.PAGE_STOPWATCH));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.PAGE_STOPWATCH, activity.binding.container.getCurrentItem());
        assertEquals(app.getString(R.string.title_stopwatch), activity.binding.label.getText().toString());

        // A fresh start with isFromCDO and clickOn "Clock" must open on PAGE_WORLD_CLOCK instead
        // of the alarm page.
        MainActivity fromCall = start(home().putExtra("isFromCDO", true).putExtra("clickOn", "Clock")).get();
        assertEquals(MainActivity.PAGE_WORLD_CLOCK, fromCall.binding.container.getCurrentItem());
        assertEquals(app.getString(R.string.title_worldclock), fromCall.binding.label.getText().toString());
        // Without "clickOn" the home screen still opens, on the alarm tab.
        MainActivity noClick = start(home().putExtra("isFromCDO", true)).get();
        assertEquals(MainActivity.PAGE_ALARMS, noClick.binding.container.getCurrentItem());
    }

    @Test
    public void home_overlayDialog_allowOpensSystemScreen_cancelClosesApp() {
        // The overlay flag is false here, so the start leaves the overlay dialog showing as the
        // latest dialog.
        MainActivity activity = start(home()).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StartTestSupport.tap(dialog.findViewById(R.id.tvAllow));
        // Allow must start the system's manage-overlay screen for a result. If nothing was
        // started, reading intent from the null result fails the test.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // A separate home activity is built so Cancel is tried on its own dialog, which
        // getLatestDialog now returns.
        MainActivity other = start(home()).get();
        StartTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel));
        assertTrue(other.isFinishing());
        // Cancel finishes the activity, yet the app is still recorded as opened in PrefrenceUtils.
        assertTrue(new PrefrenceUtils(app).getIsAppOpen(app));
    }

    @Test
    public void home_overlayGranted_asksPhoneAndNotificationsAfterSplash() {
        ShadowSettings.setCanDrawOverlays(true);
        ConstantUtils.SHOW_OPEN_ADS = true;
        MainActivity activity = start(home().putExtra("isFromSplash", true)).get();
        // grantDexterRequest throws an AssertionError if the home screen started no Dexter
        // request. It returns the requested permissions, which must include READ_PHONE_STATE.
        String[] asked = StartTestSupport.grantDexterRequest(activity);
        assertTrue(java.util.Arrays.asList(asked).contains(android.Manifest.permission.READ_PHONE_STATE));
        assertEquals(1, new PrefrenceUtils(app).getLocationPermissionCount(app));
    }

    @Test
    public void home_backAfterSevenDaysShowsRateDialog_fourStarsOpenStore_elseExitsOnSecondBack() {
        ShadowSettings.setCanDrawOverlays(true);
        // Robolectric's package has firstInstallTime 0 (1970): installed just now instead.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        // Installed just now: the first back press keeps the activity open, and only the second
        // one finishes it.
        MainActivity fresh = start(home()).get();
        fresh.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(fresh.isFinishing());
        fresh.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(fresh.isFinishing());

        // Eight days back is past the seven days named in the test, so back now shows the rate
        // dialog instead of the double-back exit.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8);
        MainActivity activity = start(home()).get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(5);
        // Five stars takes the store path: an ACTION_VIEW intent whose data ends in id= plus the
        // package name, with isFirstTimeRateUs set.
        StartTestSupport.tap(rate.findViewById(R.id.dialaog_ok));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + app.getPackageName()));
        assertTrue(activity.isFirstTimeRateUs());

        // setRateUs(false) is called before the next start, which is then expected to show the
        // rate dialog again on its first back press.
        activity.setRateUs(false);
        MainActivity low = start(home()).get();
        low.getOnBackPressedDispatcher().onBackPressed();
        rate = ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(2);
        StartTestSupport.tap(rate.findViewById(R.id.dialaog_ok));
        Intent chooser = shadowOf(low).getNextStartedActivity();
        // With two stars, OK starts a chooser. The mail intent sits in its EXTRA_INTENT, so it is
        // unwrapped before checking the SENDTO action and mailto data.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));
    }
}
