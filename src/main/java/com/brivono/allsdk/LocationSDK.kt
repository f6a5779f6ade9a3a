package com.brivono.allsdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import com.brivono.allsdk.locationIntelligence.models.ResponseDefaultCountryCode
import com.brivono.allsdk.locationIntelligence.retrofitutils.ApiGetDefaultCountryCode
import com.brivono.allsdk.locationIntelligence.utils.InHouseInterface
import com.brivono.allsdk.locationIntelligence.utils.InHouseUtils
import com.brivono.allsdk.locationIntelligence.utils.LocationPreferences

/**
 * Collects the device location and its country while the user has consented: PreferencesManager
 * location_on is true, the consent status is 2 (accepted) and a location permission is held.
 */
class LocationSDK(context: Context) {
    private val mContext: Context = context.applicationContext ?: context
    private var currentLocationSignal: CancellationSignal? = null

    @Volatile
    private var isRunning = false

    init {
        preferencesManager = PreferencesManager(mContext)
    }

    /**
     * Starts collection when the stored consent and the permission allow it; otherwise stops it.
     * Errors are logged, never thrown.
     */
    fun initializeSDKsSafely() {
        try {
            if (!hasConsent() || !hasLocationPermission()) {
                InHouseUtils.printLog(TAG, "initializeSDKsSafely >>> no consent or permission")
                disableThirdPartySDKsSafely()
                return
            }
            isRunning = true
            if (InHouseUtils.isStoredLocationExpired(mContext)) {
                fetchLocation()
            }
            val storedCountry = LocationPreferences.getStoredCountryData(mContext)
            if (storedCountry == null || InHouseUtils.isEmptyVal(storedCountry.countryCode)) {
                fetchCountry()
            }
        } catch (e: Exception) {
            Log.e(TAG, "initializeSDKsSafely: ", e)
        }
    }

    /**
     * Stops collection: a pending location request is cancelled and late answers are dropped.
     * Errors are logged, never thrown.
     */
    fun disableThirdPartySDKsSafely() {
        try {
            isRunning = false
            currentLocationSignal?.cancel()
            currentLocationSignal = null
        } catch (e: Exception) {
            Log.e(TAG, "disableThirdPartySDKsSafely: ", e)
        }
    }

    private fun hasConsent(): Boolean {
        return preferencesManager.getLocationOn() && preferencesManager.getOLConsentStatus() == 2
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses the newest last-known fix of the enabled providers; without one, asks for a single
     * current fix.
     */
    @Suppress("MissingPermission")
    private fun fetchLocation() {
        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        val providers = lm.getProviders(true)
        val lastKnown = providers.mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (lastKnown != null) {
            storeLocation(lastKnown)
            return
        }
        val provider = when {
            providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> return
        }
        val signal = CancellationSignal()
        currentLocationSignal = signal
        LocationManagerCompat.getCurrentLocation(lm, provider, signal, ContextCompat.getMainExecutor(mContext)) { location ->
            if (location != null && isRunning) {
                storeLocation(location)
            }
        }
    }

    private fun storeLocation(location: Location) {
        LocationPreferences.saveStoredLocation(mContext, location)
        LocationPreferences.setLocationLastTimeStamp(mContext, System.currentTimeMillis())
        InHouseUtils.printLog(TAG, "STORE_LOCATION >>> " + location.latitude + "," + location.longitude)
    }

    private fun fetchCountry() {
        ApiGetDefaultCountryCode(mContext, object : InHouseInterface.OnAPIGetIPConfigCallResponse {
            override fun OnResponseSuccess(body: ResponseDefaultCountryCode?, isEmpty: Boolean) {
                if (body != null && !isEmpty && isRunning) {
                    LocationPreferences.saveStoredCountryData(mContext, body)
                }
            }

            override fun OnResponseFailure(body: ResponseDefaultCountryCode?, isError: Boolean) {
                InHouseUtils.printLog(TAG, "COUNTRY_LOOKUP >>> FAILED")
            }
        })
    }

    companion object {
        val TAG: String = "LocationSDK"

        lateinit var preferencesManager: PreferencesManager

        /**
         * Base URL of the country lookup (its "json" endpoint). Runs and tests point it at a local
         * stand-in, e.g. with -Dlocation.ipapi.baseUrl=http://127.0.0.1:PORT/.
         */
        var ipApiBaseUrl: String = System.getProperty("location.ipapi.baseUrl") ?: "http://ip-api.com/"
    }
}
