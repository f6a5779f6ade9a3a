/*
 * Checks that ad placements whose requests fill nothing do not stop the screens. The splash's
 * interstitial path still reaches the home screen, whose ad frame ends hidden. The language
 * screen's banner hides, and Done still opens home. setUp allows overlay drawing, grants the
 * phone, notification and location permissions, and clears SHOW_OPEN_ADS.
 */
package com.callanix.deskclock.time.alarm.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.LanguageActivity;
import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.permission.PermissionActivity;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Util.ConstantUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Job 22: every placement asks the ad SDK, which fills nothing here, and each screen carries on. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // Static, so it is cleared before each test; the first test expects the home flow to turn
        // it on only after the interstitial flow ends.
        ConstantUtils.SHOW_OPEN_ADS = false;
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void splashInterstitialPathReachesHomeWhoseBannerFailsAndHides() {
        PrefrenceUtils prefs = new PrefrenceUtils(app);
        // With privacy accepted and a language already chosen, the splash is expected to go
        // straight to MainActivity.
        prefs.saveIsAcceptPrivacy(app, true);
        prefs.setLanguageEnable(true);
        PermissionActivity splash = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // No interstitial is held when the splash starts.
        assertNull(AdmobAdManager.getInstance(splash).getInterstitialAd());

        // Four seconds of looper time lets the splash's timer and the failed load run, so the
        // splash must have started the home screen by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        // The interstitial flow ended in onLoadError: its loading dialog is gone and app-open ads
        // are allowed from now on.
        assertTrue(AdmobAdManager.getSHOW_OPEN_ADS());
        // Goes through every dialog shown, not only the latest: any dialog holding animation_load
        // must be closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.animation_load) != null) assertFalse(d.isShowing());
        }
        // initAds showed the frame before the request; the failure hid it again.
        assertEquals(View.GONE, home.findViewById(R.id.nativeFrame).getVisibility());
        assertFalse(home.isFinishing());
    }

    @Test
    public void languageBannerFailsAndDoneStillLeadsHome() {
        Activity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The banner request fails during setup and the idle, so its frame must already be GONE.
        assertEquals(View.GONE, language.findViewById(R.id.frmBannerAd).getVisibility());

        // A plain performClick is enough here; Done must lead to MainActivity even though no
        // banner was shown.
        language.findViewById(R.id.doneButton).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
