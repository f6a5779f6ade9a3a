/*
 * Shows full-screen app-open ads when the app comes back to the foreground. The constructor
 * registers the instance for activity callbacks, so it tracks the latest activity in
 * currentActivity. It also registers for process lifecycle events, and each process ON_START runs
 * fetchAd unless the splash flag is set. fetchAd shows a cached ad through showAdIfAvailable, or
 * requests one into appOpenAd for a later foreground event. isLoading and the shared isShowingAd
 * stop loads or ads from overlapping, and an active subscription from PrefrenceUtils skips both
 * paths.
 */
package com.callanix.deskclock.time.alarm.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.callanix.deskclock.time.alarm.PrivacySettingActivity
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity
import com.callanix.deskclock.time.alarm.permission.PermissionActivity
import com.callanix.deskclock.time.alarm.ringtone.AlarmActivity
import com.callanix.deskclock.time.alarm.ringtone.RingtoneActivity
import com.callanix.deskclock.time.alarm.splash.SplashActivity
import com.example.mylibrary.calling.Util.ConstantUtils
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.Util.KeyUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import kotlin.jvm.JvmStatic

class AppOpenManagerNew(private val myApplication: Application) : LifecycleEventObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Holds the loaded ad; non-null is what isAdAvailable reports. It is cleared when the ad is
     * dismissed or fails to show, so a shown ad is never shown a second time.
     */
    var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var currentActivity: Activity? = null
    /**
     * Set before AppOpenAd.load and cleared in both load callbacks. While it is true, fetchAd does
     * nothing, so only one request runs at a time.
     */
    var isLoading = false
    var isFirstTime = false
    var isFor = false
    var isBackToFor = false


    companion object {
        private const val TAG = "AppOpenManagerNew"
        var keyguardManager: KeyguardManager? = null
        var powerManager: PowerManager? = null
        var isScreenLocked = false
        /**
         * Static, so the flag is shared by every instance and read from Java as a plain static
         * field.
         */
        @JvmStatic
        var isShowingAd = false
    }

    /**
     * Registration happens in the constructor, so tracking and ON_START handling start only once
     * this object exists. An activity already running is picked up at its next callback.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        keyguardManager =
            myApplication.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        powerManager =
            myApplication.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // The receiver gets user-present and screen-off broadcasts through the application
        // context.
        myApplication.applicationContext.registerReceiver(PhoneUnlockedReceiver(), filter)

        isFor = true
    }

    /**
     * Counts as connected when there is an active network and the system reports capabilities for
     * it. In airplane mode activeNetwork is null, so the result is false. The network is not
     * checked for validated internet access.
     */
    private fun isInternetAvailable(activity: Context, isShowToast: Boolean): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected =
            cm.activeNetwork != null && cm.getNetworkCapabilities(cm.activeNetwork) != null

        Log.e("TAG", "isInternetAvailable: $isConnected")

        return isConnected
    }

    /**
     * Needs currentActivity to be non-null. The !! throws if ON_START arrives before any activity
     * callback, or after the tracked activity was destroyed.
     */
    private fun fetchAd(appOpenId: String?) {
        if (!PrefrenceUtils(currentActivity!!).isSubscriptionActive) {
            if (isInternetAvailable(currentActivity!!, false) && !isShowingAd && !isLoading && AdmobAdManager.SHOW_OPEN_ADS) {
                Log.e(TAG, "isAdAvailable : $isAdAvailable")

                // A cached ad is shown right away, except on screens where it must not appear;
                // otherwise a new ad is requested.
                if (isAdAvailable && currentActivity !is SplashActivity &&
                    currentActivity !is PermissionActivity &&
                    currentActivity !is InAppPurchaseActivity &&
                    currentActivity !is PrivacySettingActivity &&
                    currentActivity !is MainCallActivity &&
                    currentActivity !is AlarmActivity && currentActivity !is RingtoneActivity
                ) {
                    showAdIfAvailable()
                } else {
                    // Set before the load call so that a second ON_START during the request falls
                    // through the !isLoading check.
                    isLoading = true

                    Log.d(TAG, "onLOadStart")
                    // A loaded ad is only stored here, not shown; it appears on the next
                    // foreground event that reaches showAdIfAvailable.
                    loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            super.onAdLoaded(ad)
                            appOpenAd = ad
                            isLoading = false
                            Log.d(TAG, "onAdLoaded: " + ad.adUnitId)
                        }


                        // A failed load only clears the flag, with no retry; the next ON_START
                        // tries again.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            isLoading = false
                            println("AD OPEN LOADED : " + loadAdError.message)
                            Log.e(TAG, "::ERRR" + loadAdError.message + "::" + loadAdError.code)
                        }
                    }
                    Log.e(TAG, "Req")
                    val request: AdRequest = AdRequest.Builder().build()
                    // Both callers pass KeyUtils.app_open_s_alarm_clock; a null id would throw at
                    // the !!.
                    AppOpenAd.load(myApplication, appOpenId!!, request, loadCallback)
                }
            }
        }
    }

    private val isAdAvailable: Boolean
        get() = (appOpenAd != null)


    /**
     * Returns quietly when subscribed or when an ad is already on screen. fetchAd calls this only
     * when an ad is cached, and this calls fetchAd only when none is, so the two never recurse.
     */
    fun showAdIfAvailable(){

        Log.d(TAG, "ADSSSS:" + isShowingAd + "::::" + isAdAvailable)
        println("AD OPEN LOADED : $isShowingAd")
        println("AD OPEN LOADED : $isAdAvailable")

        if (PrefrenceUtils(currentActivity!!).isSubscriptionActive || isShowingAd) {
            return
        }

        if (isAdAvailable) {
            Log.d(TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Dropped after dismissal so the next foreground event loads a fresh ad. A
                        // failure to show drops it too.
                        appOpenAd = null
                        isShowingAd = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "Error display show ad." + adError.message)
                        appOpenAd = null
                        isShowingAd = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }

            Log.d(TAG, currentActivity.toString())
            appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
            appOpenAd!!.show(currentActivity!!)
            // Set right after show() rather than waiting for onAdShowedFullScreenContent, so a
            // foreground event in between cannot show a second ad.
            isShowingAd = true
        } else {
            // With no cached ad, a load starts here only on API 30 (R) or lower; on newer versions
            // nothing is requested from this path.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                Log.d(TAG, "Can not show ad.")
                Log.e(TAG, "showAdIfAvailable: Not Show Call Request  ")
                fetchAd(KeyUtils.app_open_s_alarm_clock)
            }
        }
    }


    /**
     * Every create, start, resume, pause and post-resume callback overwrites currentActivity, so
     * it points at whichever activity last received one.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    /**
     * Matching by localClassName means destroying any instance of the same activity class clears
     * the field, even if it is not the exact tracked object.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Forget the tracked activity once it is destroyed.
        if (currentActivity != null && currentActivity!!.localClassName == activity.localClassName) {
            Log.d(TAG, "onActivityDestroyed: " + currentActivity!!.localClassName)
            currentActivity = null
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * The pre/post callbacks are API 29+ additions. This is the only one of them that updates the
     * tracked activity.
     */
    override fun onActivityPostResumed(activity: Activity) {
        Log.d(TAG, "onActivityPostResumed: " + currentActivity)
        currentActivity = activity
    }

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPreDestroyed(activity: Activity) {
    }

    override fun onActivityPostDestroyed(activity: Activity) {
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts after all were stopped,
     * i.e. each return to the foreground. While IS_SPLASH_SCREEN is true the event is skipped.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                Log.e(TAG, "onStateChanged: ${ConstantUtils.IS_SPLASH_SCREEN}")
                if (!ConstantUtils.IS_SPLASH_SCREEN)
                    fetchAd(KeyUtils.app_open_s_alarm_clock)

            }
            else -> {}
        }
    }

    /**
     * Reports true only when the top activity of the first running task belongs to another
     * package. An empty task list, a null top activity or any exception gives false.
     */
    private fun isApplicationBroughtToBackground(): Boolean {
        try {
            val am = myApplication.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskInfo: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(1)
            if (!taskInfo.isEmpty()) {
                val topActivity: ComponentName? = taskInfo.get(0).topActivity
                if (topActivity != null && topActivity.packageName != myApplication.packageName) {
                    return true;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return false;
    }

}
