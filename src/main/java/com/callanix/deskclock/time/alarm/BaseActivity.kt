/*
 * Base activity that does shared setup for its subclasses. attachBaseContext wraps the context
 * first. onCreate then locks the orientation, applies the saved language before the superclass
 * call, loads preference defaults, sends volume keys to the alarm stream and sets up the toolbar
 * if one is present. It also offers helpers for checking connectivity, hiding the navigation bar
 * and starting Clarity, and keeps a process-wide flag in its companion object.
 */
package com.callanix.deskclock.time.alarm

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowInsets

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager
import com.callanix.deskclock.time.alarm.util.AppTrackingManager
import com.callanix.deskclock.time.alarm.util.MyContextWrapper
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseActivity : AppCompatActivity() {
    var mToolbar: Toolbar? = null
    var prefrenceUtils1: PrefrenceUtils? = null
    var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null

    var outlogicConsent = 0
    var onConsentFormDismissedListener: GoogleMobileAdsConsentManager.OnConsentFormDismissedListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every API level except 26 and 27, where the requested orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        trackingManager = AppTrackingManager(this)
        // This runs before super.onCreate, so the chosen locale is already in the resources when
        // the superclass call happens.
        updateLanguage()
        super.onCreate(savedInstanceState)
        // With readAgain set to false, the XML defaults are written only once, and later launches
        // keep any values already stored.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false)
        volumeControlStream = AudioManager.STREAM_ALARM
        prefrenceUtils1 = PrefrenceUtils(this)
        // Action bar setup runs only if a subclass assigned mToolbar before calling this method;
        // otherwise it is skipped.
        mToolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(isDisplayHomeUpEnabled)
                setDisplayShowTitleEnabled(isDisplayShowTitleEnabled)
            }
        }

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
    }

    /**
     * This is assigned at the start of onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingManager: AppTrackingManager

    /**
     * Reads the stored language code on every call and applies it to both the JVM default locale
     * and this activity's resources, including the layout direction.
     */
    open fun updateLanguage() {
        val prefrenceUtils = PrefrenceUtils(this)
        val languageCode = prefrenceUtils.appLanguageCode

        val res = resources
        val config: Configuration = res.configuration
        val locale: Locale = Locale(languageCode)
        Locale.setDefault(locale)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        createConfigurationContext(config)
        res.updateConfiguration(config, res.displayMetrics)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, MyAlarmApplication.lan))
    }

    protected open val isDisplayHomeUpEnabled: Boolean
        get() = true
    protected val isDisplayShowTitleEnabled: Boolean
        get() = false

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network; otherwise it reports whether that network
        // is connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected

    }

    fun hideNavigationBar() {
        try {
            // API 30 and above hide the bar through the insets controller, and older versions set
            // the legacy system UI flag. Any exception is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (window.decorView.windowInsetsController != null) {
                    val windowInsetsController = window.decorView.windowInsetsController
                    windowInsetsController!!.hide(WindowInsets.Type.navigationBars())
                }
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initializeClarity() {
        // Errors while building the config or initializing are caught and printed, so the activity
        // keeps running without Clarity.
        try {
            val config = ClarityConfig(
                resources.getString(R.string.clarity_key),
                null,
                LogLevel.Verbose,
                ApplicationFramework.Native
            )
            Clarity.initialize(this, config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkLocationPermission(): Boolean {
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION)
        val fineLocationPermission = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION)
        // Returns true only when both coarse and fine location are granted.
        return coarseLocationPermission == PackageManager.PERMISSION_GRANTED && fineLocationPermission == PackageManager.PERMISSION_GRANTED
    }


    companion object {
        /**
         * Because this lives in the companion object, one flag is shared by every instance of
         * every subclass, and AtomicBoolean allows an atomic compare-and-set from any thread.
         */
        var isMobileAdsInitializeCalled: AtomicBoolean = AtomicBoolean(false)
    }

}
