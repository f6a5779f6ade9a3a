/*
 * Starts the app from its launcher intent after creating the manifest providers, goes from the
 * splash to home, then sends home to the background and back twice. App-open requests are counted
 * from the failure logs of AppOpenManagerNew. The count must be zero after the first start, one
 * after the first return, and still one after a return with a subscription active.
 */
package com.callanix.deskclock.time.alarm.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.StartTestSupport;
import com.callanix.deskclock.time.alarm.permission.PermissionActivity;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 22, the app-open placement: the app started as the start command starts it (a new process,
 * see the pom), sent to the background and brought back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void backToForeground_asksForAppOpenAd_subscriberAsksNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The providers must exist before the splash starts; StartTestSupport notes that
        // androidx.startup's provider starts the process lifecycle.
        StartTestSupport.startManifestProviders(app);
        ShadowSettings.setCanDrawOverlays(true);
        PrefrenceUtils prefs = new PrefrenceUtils(app);
        prefs.saveIsAcceptPrivacy(app, true);
        prefs.setLanguageEnable(true);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<PermissionActivity> splash = Robolectric.buildActivity(PermissionActivity.class, launch).setup();
        // Four seconds lets the splash hand off; its next started activity is the home intent used
        // below.
        idle(4000);
        Intent home = shadowOf(splash.get()).getNextStartedActivity();
        // The splash is destroyed before home is built, leaving home as the only started activity,
        // so stopping it later sends the whole app to the background.
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        idle(100);
        // Starting the app must not request an app-open ad.
        assertEquals(0, appOpenRequests());

        backgroundAndBack(main);
        // The stand-in filled nothing and the home screen carries on.
        assertEquals(1, appOpenRequests());
        assertFalse(main.get().isFinishing());

        // With a subscription active, the same return must not request an ad, so the count stays
        // at 1.
        prefs.putIsSubscriptionActive(true);
        backgroundAndBack(main);
        assertEquals(1, appOpenRequests());
    }

    private static void backgroundAndBack(ActivityController<MainActivity> main) {
        // Pausing and stopping the only activity puts the app in the background. The one-second
        // idle runs the lifecycle callbacks before restart and resume bring it back.
        main.pause().stop();
        idle(1000);
        main.restart().resume();
        idle(100);
    }

    /** The ad requests that ended: AppOpenManagerNew logs each failed load. */
    private static long appOpenRequests() {
        // Counts log entries under AppOpenManagerNew that start with "::ERRR". Every load fails
        // here, so this equals the number of requests made.
        return ShadowLog.getLogsForTag("AppOpenManagerNew").stream().filter(l -> l.msg.startsWith("::ERRR")).count();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
