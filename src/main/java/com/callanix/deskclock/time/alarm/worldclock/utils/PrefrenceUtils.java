/*
 * Every accessor resolves its file by name through getSharedPreferences on each call, and most use
 * the stored Context, though several take their own Context argument and use that instead. Writes
 * go through apply(), which updates memory at once and saves in the background, except the
 * location-permission, location-count and SDK-consent setters, which use commit(). Defaults on
 * read differ from method to method, so an unset key can read true in one getter and false in
 * another. The same key name in two different files holds two independent values.
 */
package com.callanix.deskclock.time.alarm.worldclock.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.callanix.deskclock.time.alarm.R;

/**
 * Reads and writes app settings across four preference files: the one opened in the constructor,
 * "jksol_clock", "location_permission_denied_count" (shared with splash.PrefrenceUtils) and
 * "ISCONSENTDENY". A key only reads back from the file it was written to.
 */
public class PrefrenceUtils {

    /**
     * Name of the file opened in the constructor; the location-permission, location-count and
     * SDK-consent accessors also open it by this name.
     */
    private static String SHARED_PREFERENCES = "com.callanix.deskclock.time.alarm";
    private static String PREF_POLICY = "policy";
    /**
     * These private keys are each read and written only in "jksol_clock", through the matching get
     * and save or put pair below.
     */
    private static String PREF_OUTLOGIC_ACCOMMODATION = "PREF_OUTLOGIC_ACCOMMODATION";
    private static String IS_ACCEPT_PRIVACY = "is_accept_privacy";
    private static String IS_AD_OPEN ="is_ad_open";
    private static String IS_DARKMODE = "is_darkmode";
    private static String IS_FIRSTTIMEAds = "is_firsttimeAds";
    private static String IS_APP_OPEN = "IS_APP_OPEN";
    /**
     * Public key, stored in "jksol_clock" by putIsSubscriptionActive.
     */
    public static String PREF_IS_SUBSCRIPTION_ACTIVE = "PREF_IS_SUBSCRIPTION_ACTIVE";


    Context context;
    /**
     * Key for the language code in "jksol_clock"; it is separate from PREF_LANGUAGE, which holds a
     * language name in the constructor's file.
     */
    public static String LanguageCode = "languagecode";
    public final String PREF_LANGUAGE = "pref_app_language";

    public final String PREF_LANGUAGE_IS_ENABLE = "pref_language_is_enable";
    SharedPreferences sharedPreferences;

    public static String OVERLYS_PERMISSION_COUNT = "OVERLYS_PERMISSION_COUNT";
    public static String IS_INSERT_TIMEZONE = "IS_INSERT_TIMEZONE";

    public static String IS_FIRSTTIME_HOME = "is_firsttime_home";

