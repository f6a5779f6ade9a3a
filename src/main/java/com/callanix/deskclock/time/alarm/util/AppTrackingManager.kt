package com.callanix.deskclock.time.alarm.util

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends Firebase Analytics events, each event name at most once per install, and keeps the
 * first-visit flags of the onboarding and home screens. Both live in the "app_tracking" file.
 */
class AppTrackingManager(context: Context) {
    private val appContext: Context = context.applicationContext
    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Logs [event] unless it was logged before; a non-empty [value] goes along as "value".
     */
    fun logEventOnce(event: String, value: String) {
        val key = EVENT_PREFIX + event
        if (prefs.getBoolean(key, false)) {
            return
        }
        try {
            val bundle = Bundle()
            if (value.isNotEmpty()) {
                bundle.putString("value", value)
            }
            FirebaseAnalytics.getInstance(appContext).logEvent(event, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        prefs.edit().putBoolean(key, true).apply()
    }

    fun isFirstTimeLanguageActivity(): Boolean = !prefs.getBoolean(VISITED_LANGUAGE, false)

    fun setLanguageActivityAsVisited() = prefs.edit().putBoolean(VISITED_LANGUAGE, true).apply()

    fun isFirstTimeMainActivity(): Boolean = !prefs.getBoolean(VISITED_MAIN, false)

    fun setMainActivityAsVisited() = prefs.edit().putBoolean(VISITED_MAIN, true).apply()

    fun isFirstTimeOverlayPermissionActivity(): Boolean = !prefs.getBoolean(VISITED_OVERLAY, false)

    fun setOverlayPermissionActivityAsVisited() = prefs.edit().putBoolean(VISITED_OVERLAY, true).apply()

    fun isFirstTimeGetStartedActivity(): Boolean = !prefs.getBoolean(VISITED_GET_STARTED, false)

    fun setGetStartedActivityAsVisited() = prefs.edit().putBoolean(VISITED_GET_STARTED, true).apply()

    companion object {
        private const val PREFS_NAME = "app_tracking"
        private const val EVENT_PREFIX = "event_logged_"
        private const val VISITED_LANGUAGE = "visited_language_activity"
        private const val VISITED_MAIN = "visited_main_activity"
        private const val VISITED_OVERLAY = "visited_overlay_permission"
        private const val VISITED_GET_STARTED = "visited_get_started"
    }
}
