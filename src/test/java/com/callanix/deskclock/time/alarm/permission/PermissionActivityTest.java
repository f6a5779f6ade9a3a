/*
 * Covers the app's launch screen under Robolectric: launch asserts that the package's launcher
 * intent targets PermissionActivity and builds the activity from that intent. setUp resets shared
 * singletons through StartTestSupport before each test. One test checks the application's setup
 * work and the splash-to-main path for a returning user. The others follow first-run acceptance,
 * default alarm seeding and routing, and the decline dialog.
 */
package com.callanix.deskclock.time.alarm.permission;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.LanguageActivity;
import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.MyAlarmApplication;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.StartTestSupport;
import com.callanix.deskclock.time.alarm.ads.PhoneUnlockedReceiver;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.customCDO.AfterCallLogFragment;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.splash.LocationActivity;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Activity.MainCallActivity;
import com.example.mylibrary.calling.Util.ConstantUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private Application app;
    private PrefrenceUtils prefs;

    @Before
    public void setUp() throws Exception {
        StartTestSupport.resetSingletons();
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefrenceUtils(app);
    }

    private PermissionActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Building from the real launcher intent also confirms which activity the manifest
        // launches.
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        // Advances the main looper by the given milliseconds so the splash timer can be stepped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void start_applicationSetUp_returningUserSeesSplashThenMain() throws Exception {
        assertTrue(app instanceof MyAlarmApplication);
        // AppOpenManagerNew registers its unlock receiver when it is created.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof PhoneUnlockedReceiver));
        // The after-call screen's fragment factory must produce the app's AfterCallLogFragment.
        assertTrue(MainCallActivity.Companion.getFragmentFactory().invoke() instanceof AfterCallLogFragment);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Remote Config values arrive asynchronously, so the loop polls up to 50 times at 100 ms,
        // about 5 s, until the key is no longer empty.
        for (int i = 0; i < 50 && config.getString("language_ad_type").isEmpty(); i++) Thread.sleep(100);
        assertEquals("native", config.getString("language_ad_type"));
        prefs.setAppLanguageCode("fr");
        // getLan returns the code just stored in preferences.
        assertEquals("fr", MyAlarmApplication.getLan());

        // Privacy accepted, language set and all four permissions granted make this a returning
        // user, so the splash shows instead of the permission screen.
        prefs.saveIsAcceptPrivacy(app, true);
        prefs.setLanguageEnable(true);
        shadowOf(app).grantPermissions(READ_PHONE_STATE, POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        PermissionActivity activity = launch();
        assertTrue(ConstantUtils.IS_SPLASH_SCREEN);
        assertEquals(View.VISIBLE, activity.getBinding().constSplash.getVisibility());
        assertEquals(View.GONE, activity.getBinding().constPermission.getVisibility());
        // Nothing starts after 2000 ms but MainActivity has started by 3500 ms, so the splash
        // delay lies between those two times.
        idle(2000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The start must carry isFromSplash set to true.
        assertTrue(next.getBooleanExtra("isFromSplash", false));
        assertTrue(activity.isFinishing());
        // One countdown: onResume restarts the timer that onCreate started instead of adding one.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstRun_getStartedAsksSeedsAlarmsOnceAcceptsAndMovesOn() throws Exception {
        PermissionActivity activity = launch();
        assertEquals(View.VISIBLE, activity.getBinding().constPermission.getVisibility());
        assertEquals(View.GONE, activity.getBinding().constSplash.getVisibility());

        // The start button asks for permissions through Dexter; the helper grants the request and
        // returns the permission names that were asked for.
        activity.getBinding().startButton.performClick();
        List<String> asked = Arrays.asList(StartTestSupport.grantDexterRequest(activity));
        assertTrue(asked.contains(READ_PHONE_STATE));
        assertTrue(asked.contains(POST_NOTIFICATIONS));

        List<Alarm> alarms = ClockAppDatabaseHelper.getInstance(app).getAllAlarms();
        // Three default alarms are seeded, all disabled.
        assertEquals(3, alarms.size());
        for (Alarm alarm : alarms) assertFalse(alarm.enabled());
        assertTrue(prefs.getIsAcceptPrivacy(app));
        // A fresh install has no location permission and no denials, so the code routes to the
        // location-data screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());

        // After the home screen stored "app open" (its overlay dialog), the next start leads to the
        // language screen, and the default alarms are not seeded again.
        prefs.saveIsAppOpen(app, true);
        PermissionActivity again = launch();
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so the check passes only if IS_FROM_SETTINGS is
        // present and false.
        assertFalse(next.getBooleanExtra(ConstantUtils.IS_FROM_SETTINGS, true));
        assertEquals(3, ClockAppDatabaseHelper.getInstance(app).getAllAlarms().size());
    }

    @Test
    public void firstRun_declineLinkOpensDialog_exitLeavesWithoutAccepting() {
        PermissionActivity activity = launch();
        Spanned text = (Spanned) activity.getBinding().tvDecline.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The decline text holds exactly one link.
        assertEquals(1, links.length);

        // Calling onClick on the span opens the decline dialog as a tap would.
        links[0].onClick(activity.getBinding().tvDecline);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and keeps the activity open.
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        links[0].onClick(activity.getBinding().tvDecline);
        // Exit finishes the activity while privacy stays unaccepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvExit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(prefs.getIsAcceptPrivacy(app));
    }
}
