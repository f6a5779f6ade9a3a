/*
 * Tests the location consent screen against a local IP lookup server that maps the loopback
 * address to FR. Accepting stores consent status 2 and the location flag. It then opens the main
 * screen and, in the background, stores the device position and the country resolved by the
 * server. Declining stores status 1, makes no lookup and stores no location. The third test
 * toggles the extra settings panel, then follows the partner link into its sheet and each policy
 * link in it.
 */
package com.callanix.deskclock.time.alarm.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.brivono.allsdk.Constant;
import com.brivono.allsdk.LocationSDK;
import com.brivono.allsdk.LocationSDKTest;
import com.brivono.allsdk.PreferencesManager;
import com.brivono.allsdk.locationIntelligence.utils.LocationPreferences;
import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.StartTestSupport;
import com.ipapi.IpApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    /**
     * Started fresh for each test and closed afterwards, so request counts never carry over
     * between tests.
     */
    private IpApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = IpApiServer.start(Collections.singletonMap("127.0.0.1", "FR"));
        // Points the SDK's IP lookup at the local server instead of its default address.
        LocationSDK.Companion.setIpApiBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void enableWithPermission_storesConsentAndCountry() throws Exception {
        // Grants location permission and supplies a fix at latitude 48.85, longitude 2.35 for the
        // activity to read.
        LocationSDKTest.grantLocation(app, 48.85, 2.35);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

        activity.binding.tvEnable.performClick();

        PreferencesManager prefs = new PreferencesManager(app);
        assertTrue(prefs.getLocationOn());
        // Accepting records consent status 2; a decline below records 1.
        assertEquals(2, prefs.getOLConsentStatus());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The country lookup finishes off the main thread, so the test polls until a country is
        // stored before reading it.
        LocationSDKTest.waitFor(() -> LocationSDKTest.countryStored(app));
        // The server's code FR must come back resolved to the country name France.
        assertEquals("France", LocationPreferences.getStoredCountryData(app).getCountry());
        assertEquals(48.85, LocationPreferences.getStoredLocation(app).getLatitude(), 1e-9);
    }

    @Test
    public void decline_storesRefusalAndStartsNothing() throws Exception {
        LocationSDKTest.grantLocation(app, 48.85, 2.35);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

        activity.binding.txtDecline.performClick();
        // Runs posted work, then sleeps 200 ms to give any background lookup time to reach the
        // server, so that the zero request count is meaningful.
        shadowOf(getMainLooper()).idle();
        Thread.sleep(200);

        PreferencesManager prefs = new PreferencesManager(app);
        assertFalse(prefs.getLocationOn());
        assertEquals(1, prefs.getOLConsentStatus());
        assertEquals(0, server.requestCount());
        assertEquals(null, LocationPreferences.getStoredLocation(app));
        // Declining still moves on to the main screen; it only skips the location work.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")  // a phone tall enough to show the whole partners sheet
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // real text sizes, so the sheet is laid out as on a phone
    public void moreSettingsToggle_partnersSheetAndLinks() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

        // The first click expands the panel and switches the label to less_settings; the second
        // click collapses it again.
        activity.binding.txtMoreSettings.performClick();
        assertEquals(View.VISIBLE, activity.binding.manageLayout.getVisibility());
        assertEquals(activity.getString(R.string.less_settings), activity.binding.txtMoreSettings.getText().toString());
        activity.binding.txtMoreSettings.performClick();
        assertEquals(View.GONE, activity.binding.manageLayout.getVisibility());

        Spanned partner = (Spanned) activity.binding.tvPartner.getText();
        // The partner text must carry exactly one clickable span, which is invoked directly
        // because Robolectric does not dispatch touches into spans.
        ClickableSpan[] spans = partner.getSpans(0, partner.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(activity.binding.tvPartner);
        shadowOf(getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        StartTestSupport.tap(sheet.findViewById(R.id.loutTrustedPartnersLink));
        // The link intents are read from the application's shadow rather than the activity's.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Constant.STR_URL_PRIVACY_POLICY_OUTLOGIC_PARTNERS, link.getDataString());
        StartTestSupport.tap(sheet.findViewById(R.id.txtCellRebelPolicy));
        assertEquals(Constant.STR_URL_PRIVACY_POLICY_CELLREBEL, shadowOf(app).getNextStartedActivity().getDataString());
        StartTestSupport.tap(sheet.findViewById(R.id.txtOutLogicPolicy));
        // Unlike the other two links, the OutLogic policy address comes from a string resource,
        // not from Constant.
        assertEquals(activity.getString(R.string.outlogic_policy), shadowOf(app).getNextStartedActivity().getDataString());
    }
}
