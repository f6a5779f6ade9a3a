package com.brivono.allsdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.brivono.allsdk.locationIntelligence.models.ResponseDefaultCountryCode;
import com.brivono.allsdk.locationIntelligence.utils.InHouseUtils;
import com.brivono.allsdk.locationIntelligence.utils.LocationPreferences;
import com.ipapi.IpApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LocationSDKTest {
    private IpApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = IpApiServer.start(Collections.singletonMap("127.0.0.1", "DE"));
        // This must be set before any LocationSDK runs, so that every country lookup in these
        // tests reaches the local server, whose request count the assertions read.
        LocationSDK.Companion.setIpApiBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Grants both location permissions and gives the GPS provider a last-known fix. */
    public static void grantLocation(Application app, double lat, double lon) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 s. Each pass drains the main looper and then sleeps 20 ms, so a
        // callback posted from another thread runs on a later pass.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static boolean countryStored(Context ctx) {
        // True once a non-empty country code has been stored; an empty code means no country has
        // been saved yet.
        return !LocationPreferences.getStoredCountryData(ctx).getCountryCode().isEmpty();
    }

    @Test
    public void followsStoredConsent_storesLocationAndCountryFromLookup() throws Exception {
        grantLocation(app, 52.52, 13.405);
        PreferencesManager prefs = new PreferencesManager(app);

        // Location on but consent status still 1 (declined): nothing is collected or asked.
        prefs.putLocationOn(true);
        new LocationSDK(app).initializeSDKsSafely();
        // Draining the looper runs any posted work first, so the zero request count shows the
        // declined status also kept the country lookup from running.
        shadowOf(getMainLooper()).idle();
        assertNull(LocationPreferences.getStoredLocation(app));
        assertEquals(0, server.requestCount());

        prefs.setOLConsentStatus(2);
        new LocationSDK(app).initializeSDKsSafely();
        // Status 2 allows collection; this blocks, for up to 10 s, until the lookup's country has
        // been stored.
        waitFor(() -> countryStored(app));

        Location stored = LocationPreferences.getStoredLocation(app);
        assertNotNull(stored);
        assertEquals(52.52, stored.getLatitude(), 1e-9);
        assertTrue(System.currentTimeMillis() - LocationPreferences.getLocationLastTimeStamp(app) < 60_000);
        assertTrue(!InHouseUtils.isStoredLocationExpired(app));
        ResponseDefaultCountryCode country = LocationPreferences.getStoredCountryData(app);
        assertEquals("DE", country.getCountryCode());
        assertEquals("Germany", country.getCountry());
        assertEquals("127.0.0.1", country.getQuery());
        assertEquals(1, server.requestCount());

        // A stored country is not asked for again.
        new LocationSDK(app).initializeSDKsSafely();
        shadowOf(getMainLooper()).idle();
        // The pause gives a lookup running on another thread time to reach the server before the
        // count is checked, so a stray second request would be seen.
        Thread.sleep(200);
        assertEquals(1, server.requestCount());
    }

    @Test
    public void geoHashOfKnownPoint() {
        // The first point is checked at the full nine characters; only a five-character prefix is
        // compared for the second.
        assertEquals("u4pruydqq", InHouseUtils.encodeGeoHash(57.64911, 10.40744));
        assertEquals("ezs42", InHouseUtils.encodeGeoHash(42.6, -5.6).substring(0, 5));
    }
}
