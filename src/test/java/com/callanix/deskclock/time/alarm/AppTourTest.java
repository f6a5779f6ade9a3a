package com.callanix.deskclock.time.alarm;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brivono.allsdk.LocationSDK;
import com.ipapi.IpApiServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: launches the manifest's launcher activity as Android would (the application
 * class first), follows each activity it starts, prints its name and saves a PNG of each screen.
 * Where a screen waits for the user, it taps what a first-time user taps: Get Started (granting
 * the permissions asked), Enable on the location-data screen, Cancel on the overlay dialog (which
 * closes the app); then it starts the app again: splash, language (pick one, Done), home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTourTest {
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    private final Application app = RuntimeEnvironment.getApplication();
    private int step;
    private boolean secondStart;

    @Test
    public void tour() throws Exception {
        dir.mkdirs();
        StartTestSupport.resetSingletons();
        StartTestSupport.startManifestProviders(app);
        // The country lookup asks a local stand-in, not the real service.
        try (IpApiServer server = IpApiServer.start(Collections.singletonMap("127.0.0.1", "US"))) {
            LocationSDK.Companion.setIpApiBaseUrl(server.baseUrl());
            follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            System.out.println("-- second start");
            secondStart = true;
            follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        }
    }

    private void follow(Intent intent) throws Exception {
        while (intent != null && step < 12) {
            Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            idle(500);
            File png = new File(dir, String.format(java.util.Locale.ROOT, "%02d-%s.png", ++step, cls.getSimpleName()));
            save(a.getWindow().getDecorView(), png);
            System.out.println("screen " + step + ": " + cls.getName() + " -> " + png);
            intent = next(a, 4000);
            if (intent == null && act(a)) intent = next(a, 10_000);
        }
    }

    /** What the user taps on a screen that waits for them; false when nothing is left to do. */
    private boolean act(Activity a) {
        if (a instanceof com.callanix.deskclock.time.alarm.permission.PermissionActivity) {
            a.findViewById(R.id.startButton).performClick();
            StartTestSupport.grantDexterRequest(a);
        } else if (a instanceof com.callanix.deskclock.time.alarm.splash.LocationActivity) {
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
            a.findViewById(R.id.tvEnable).performClick();
        } else if (a instanceof LanguageActivity) {
            RecyclerView list = a.findViewById(R.id.languageRecycler);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            a.findViewById(R.id.doneButton).performClick();
        } else if (a instanceof MainActivity && !secondStart) {
            Dialog overlay = ShadowDialog.getLatestDialog();
            if (overlay == null || overlay.findViewById(R.id.tvCancel) == null) return false;
            overlay.findViewById(R.id.tvCancel).performClick();
            System.out.println("overlay dialog: Cancel closes the app");
            return false;
        } else {
            return false;
        }
        idle(500);
        return true;
    }

    private Intent next(Activity a, int waitMs) {
        for (int ms = 0; ms <= waitMs; ms += 500) {
            Intent intent = shadowOf(a).getNextStartedActivity();
            if (intent == null) intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getClassName().startsWith(app.getPackageName()))) continue;
            if (intent != null) return intent;
            idle(500);
        }
        return null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void save(View v, File png) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
