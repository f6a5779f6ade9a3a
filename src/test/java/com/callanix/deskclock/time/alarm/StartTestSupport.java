package com.callanix.deskclock.time.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;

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
     * Taps the view as a finger does: down and up at its centre, through its window, so that a view
     * that is hidden, 0 px in size or off the screen is not reached.
     */
    public static void tap(View view) {
        press(view, 50);
    }

    /** Presses the view like {@link #tap} but holds it past the long-press time before lifting. */
    public static void hold(View view) {
        press(view, ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void press(View view, long holdMs) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("can't be tapped: " + view);
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Android creates the manifest's content providers as the process starts, before the first
     * screen; Robolectric creates one only when it is asked for. Creates them as Android does (so
     * androidx.startup's provider starts the process lifecycle).
     */
    public static void startManifestProviders(Context app) throws Exception {
        PackageManager pm = app.getPackageManager();
        for (ProviderInfo p : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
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
