package com.callanix.deskclock.time.alarm

import android.app.Application

import com.callanix.deskclock.time.alarm.ads.AppOpenManagerNew
import com.callanix.deskclock.time.alarm.customCDO.AfterCallLogFragment
import com.callanix.deskclock.time.alarm.worldclock.helper.TimeZoneLookupService
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel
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

        /** "jksol_clock" key of the saved world-clock city ids, comma separated, in list order. */
        private const val PREF_WORLD_CLOCK_IDS = "world_clock_city_ids"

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
        loadLocations()
    }

    /**
     * The saved world-clock cities. The same list object is kept for the whole run, so a screen
     * holding it sees additions and removals.
     */
    val myLocations: ArrayList<WorldClockModel> = ArrayList()

    /** Adds the city (once) and stores the list. */
    fun addLocation(location: WorldClockModel) {
        if (!myLocations.contains(location)) {
            myLocations.add(location)
            saveLocations()
        }
    }

    /** Removes the city with the same id and stores the list. */
    fun removeLocation(location: WorldClockModel) {
        if (myLocations.remove(location)) {
            saveLocations()
        }
    }

    private fun saveLocations() {
        prefrenceUtils?.putStringValue(PREF_WORLD_CLOCK_IDS, myLocations.joinToString(",") { it.id })
    }

    private fun loadLocations() {
        val ids = prefrenceUtils?.getStringValue(PREF_WORLD_CLOCK_IDS).orEmpty()
        if (ids.isEmpty()) return
        val lookup = TimeZoneLookupService.getInstance(this)
        for (id in ids.split(",")) {
            lookup.getLocationForId(id)?.let {
                it.initialize()
                myLocations.add(it)
            }
        }
    }
}