    /**
     * The stored context is the one the generic getters and setters use, so it must stay valid for
     * as long as this object is used.
     */
    public PrefrenceUtils(Context context) {
        this.context = context;
        // This cached handle serves only the language-name and language-enable settings.
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Pairs only with getStringValue; a value written here is visible to a read right away, even
     * before the background save finishes.
     */
    public void putStringValue(String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getStringValue(String key) {
        // A missing key reads back as "", so an unset value cannot be told apart from a stored
        // empty string.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getString(key, "");
    }

    public void putBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean getBooleanValue(String key) {
        // Unlike the other boolean getters here, this one defaults to true, so a key that was
        // never written reads as true; the result is a boxed Boolean.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getBoolean(key, true);
    }

    /**
     * Pairs with getIntValue, not with getIntValueLocation, which reads another file.
     */
    public void putIntValue(String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * The caller chooses the default returned when the key is absent from the location file.
     */
    public int getIntValueLocation(String key, int value) {
        return context.getSharedPreferences("location_permission_denied_count", Context.MODE_PRIVATE).getInt(key, value);
    }
    public void putIntValueLocation(String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("location_permission_denied_count", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }
    public int getIntValue(String key, int value) {
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getInt(key, value);
    }

    public int getFirstWeekDayValue() {
        // The key is the text of the key_first_day_of_week string resource, so reads only match
        // writes made under that exact text; the default is 0.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getInt(context.getResources().getString(R.string.key_first_day_of_week), 0);
    }

    public String getAppLanguageCode() {
        // Returns "" until setAppLanguageCode has been called.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getString(LanguageCode, "");
    }

    public void setAppLanguageCode(String languagecode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();

        editor.putString(LanguageCode, languagecode);
        editor.apply();
    }


    /**
     * Goes through the handle cached in the constructor; getLanguageEnable reads false until this
     * has been called.
     */
    public void setLanguageEnable(boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(PREF_LANGUAGE_IS_ENABLE,value);
        editor.apply();
    }

    public boolean getLanguageEnable() {
        return  sharedPreferences.getBoolean(PREF_LANGUAGE_IS_ENABLE,false);
    }

    public void setAppLanguage(String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(PREF_LANGUAGE,value);
        editor.apply();
    }

    public String getAppLanguage() {


        // The default is the english string resource, resolved each time this is called while no
        // name has been stored.
        return sharedPreferences.getString(PREF_LANGUAGE, context.getString(R.string.english));
    }

    /**
     * Opens the constructor's file through the Context argument rather than the stored one, with a
     * default of 0.
     */
    public int getLocationPermissionCount(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).getInt("SHARED_PREFS_LOCATION_PERMI_COUNT",0);
    }
    public void putLocationPermissionCount(Context context, int count){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putInt("SHARED_PREFS_LOCATION_PERMI_COUNT",count);
        // commit() writes to disk before returning and blocks the calling thread until it does;
        // its success flag is ignored here.
        editor.commit();
    }

    /**
     * Reads the "ISCONSENTDENY" file; the caller supplies the default used when the key is absent.
     */
    public boolean getBooleanValueConsent(String key, boolean value) {
        return context.getSharedPreferences("ISCONSENTDENY", Context.MODE_PRIVATE).getBoolean(key, value);
    }

    public void putBooleanValueConsent(String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ISCONSENTDENY", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Reads false until saveLocationPermission has stored a value.
     */
    public boolean getLocationPermission(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES,Context.MODE_PRIVATE).getBoolean("SHARED_PREFS_LOCATION_PERMI",false);
    }
    public void saveLocationPermission(Context context, boolean permission){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putBoolean("SHARED_PREFS_LOCATION_PERMI",permission);
        editor.commit();
    }

    /**
     * Reads false until saveSDKConsent has stored a value.
     */
    public boolean getSDKConsent(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES,Context.MODE_PRIVATE).getBoolean("SHARED_PREFS_CONSENT_PERMI",false);
    }
    public void saveSDKConsent(Context context, boolean permission){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putBoolean("SHARED_PREFS_CONSENT_PERMI",permission);
        editor.commit();
    }
    /**
     * Although this takes a Context, it writes to "jksol_clock", not the constructor's file, so
     * getIsAcceptPrivacy must read from the same file.
     */
    public void saveIsAcceptPrivacy(Context context, boolean isAcceptPrivacy) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ACCEPT_PRIVACY, isAcceptPrivacy);
        editor.apply();
    }

    public void saveIsAppOpen(Context context, boolean isAppOpen) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_APP_OPEN, isAppOpen);
        editor.apply();
    }

    public boolean getIsAcceptPrivacy(Context context) {
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getBoolean(IS_ACCEPT_PRIVACY, false);
    }
    /**
     * Defaults to false when saveIsAppOpen has never run.
     */
    public boolean getIsAppOpen(Context context) {
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getBoolean(IS_APP_OPEN, false);
    }

    // Dark Mode ===============================================================================
    public void saveIsDarkMode(Context context, boolean isDarkMode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_DARKMODE, isDarkMode);
        editor.apply();
    }

    public boolean getIsDarkMode(Context context) {
        // Defaults to false, so the dark-mode flag is off until saveIsDarkMode stores true.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getBoolean(IS_DARKMODE, false);
    }
    // ==============================================================================

    // Ad preferences


    public void saveIsFirstTimeForAd(Context context, boolean isFirstTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRSTTIMEAds, isFirstTime);
        editor.apply();
    }

    public boolean getIsFirstTimeForAd(Context context) {
        // Defaults to false when saveIsFirstTimeForAd has never been called.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getBoolean(IS_FIRSTTIMEAds, false);
    }

    public void saveShowAdOpen(Context context, boolean isShowAd) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_AD_OPEN, isShowAd);
        editor.apply();
    }

    public boolean getIsShowAdOpen(Context context) {
        // Defaults to false when saveShowAdOpen has never been called.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getBoolean(IS_AD_OPEN, false);
    }
    // ==============================================================================
    // outlogic preference

    public Integer getOutlogicAccommodation() {
        // The int is boxed into an Integer; the default is 0.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getInt(PREF_OUTLOGIC_ACCOMMODATION,0);
    }

     /**
      * The Integer is unboxed for putInt, so passing null throws a NullPointerException before
      * anything is written.
      */
     public void putOutlogicAccommodation(Integer value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_OUTLOGIC_ACCOMMODATION, value);
        editor.apply();
    }

    public void putIsSubscriptionActive(boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_IS_SUBSCRIPTION_ACTIVE,value);
        editor.apply();
    }

    public Boolean getIsSubscriptionActive() {
        // Defaults to false, so the subscription reads as inactive until
        // putIsSubscriptionActive(true) has run.
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE).getBoolean(PREF_IS_SUBSCRIPTION_ACTIVE,false);
    }
}
