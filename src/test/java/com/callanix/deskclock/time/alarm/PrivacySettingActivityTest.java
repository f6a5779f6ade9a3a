package com.callanix.deskclock.time.alarm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import org.robolectric.RuntimeEnvironment;

import com.brivono.allsdk.LocationSDK;
import com.brivono.allsdk.LocationSDKTest;
import com.brivono.allsdk.PreferencesManager;
import com.brivono.allsdk.locationIntelligence.utils.LocationPreferences;
import com.ipapi.IpApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    private IpApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = IpApiServer.start(Collections.singletonMap("127.0.0.1", "IT"));
        LocationSDK.Companion.setIpApiBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Each tap can open the next dialog, so calling this again reaches the follow-up dialog
     * through getLatestDialog.
     */
    private static void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StartTestSupport.tap(dialog.findViewById(id));
    }

    @Test
    public void locationSwitch_turnsSdkOffAndOnWithStateStored() throws Exception {
        // The device is fixed at latitude 41.9 and longitude 12.5; the latitude is checked at the
        // end.
        LocationSDKTest.grantLocation(app, 41.9, 12.5);
        PreferencesManager prefs = new PreferencesManager(app);
        prefs.putLocationOn(true);
        // Location on with consent status 2 is the starting "on" state. Switching off must lower
        // the status to 1, and switching on must bring it back to 2.
        prefs.setOLConsentStatus(2);
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        assertTrue(activity.getBinding().locationSwitch.isChecked());

        // Off: tap, "turn off", confirm.
        StartTestSupport.tap(activity.getBinding().permissionLayout);
        click(R.id.actionProceed);
        click(R.id.actionProceed);
        assertFalse(activity.getBinding().locationSwitch.isChecked());
        assertFalse(prefs.getLocationOn());
        assertEquals(1, prefs.getOLConsentStatus());
        // The sleep and idle give the work started by switching off time to run before checking
        // that no location is stored and the server saw zero requests.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertNull(LocationPreferences.getStoredLocation(app));
        assertEquals(0, server.requestCount());

        // On again: tap, approve.
        StartTestSupport.tap(activity.getBinding().permissionLayout);
        click(R.id.actionKeepIt);
        assertTrue(activity.getBinding().locationSwitch.isChecked());
        assertTrue(prefs.getLocationOn());
        assertEquals(2, prefs.getOLConsentStatus());
        // The on path stores the country in the background, so the test polls until it appears
        // before reading the code and coordinates.
        LocationSDKTest.waitFor(() -> LocationSDKTest.countryStored(app));
        assertEquals("IT", LocationPreferences.getStoredCountryData(app).getCountryCode());
        assertEquals(41.9, LocationPreferences.getStoredLocation(app).getLatitude(), 1e-9);
    }
}
