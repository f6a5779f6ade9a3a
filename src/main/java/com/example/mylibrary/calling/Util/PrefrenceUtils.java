package com.example.mylibrary.calling.Util;

import android.content.Context;

/**
 * The library's read of the subscription flag. It reads the file and key that the app's
 * PrefrenceUtils.putIsSubscriptionActive writes ("jksol_clock" / PREF_IS_SUBSCRIPTION_ACTIVE),
 * because the library cannot import the app.
 */
public class PrefrenceUtils {
    public static final String PREF_IS_SUBSCRIPTION_ACTIVE = "PREF_IS_SUBSCRIPTION_ACTIVE";

    private final Context context;

    public PrefrenceUtils(Context context) {
        this.context = context;
    }

    public boolean getIsSubscriptionActive() {
        // Unset reads as false, so the subscription counts as inactive until one is stored.
        return context.getSharedPreferences(ConstantUtils.SHARED_PREFS, Context.MODE_PRIVATE)
                .getBoolean(PREF_IS_SUBSCRIPTION_ACTIVE, false);
    }
}
