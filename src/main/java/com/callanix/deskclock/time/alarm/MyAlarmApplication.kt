package com.callanix.deskclock.time.alarm

import android.app.Application

import com.callanix.deskclock.time.alarm.ads.AppOpenManagerNew
import com.callanix.deskclock.time.alarm.customCDO.AfterCallLogFragment
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.Util.CDOUtiler
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The manifest's application. It sets up what no screen does: the app-open ad manager, the ads
 * SDK, the remote-config defaults and the after-call screen's fragment.
 */
class MyAlarmApplication : Application() {

    companion object {
        /**
         * Set in onCreate; null only before the application is created.
         */
        @JvmStatic
        var prefrenceUtils: PrefrenceUtils? = null

        /**
         * The stored app language code ("" when none is stored). Read live, so a code saved by
         * LanguageActivity is used by the next screen that wraps its context.
         */
        @JvmStatic
        val lan: String
            get() = prefrenceUtils?.appLanguageCode ?: ""
    }

    override fun onCreate() {
        super.onCreate()
        prefrenceUtils = PrefrenceUtils(this)
        // Registers itself for the activity and process lifecycles.
        AppOpenManagerNew(this)
        CDOUtiler.initializeAllAdsConfigs(this)
        // The library cannot import the app, so the after-call screen gets its fragment from here.
        MainCallActivity.fragmentFactory = { AfterCallLogFragment() }
        try {
            // Returns the existing app when a provider has already initialised it.
            FirebaseApp.initializeApp(this)
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
