/*
 * Stores and reads the app's settings in the private SharedPreferences file "smart_messages":
 * call-event toggles, app name and icon, language, theme code, notification mute settings and a
 * subscription flag. Callers get the one shared instance through getInstance, since the
 * constructor is private. Every setter fetches the preferences again from the Context it is given,
 * builds a new editor, puts one key and calls apply, which updates memory at once and writes to
 * disk in the background. Getters read from whichever SharedPreferences object the constructor or
 * the latest setter loaded, and fall back to a fixed default when a key is missing.
 */
package com.example.mylibrary.calling.Common

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Singleton

class PreferencesManager @Singleton private constructor(context: Context) {
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
    private var myEdit: SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        // Marked volatile so that an instance assigned on one thread is visible to threads that
        // read it afterwards.
        @Volatile
        private var sInstance: PreferencesManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreferencesManager {
            // Only the first call builds the instance; later calls return that instance and ignore
            // the context they pass.
            if (sInstance == null) {
                synchronized(this) {
                    sInstance = PreferencesManager(context)
                }
            }
            return sInstance!!
        }
    }

    init {
        myEdit.apply()
    }

    /**
     * Defaults to true, so missed-call handling counts as on until setMissedCall stores false;
     * INCOMING and OUTGOING below follow the same rule.
     */
    fun getMissedCall(): Boolean {
        return sharedPreferences.getBoolean("MISSEDCALL", true)
    }

    fun getIncoming(): Boolean {
        return sharedPreferences.getBoolean("INCOMING", true)
    }

    fun getOutgoing(): Boolean {
        return sharedPreferences.getBoolean("OUTGOING", true)
    }

    fun getAppName(): String? {
        // Returns an empty string when no name has been saved.
        return sharedPreferences.getString("APP_NAME", "")
    }

    fun setAppName(context: Context, appName: String) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putString("APP_NAME", appName)
        myEdit.apply()
    }

    // Stores nothing; the icon is kept as a string through the other overload.
    fun setAppIcon(context: Context, appIcon: Int) {
    }

    fun getAppIcon(): String? {
        return sharedPreferences.getString("APP_ICON", "")
    }


    fun setAppIcon(context: Context, appIcon: String) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putString("APP_ICON", appIcon)
        myEdit.apply()
    }

    fun setLanguage(context: Context, lang: String) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putString("LANGUAGE", lang)
        myEdit.apply()
    }

    fun getLanguage(): String? {

        // Falls back to "en" when no language has been chosen.
        return sharedPreferences.getString("LANGUAGE", "en")
    }

    fun getThemeCode(context: Context): Int {
        // Reloads the preferences from the given context before reading; a theme that was never
        // saved reads as 0.
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("THEME", 0)
    }

    fun setThemeCode(context: Context, themeCode: Int) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putInt("THEME", themeCode)
        myEdit.apply()
    }

    fun setMuteNotification(context: Context, muteNotification: Int) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putInt("MUTE_NOTIFICATION", muteNotification)
        myEdit.apply()
    }

    fun getMuteNotification(): Int? {
        // Yields -1 when no mute value has been stored.
        return sharedPreferences.getInt("MUTE_NOTIFICATION", -1)
    }

    fun setMuteNotificationTime(context: Context, muteTime: Long) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putLong("NOTIFICATION_TIME", muteTime)
        myEdit.apply()
    }

    fun getMuteNotificationTime(): Long? {
        // Reads 0 when no mute time has been saved.
        return sharedPreferences.getLong("NOTIFICATION_TIME", 0L)
    }

    fun setMuteNotificationAlways(context: Context, muteAlways: Boolean) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putBoolean("NOTIFICATION_ALWAYS", muteAlways)
        myEdit.apply()
    }

    fun getMuteNotificationAlways(): Boolean? {
        // Mute-always reads as false until setMuteNotificationAlways stores true.
        return sharedPreferences.getBoolean("NOTIFICATION_ALWAYS", false)
    }

    fun setMissedCall(context: Context, isCall: Boolean) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putBoolean("MISSEDCALL", isCall)
        myEdit.apply()
    }

    fun setInComing(context: Context, isCall: Boolean) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putBoolean("INCOMING", isCall)
        myEdit.apply()
    }

    fun setOutgoing(context: Context, isCall: Boolean) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putBoolean("OUTGOING", isCall)
        myEdit.apply()
    }

    fun getAppUpdateDate(): Long? {
        // Returns 0 when the key has never been written.
        return sharedPreferences.getLong("app_update_date", 0)
    }

    fun setIsSubscriptionActive(context: Context, isSub: Boolean) {
        sharedPreferences = context.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        myEdit = sharedPreferences.edit()
        myEdit.putBoolean("PREF_IS_SUBSCRIPTION_ACTIVE", isSub)
        myEdit.apply()
    }

    fun getIsSubscriptionActive(): Boolean {
        // The subscription counts as inactive until setIsSubscriptionActive stores true.
        return sharedPreferences.getBoolean("PREF_IS_SUBSCRIPTION_ACTIVE", false)
    }
}
