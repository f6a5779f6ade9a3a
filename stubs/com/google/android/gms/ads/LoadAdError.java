// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The stand-in's one answer to every load: no fill. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /**
     * Posts {@code failure} with a no-fill error on the main looper, as the SDK delivers its load
     * callbacks there. Used by every load of the stand-in.
     */
    public static void postNoFill(final Callback failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.onFailed(noFill()));
    }

    /** Receiver of a stand-in load failure. */
    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
