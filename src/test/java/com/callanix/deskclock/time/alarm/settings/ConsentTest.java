/*
 * Tests that the app asks for ad consent before showing ads and hides the consent entry in
 * Settings. The first test starts the home screen as if it were returning from an overlay grant.
 * It then checks that the progress dialog it showed is closed and that ads may be requested. The
 * second test opens Settings and checks that clicking the hidden consent row leaves the screen
 * open.
 */
package com.callanix.deskclock.time.alarm.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 23: consent is gathered through the consent SDK before ads, and Settings offers the privacy
 * options form only when the SDK says it is required.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void homeAfterOverlayGrantGathersConsentThenClosesItsProgressDialog() {
        // Makes the overlay permission read as granted, so the FromOverlay launch below takes the
        // path taken after a successful grant.
        ShadowSettings.setCanDrawOverlays(true);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MainActivity.class).putExtra("FromOverlay", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Drains the main looper so the consent callback and the dialog dismissal run before the
        // assertions.
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        // Every dialog that was shown must be closed by now, not just the most recent one.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        assertTrue(GoogleMobileAdsConsentManager.getInstance(app).canRequestAds());
        assertFalse(home.isFinishing());
    }

    @Test
    public void settingsHidesTheConsentEntryWhenNotRequiredAndItStillRuns() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View entry = settings.findViewById(R.id.linConsentSetting);
        // In the test environment the consent SDK reports the form as not required, so the row is
        // expected to be hidden.
        assertEquals(View.GONE, entry.getVisibility());
        // performClick runs the listener even on a GONE view, so this checks that the click
        // handler does not finish the activity.
        entry.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(settings.isFinishing());
    }
}
