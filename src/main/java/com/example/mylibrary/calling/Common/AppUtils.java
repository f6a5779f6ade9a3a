package com.example.mylibrary.calling.Common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class AppUtils {

    /**
     * Whether the app may draw over other apps; below API 23 this is granted at install.
     */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
