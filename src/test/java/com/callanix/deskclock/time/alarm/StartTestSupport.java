package com.callanix.deskclock.time.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** Test helpers of the start/onboarding/home/settings tests. */
public final class StartTestSupport {
    private StartTestSupport() {}

    /**
     * Robolectric gives each test a fresh application, but static singletons stay: drop the
     * database helper (it holds the last test's files) and Dexter (it may wait on a request).
     */
    public static void resetSingletons() throws Exception {
        setStatic(ClockAppDatabaseHelper.class, "sDatabaseHelper", null);
        setStatic(com.karumi.dexter.Dexter.class, "instance", null);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Opens the permission screen that Dexter started from {@code from} and returns what it asked
     * for; the user then grants everything.
     */
    public static String[] grantDexterRequest(Activity from) {
        Intent dexter = shadowOf(from).getNextStartedActivity();
        if (dexter == null || !DexterActivity.class.getName().equals(dexter.getComponent().getClassName())) {
            throw new AssertionError("no permission request, started: " + dexter);
        }
        DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(from.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        return request.requestedPermissions;
    }
}
