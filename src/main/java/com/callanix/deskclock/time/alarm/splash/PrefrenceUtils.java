/*
 * Reads and writes small int and boolean values in app-private SharedPreferences. The six methods
 * that take a Context use that argument and write with commit(), which blocks until the file is
 * saved. The four key/value methods use the application context held from construction and write
 * with apply(), which updates memory at once and saves in the background.
 */
package com.callanix.deskclock.time.alarm.splash;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps three separate preference files: the shared app file for the permission count and the
 * location and consent flags, plus one file each for the location and consent values. A key
 * written in one file is never visible through another.
 */
public class PrefrenceUtils {
    /**
     * File name shared by the six Context-taking methods below.
     */
    private static String SHARED_PREFERENCES = "com.callanix.deskclock.time.alarm";

    /**
     * Always the application context, so keeping it in this object does not hold on to an activity
     * passed to the constructor.
     */
    Context context;

    public PrefrenceUtils(Context applicationContext) {
        this.context=applicationContext.getApplicationContext();
    }

    /**
     * Returns 0 until putLocationPermissionCount has stored a value.
     */
    public int getLocationPermissionCount(Context context){
        return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).getInt("SHARED_PREFS_LOCATION_PERMI_COUNT", 0);
    }

    public void putLocationPermissionCount(Context context,int count){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putInt("SHARED_PREFS_LOCATION_PERMI_COUNT",count);
        editor.commit();
    }

    /**
     * The caller's defaultValue comes back whenever key has never been stored in this file.
     */
    public int getIntValueLocation(String key, int defaultValue) {
        return context.getSharedPreferences("location_permission_denied_count", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
    public void putIntValueLocation(String key, int value)
    {
        SharedPreferences.Editor edit = context.getSharedPreferences("location_permission_denied_count", Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        edit.apply();
    }
        /**
         * Returns defaultValue for a key never written through putBooleanValueConsent.
         */
        public boolean getBooleanValueConsent( String key, boolean defaultValue) {
        return context.getSharedPreferences("ISCONSENTDENY", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
        public void putBooleanValueConsent(String key, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("ISCONSENTDENY", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * False until saveLocationPermission stores true.
     */
    public boolean getLocationPermission(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).getBoolean("SHARED_PREFS_LOCATION_PERMI", false);
    }

    public void saveLocationPermission(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putBoolean("SHARED_PREFS_LOCATION_PERMI", value);
        editor.commit();
    }
    /**
     * False until saveSDKConsent stores true.
     */
    public boolean getSDKConsent(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).getBoolean("SHARED_PREFS_CONSENT_PERMI", false);
    }

    public void saveSDKConsent(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putBoolean("SHARED_PREFS_CONSENT_PERMI", value);
        editor.commit();
    }
}
