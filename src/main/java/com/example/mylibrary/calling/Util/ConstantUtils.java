/*
 * Process-wide shared state with no synchronization: mutable static flags, a timestamp, a time
 * string and hour/minute/second counters that any class can read or overwrite, reset only when the
 * process restarts. It also holds string keys, most of them final with values equal to their own
 * names.
 */
package com.example.mylibrary.calling.Util;

public class ConstantUtils {



    public static long CurrentMilli = 0;
    public static String CurrentTime;
    public static boolean WatchFlag = false;
    public static boolean TimerIsRunning = false;
    public static boolean isLanguageChanged = false;
    public static boolean isModChanged = false;
    public static boolean isShowAppOpen = false;
    public static boolean isInterShow = false;

    /**
     * These two keys are not final, so code elsewhere can reassign them, and every later reader
     * would see the new value.
     */
    public static String stopNotification = "STOP_NOTIFICATION";
    public static String pauseNotification = "PAUSE_NOTIFICATION";

    /**
     * Final String constants are compile-time constants that the compiler copies into each class
     * using them, so changing a value here requires recompiling those classes.
     */
    public static final String SHARED_PREFS = "jksol_clock";
    public final static String ID = "ID";
    public final static String RINGTONE = "RINGTONE";
    public final static String HOUR = "HOUR";
    public final static String DAYS = "DAYS";
    public final static String MINUTE = "MINUTE";
    public final static String REPEAT = "REPEAT";
    public final static String SNOOZ_TIME = "SNOOZ_TIME";
    public final static String VIBRATE = "VIBRATE";
    public final static String LABEL = "LABEL";

    public static boolean SHOW_OPEN_ADS = false;

    public static boolean isSplashScreen = false;

    public static int mHours = 0, mMins = 0, mSecs = 0;

    public static String IS_FROM_SETTINGS = "IS_FROM_SETTINGS";
    public static boolean IS_FROM_SPLASH = false;
    public static boolean IS_SPLASH_SCREEN = false;
}
