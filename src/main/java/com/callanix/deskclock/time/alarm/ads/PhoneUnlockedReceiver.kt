package com.callanix.deskclock.time.alarm.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered at runtime by AppOpenManagerNew for ACTION_SCREEN_OFF and ACTION_USER_PRESENT, it
 * keeps AppOpenManagerNew.isScreenLocked in step with the lock screen: locked from the moment the
 * screen goes off until the user unlocks.
 */
class PhoneUnlockedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> AppOpenManagerNew.isScreenLocked = true
            Intent.ACTION_USER_PRESENT -> AppOpenManagerNew.isScreenLocked = false
        }
    }
}
