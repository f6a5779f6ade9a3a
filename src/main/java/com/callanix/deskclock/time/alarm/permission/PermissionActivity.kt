/*
 * Runs the app's entry screen. Until privacy has been accepted it shows a permission page whose
 * start buttons request phone-state access, plus notification access on Android 13+, through
 * Dexter. Once privacy is accepted it shows an animated splash and checks those grants itself.
 * Both paths end in gotoNextActivity, which either hands off to openLanguageScreen or waits
 * SPLASH_TIME_OUT and then opens MainActivity or LocationActivity, based on location grants and
 * two stored values. onCreate also starts a billing connection whose restore callbacks write the
 * premium flag into two preference stores, and a Remote Config fetch that overwrites ad ids in
 * KeyUtils.
 */
package com.callanix.deskclock.time.alarm.permission

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.callanix.deskclock.time.alarm.BaseActivity
import com.callanix.deskclock.time.alarm.LanguageActivity
import com.callanix.deskclock.time.alarm.MainActivity
import com.callanix.deskclock.time.alarm.R
import com.callanix.deskclock.time.alarm.ads.AdmobAdManager
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager
import com.callanix.deskclock.time.alarm.alarms.Alarm
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper
import com.callanix.deskclock.time.alarm.databinding.ActivityPermissionsBinding
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity.Companion.PRODUCT_PREMIUM
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity.Companion.SUBCRIPTION_PREMIUM
import com.callanix.deskclock.time.alarm.splash.LocationActivity
import com.callanix.deskclock.time.alarm.splash.PrefrenceUtils
import com.callanix.deskclock.time.alarm.util.ClickSpan
import com.example.mylibrary.calling.Util.ConstantUtils
import com.callanix.deskclock.time.alarm.util.ProgressDialogHelper
import com.example.mylibrary.calling.Util.KeyUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.limurse.iap.BillingClientConnectionListener
import com.limurse.iap.DataWrappers.ProductDetails
import com.limurse.iap.DataWrappers.PurchaseInfo
import com.limurse.iap.IapConnector
import com.limurse.iap.PurchaseServiceListener
import com.limurse.iap.SubscriptionServiceListener
import com.brivono.allsdk.LocationSDK
import com.brivono.allsdk.PreferencesManager

class PermissionActivity : BaseActivity() {
    lateinit var binding: ActivityPermissionsBinding
    // splash preferences: location denial count and consent denial flag
    private var preferenceUtils: PrefrenceUtils? = null
    /**
     * Worldclock preference helper used for the routing state: privacy acceptance, language
     * enable, the app-open flag, the prompt counter read by askLocationPermission, SDK consent and
     * the subscription flag.
     */
    lateinit var prefrenceUtils: com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
    /**
     * Assigned only in requestConsent, so dismissProgressDialog must not run before requestConsent
     * has shown the dialog.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Stays null until gotoNextActivity reaches its splash branch, so the safe calls in onResume,
     * onStop and onBackPressed do nothing before then.
     */
    var splashTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds. The timer ticks every 1000 ms, but onTick is empty, so
     * only onFinish matters.
     */
    var SPLASH_TIME_OUT: Long = 3000
    var isAskPermission = false
    /**
     * Rebuilt on each askLocationPermission call to match the running API level, so this initial
     * value is only a default.
     */
    var permissions: List<String> = mutableListOf(Manifest.permission.READ_PHONE_STATE)
    lateinit var locationSDK: LocationSDK
    val preferencesManager: PreferencesManager by lazy {
        PreferencesManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListener touch its views.
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceUtils = PrefrenceUtils(this)
        locationSDK = LocationSDK(this)

        prefrenceUtils = com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(this)
        // The billing connection and the Remote Config fetch are both asynchronous; their results
        // arrive later through callbacks, not before initView runs.
        setBillingClient()
        getRemoteConfigValue()
        // Must be assigned before requestConsent, which force-unwraps it.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        ConstantUtils.IS_SPLASH_SCREEN = true
        initializeClarity()
        prefrenceUtils.getSDKConsent(this)
        // initView picks the visible layout and may start navigation at once; initListener then
        // wires the start buttons on the permission page.
        initView()
        initListener()
    }

    /**
     * Chooses between the splash and the permission page from the stored privacy flag, logs the
     * matching first-visit or repeat event, and prepares the decline link and the splash
     * interstitial.
     */
    fun initView() {
        // The notification row is shown only on API 33+, matching askLocationPermission, which
        // adds POST_NOTIFICATIONS only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.constNotification.visibility = View.VISIBLE

        } else {
            binding.constNotification.visibility = View.GONE
        }

        // A TextView forwards taps to clickable spans only with LinkMovementMethod set; without
        // it, links in these texts would not respond.
        binding.tvLocation1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLocation12.movementMethod = LinkMovementMethod.getInstance()
        // Makes the given string inside tvDecline a clickable span; tapping it opens the decline
        // dialog.
        ClickSpan.clickify(binding.tvDecline, getString(R.string.str_decling)) {
            Log.d("MainActivity", "Link 1 clicked")
            openDeclineDialog()
        }

        // Reads the id KeyUtils holds when initView runs; a new id from getRemoteConfigValue is
        // used only if that fetch has already completed.
        AdmobAdManager.getInstance(this)
            .loadInterstitialAd(this, KeyUtils.admob_splash_screen_interstitial_id_new)


        // Privacy is saved as accepted in openLanguageScreen, so this branch is taken once the
        // first-run flow has passed through there.
        if (prefrenceUtils.getIsAcceptPrivacy(this)) {
            if (trackingManager.isFirstTimeGetStartedActivity()) {
                trackingManager.setGetStartedActivityAsVisited()
            } else {
                trackingManager.logEventOnce("view_splash_repeat", "")
                Log.d("view_splash", "view_splash_repeat: ")
            }


            binding.constSplash.visibility = View.VISIBLE
            binding.constPermission.visibility = View.GONE
            val animation =
                AnimationUtils.loadAnimation(this, R.anim.splash_animation)
            // All three callbacks are empty, so the animation is only visual and navigation does
            // not wait for it to end.
            animation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {


                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            binding.constIconView.startAnimation(animation)
            Log.e("TAG", "initView:checkAndProcessPermission ")
            // Runs immediately while the icon animates; the animation and the permission check
            // proceed side by side.
            checkAndProcessPermission()
        } else {
            // First-run branch: nothing navigates until one of the start buttons is tapped.
            binding.constSplash.visibility = View.GONE
            binding.constPermission.visibility = View.VISIBLE
            if (trackingManager.isFirstTimeGetStartedActivity()) {
                trackingManager.logEventOnce("view_policy_accepted", "")
                trackingManager.logEventOnce("view_splash_new", "")
                Log.d("view_splash", "view_splash_new: ")
                trackingManager.setGetStartedActivityAsVisited()
            } else {
                trackingManager.logEventOnce("view_policy_accepted_repeat", "")
            }

        }
    }

    /**
     * Both start buttons run the same request flow; only startButton logs the Click_Get_Start
     * event.
     */
    fun initListener() {
        binding.startButton.setOnClickListener(View.OnClickListener {

            trackingManager.logEventOnce("Click_Get_Start", "")
            askLocationPermission()

        })
        binding.startButton2.setOnClickListener(View.OnClickListener {
            askLocationPermission()

        })
    }

    /**
     * Shows a progress dialog while the consent manager gathers consent. The callback closes the
     * dialog and continues into the permission request.
     */
    fun requestConsent() {
        progressDialog = ProgressDialogHelper.showProgressDialog(this)
        googleMobileAdsConsentManager!!.gatherConsent(this) { consentError ->
            dismissProgressDialog()
            // Saved as true before the error check, so the flag is stored even when consent
            // gathering reports an error.
            prefrenceUtils.saveSDKConsent(this@PermissionActivity, true)
            // Consent has been gathered.
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.e("TAG", "requestConsent: " + consentError.message)
            }
            // The permission flow continues whether or not ads may be requested.
            askLocationPermission()
        }
    }

    /**
     * Guards against dismissing a dialog that is already closed. progressDialog is lateinit, so
     * this needs requestConsent to have run first.
     */
    private fun dismissProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Used on the splash path. While the denial count is below 2 and consent was not denied,
     * missing phone or notification grants switch to the second permission view instead of
     * navigating.
     */
    private fun checkAndProcessPermission() {
        val deniedCount = preferenceUtils!!.getIntValueLocation("location_permission_denied_count", 0)
        val isConsentDeny = preferenceUtils!!.getBooleanValueConsent("ISCONSENTDENY", false)
        // With a count of 0 or 1 and no consent denial, the grants are checked. With a count of 2,
        // or with ISCONSENTDENY true, the code goes straight to gotoNextActivity.
        if (deniedCount < 2 && !isConsentDeny) {
            if (checkPhoneNotiPermission()) {
                gotoNextActivity()
            } else {
                // All three containers are set explicitly, so only the second permission view
                // remains visible.
                binding.constSplash.visibility = View.GONE
                binding.constPermission.visibility = View.GONE
                binding.constPermissionSecond.visibility = View.VISIBLE
                updateSecondView()
            }
        } else {
            Log.e("TAG", "gotoNextActivity: 55555 ")
            gotoNextActivity()
        }

    }

    /**
     * Despite its name, this requests READ_PHONE_STATE, plus POST_NOTIFICATIONS on API 33+.
     * Location is not in the list; it only decides routing later in gotoNextActivity.
     */
    private fun askLocationPermission() {
        val locationCount = prefrenceUtils.getLocationPermissionCount(this)
        Log.e("TAG", "requestConsent:checkAndProcessPermission " + locationCount)
        // The counter caps how often the request runs. Count 0 requests and stores 1, count 1
        // requests and stores 2, and count 2 skips the request and navigates directly.
        if (locationCount < 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = mutableListOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS,
                )
            } else {
                permissions = mutableListOf(
                    Manifest.permission.READ_PHONE_STATE,
                )

            }
            Log.e("TAG", "requestConsent:permissions " + permissions.size)
            Log.e("TAG", "requestConsent:permissions=== " + permissions.toString())
            Log.e("TAG", "requestConsent:permissions===>> " + permissions)
            Dexter.withContext(this)
                .withPermissions(permissions)
                .withListener(object : MultiplePermissionsListener {
                    // The report is not read. Each permission is rechecked through ContextCompat,
                    // so the logged allow or deny events reflect the actual grant state.
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        Log.e("TAG", "gotoNextActivity: 33333 ")
                        if (checkPhoneStatePermission()) {
                            trackingManager.logEventOnce("dialog_phone_call_permission_allow", "")
                        } else {
                            trackingManager.logEventOnce("dialog_phone_call_permission_seny", "")
                        }

                        if (checkNotificationPermission()) {
                            trackingManager.logEventOnce("dialog_notification_permission_allow", "")
                        } else {
                            trackingManager.logEventOnce("dialog_notification_permission_deny", "")
                        }
                        // Incremented after every result, allowed or denied, and saved before
                        // navigation.
                        prefrenceUtils.putLocationPermissionCount(
                            this@PermissionActivity,
                            locationCount + 1
                        )
                        isAskPermission = true
                        // Navigation follows each completed request regardless of outcome, so
                        // denying a permission does not keep the user on this screen.
                        gotoNextActivity()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest?>?,
                        permissionToken: PermissionToken
                    ) {
                        Log.e("TAG", "gotoNextActivity: 7777 ")
                        // Continues straight to the system dialog without showing any custom
                        // rationale first.
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        } else {
            // The request limit has been reached, so navigation proceeds without asking again.
            Log.e("TAG", "gotoNextActivity: 55555 ")
            gotoNextActivity()
        }
    }

    /**
     * Sets each tick icon on the second view from the live grant state. It includes location,
     * which this screen never requests itself.
     */
    private fun updateSecondView() {
        if (checkPhoneStatePermission()) {
            binding.ivPhone2.setImageResource(R.drawable.ic_check_selected)
        } else {

            binding.ivPhone2.setImageResource(R.drawable.ic_check_normal)
        }

        if (checkNotificationPermission()) {
            binding.ivNoti2.setImageResource(R.drawable.ic_check_selected)
        } else {
            binding.ivNoti2.setImageResource(R.drawable.ic_check_normal)
        }
        if (checkLocationPermission()) {
            binding.ivLocation2.setImageResource(R.drawable.ic_check_selected)
        } else {
            binding.ivLocation2.setImageResource(R.drawable.ic_check_normal)
        }
    }

    /**
     * Central exit point for both the splash and first-run paths. If language is not yet enabled,
     * it delegates to openLanguageScreen with no delay; otherwise it shows the splash and routes
     * when the countdown ends.
     */
    private fun gotoNextActivity() {
        Log.e("TAG", "gotoNextActivity: 000----")
        if (!prefrenceUtils.getLanguageEnable()) {
            openLanguageScreen()

        } else {
            binding.constSplash.visibility = View.VISIBLE
            binding.constPermission.visibility = View.GONE
            binding.constPermissionSecond.visibility = View.GONE
            // The timer is kept in splashTimer so that onStop and onBackPressed can cancel it and
            // onResume can start it again. A restart runs the full SPLASH_TIME_OUT, so a splash
            // that went to the background waits another 3 s.
            splashTimer = object : CountDownTimer(SPLASH_TIME_OUT, 1000) {
                override fun onFinish() {
                    runOnUiThread {
                        // Both fine and coarse location must be granted to go straight to
                        // MainActivity. If either is missing, the stored counters decide.
                        if (ContextCompat.checkSelfPermission(
                                this@PermissionActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                this@PermissionActivity,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {

                            val mainIntent =
                                Intent(this@PermissionActivity, MainActivity::class.java)
                            // The isFromSplash extra is set on this route only; the MainActivity
                            // launch in openLanguageScreen omits it.
                            mainIntent.putExtra("isFromSplash", true)
                            startActivity(mainIntent)
                            // Finishing removes this screen, so Back from the next screen does not
                            // return to the splash.
                            finish()

                        } else {
                            val deniedCount = preferenceUtils!!.getIntValueLocation(
                                "location_permission_denied_count",
                                0
                            )
                            val isConsentDeny =
                                preferenceUtils!!.getBooleanValueConsent("ISCONSENTDENY", false)

                            // Same rule as checkAndProcessPermission. A denial count below 2 with
                            // no consent denial offers LocationActivity; otherwise MainActivity
                            // opens without location.
                            if (deniedCount < 2 && !isConsentDeny) {
                                startActivity(
                                    Intent(
                                        this@PermissionActivity,
                                        LocationActivity::class.java
                                    )
                                )
                                finish()
                                Log.d("deniedCount", "onRequestPermissionsResult: " + deniedCount)
                            } else {
                                val mainIntent =
                                    Intent(this@PermissionActivity, MainActivity::class.java)
                                mainIntent.putExtra("isFromSplash", true)
                                startActivity(mainIntent)
                                finish()
                            }

                        }
                    }
                }


                override fun onTick(millisUntilFinished: Long) {

                }

            }
            splashTimer?.start()
        }
    }

    /**
     * Called only while language is not enabled. It marks privacy as accepted and chooses between
     * LanguageActivity, MainActivity and LocationActivity.
     */
    private fun openLanguageScreen() {
        if (!prefrenceUtils.getIsAcceptPrivacy(this)) {
            // Default alarms are inserted only while the privacy flag is still false, and the next
            // line sets it true. As a result, they are added once unless that flag is cleared.
            insertDefaultAlarm()
        }
        prefrenceUtils.saveIsAcceptPrivacy(this, true)
        // The caller guarantees getLanguageEnable is false, so in practice getIsAppOpen alone
        // chooses the LanguageActivity route here.
        if (prefrenceUtils.getIsAppOpen(this) && !prefrenceUtils.getLanguageEnable()) {
            val mIntent = Intent(this@PermissionActivity, LanguageActivity::class.java)
            mIntent.putExtra(ConstantUtils.IS_FROM_SETTINGS, false)
            startActivity(mIntent)
            finish()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // Unlike gotoNextActivity's route, this MainActivity launch carries no
                // isFromSplash extra.
                val mainIntent =
                    Intent(this@PermissionActivity, MainActivity::class.java)

                startActivity(mainIntent)
                finish()

            } else {
                val deniedCount =
                    preferenceUtils!!.getIntValueLocation("location_permission_denied_count", 0)
                val isConsentDeny =
                    preferenceUtils!!.getBooleanValueConsent("ISCONSENTDENY", false)

                // Same denial-count and consent rule as the splash route. The fallback here is
                // LanguageActivity rather than MainActivity.
                if (deniedCount < 2 && !isConsentDeny) {
                    startActivity(
                        Intent(
                            this@PermissionActivity,
                            LocationActivity::class.java
                        )
                    )
                    finish()
                    Log.d("deniedCount", "onRequestPermissionsResult: " + deniedCount)
                } else {
                    val mIntent = Intent(this@PermissionActivity, LanguageActivity::class.java)
                    // Passes IS_FROM_SETTINGS as false so LanguageActivity can tell this launch
                    // apart from one opened from settings.
                    mIntent.putExtra(ConstantUtils.IS_FROM_SETTINGS, false)
                    startActivity(mIntent)
                    finish()
                }

            }
        }
    }

    /**
     * Returns true only when both coarse and fine location are granted.
     */
    private fun checkLocationPermission(): Boolean {
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        return coarseLocationPermission == PackageManager.PERMISSION_GRANTED && fineLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPhoneStatePermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)

        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun checkNotificationPermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
        return result == PackageManager.PERMISSION_GRANTED

    }

    /**
     * On API 33+ both phone state and notifications must be granted. Below that, only phone state
     * counts, since notifications need no runtime grant there.
     */
    private fun checkPhoneNotiPermission(): Boolean {
        val phoneStatePermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        val notificationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return phoneStatePermission == PackageManager.PERMISSION_GRANTED && notificationPermission == PackageManager.PERMISSION_GRANTED

        } else {
            return phoneStatePermission == PackageManager.PERMISSION_GRANTED
        }


    }

    /**
     * Cancelling the timer prevents a pending countdown from launching the next screen after the
     * user has left.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        splashTimer?.cancel()

    }

    /**
     * On first launch splashTimer is null until gotoNextActivity creates it, so nothing starts here.
     * A timer that gotoNextActivity already started is cancelled first, so one countdown runs.
     */
    override fun onResume() {
        super.onResume()
        Log.e(
            "TAG",
            "onResume: PermissionScreen getIsSubscriptionActive " + com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(
                this@PermissionActivity
            ).getIsSubscriptionActive()
        )

        splashTimer?.cancel()
        splashTimer?.start()
    }

    /**
     * Only logs the stored subscription flag, read through a fresh helper instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e(
            "TAG",
            "onDestroy: PermissionScreen getIsSubscriptionActive " + com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(
                this@PermissionActivity
            ).getIsSubscriptionActive()
        )
    }

    /**
     * Pairs with onResume. The countdown stops while the screen is hidden, and onResume restarts
     * it from the full length.
     */
    override fun onStop() {
        super.onStop()
        splashTimer?.cancel()

    }

    /**
     * Seeds three disabled alarms, each vibrating with a snooze time of 10. They differ in time,
     * label and repeat days, and each is inserted as soon as it is built.
     */
    private fun insertDefaultAlarm() {
        val db = ClockAppDatabaseHelper.getInstance(this)

        val riseAndShineAlarm: Alarm = Alarm.builder()
            .hour(6)
            .minutes(0)
            .label("Good Morning")
            .ringtone("")
            .vibrates(true)
            .enabled(false)
            .snoozTime(10)
            .build()


        // Sets every day index from 0 to NUM_DAYS - 1, so the 6:00 alarm repeats on all days.
        for (i in 0 until DaysOfWeek.NUM_DAYS) {

            riseAndShineAlarm.setRecurring(i, true)

        }
        db.insertAlarm(riseAndShineAlarm)


        var alarm = Alarm.builder()
            .hour(7)
            .minutes(0)
            .label("Wake up, my love")
            .ringtone("")
            .vibrates(true)
            .enabled(false)

            .snoozTime(10)
            .build()

        for (i in 0 until DaysOfWeek.NUM_DAYS) {
            // Only even indices repeat, for example 0, 2 and 4 with odd ones off, so the 7:00
            // alarm alternates days.
            if (i % 2 == 0) {
                alarm.setRecurring(i, true)
            } else {
                alarm.setRecurring(i, false)
            }


        }
        db.insertAlarm(alarm)

        var eveAlarm = Alarm.builder()
            .hour(7)
            .minutes(30)
            .snoozTime(10)
            .label("Hi, hello, how are you?")
            .ringtone("")
            .vibrates(true)

            .enabled(false)
            .build()

        // The 7:30 alarm repeats on every day index, like the first alarm.
        for (i in 0 until DaysOfWeek.NUM_DAYS) {

            eveAlarm.setRecurring(i, true)

        }

        db.insertAlarm(eveAlarm)


    }

    /**
     * Fetches and activates Remote Config. On success it copies string values into KeyUtils fields
     * that other screens read, and may preload the language native ad. On failure, KeyUtils keeps
     * its existing values.
     */
    fun getRemoteConfigValue() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task: Task<Boolean?> ->
                if (task.isSuccessful) {
                    // True when fetched values were activated; false when the active config was
                    // already current.
                    val updated = task.result

                    Log.d("TAG", "Config params updated: $updated")
                    Log.e(
                        "TAG",
                        "getRemoteConfigValue:admob_splash_screen_interstitial_id_new 1= " + KeyUtils.admob_splash_screen_interstitial_id_new
                    )
                    KeyUtils.admob_banner_rining_screen =
                        remoteConfig.getString("admob_banner_rining_screen")
                    KeyUtils.admob_home_screen_banner_id =
                        remoteConfig.getString("admob_home_screen_banner_id")
                    KeyUtils.admob_add_new_alarm_banner_id =
                        remoteConfig.getString("admob_add_new_alarm_banner_id")
                    KeyUtils.admob_add_edit_alarm_banner_id =
                        remoteConfig.getString("admob_add_edit_alarm_banner_id")


                    // Initialize admob Ads ids
                    KeyUtils.cdo_screen_banner_Ad_27_09_24_1 =
                        remoteConfig.getString("cdo_screen_banner_Ad_27_09_24_1")
                    KeyUtils.cdo_screen_banner_Ad_27_09_24_2 =
                        remoteConfig.getString("cdo_screen_banner_Ad_27_09_24_2")
                    KeyUtils.admob_splash_screen_interstitial_id_new =
                        remoteConfig.getString("admob_splash_screen_interstitial_id_new")
                    KeyUtils.native_s_alarm_clock = remoteConfig.getString("native_s_alarm_clock")
                    KeyUtils.app_open_s_alarm_clock =
                        remoteConfig.getString("app_open_s_alarm_clock")
                    KeyUtils.language_native_ad_loading_strategy =
                        remoteConfig.getString("language_native_ad_loading_strategy")
                    KeyUtils.language_native_ad_loading_strategy =
                        remoteConfig.getString("language_native_ad_loading_strategy")

                    KeyUtils.language_special_banner =
                        remoteConfig.getString("language_special_banner")
                    Log.e(
                        "TAG",
                        "getRemoteConfigValue:language_special_banner 1= " + KeyUtils.language_special_banner
                    )

                    KeyUtils.language_ad_type = remoteConfig.getString("language_ad_type")
                    Log.e(
                        "TAG",
                        "getRemoteConfigValue:native_s_alarm_clock = " + KeyUtils.native_s_alarm_clock
                    )
                    Log.e(
                        "TAG",
                        "getRemoteConfigValue:language_special_banner = " + KeyUtils.language_special_banner
                    )

                    Log.e(
                        "TAG",
                        "getRemoteConfigValue:language_ad_type 2= " + KeyUtils.language_ad_type + "  ??? " + KeyUtils.language_native_ad_loading_strategy
                    )

                    // The native ad is preloaded only when both the ad type and the loading
                    // strategy match their KeyUtils constants, compared case-insensitively. Any
                    // other combination preloads nothing here.
                    if (KeyUtils.language_ad_type.equals(
                            KeyUtils.language_ad_type_native, true
                        ) && KeyUtils.language_native_ad_loading_strategy.equals(
                            KeyUtils.language_ad_preload, ignoreCase = true
                        )
                    ) {
                        AdmobAdManager.getInstance(this).preLoadLanguageNativeAd(this)

                    }

                }
            }
    }

    /**
     * Receives the connection status from the billing listener so observers can react when the
     * client connects.
     */
    private val isBillingClientConnected: MutableLiveData<Boolean> = MutableLiveData()
    private var mBillingClient: BillingClient? = null
    /**
     * Returns the mutable LiveData itself, so callers can both observe it and set its value.
     */
    fun isBillingClientConnected(): MutableLiveData<Boolean> {
        return isBillingClientConnected
    }

    private lateinit var iapConnector: IapConnector


    /**
     * Builds the IapConnector with one non-consumable and one subscription key and registers three
     * listeners. Only the restore callbacks change stored state; purchase, price and failure
     * callbacks just log.
     */
    fun setBillingClient() {

        val purchaseKeys = listOf(PRODUCT_PREMIUM)
        val consumableKeys = listOf("")
        val subscriptionKeys = listOf(SUBCRIPTION_PREMIUM)

        iapConnector = IapConnector(
            context = this,
            nonConsumableKeys = purchaseKeys,
            consumableKeys = consumableKeys,
            subscriptionKeys = subscriptionKeys,
            key = "YOUR_LICENSE_PUBLIC_KEY",
            enableLogging = false
        )


        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                Log.d("KSA", "This is the status: $status and response code is: $billingResponseCode")
                // Publishes the status flag reported by the connector; the response code is only
                // logged.
                isBillingClientConnected().value = status
            }

        })

        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                // list of available products will be received here, so you can update UI with prices if needed
                Log.e("TAG:", "onPricesUpdated:iapKeyPrices === " + iapKeyPrices)
            }

            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                Log.e("TAG:", "onProductPurchased:purchaseInfo === " + purchaseInfo)

            }

            override fun onProductRestored(purchaseInfo: PurchaseInfo) {
                Log.e("TAG:", "onProductRestored:purchaseInfo === " + purchaseInfo)

                // Only the PRODUCT_PREMIUM product is handled; restoring any other product leaves
                // both stored flags unchanged.
                if (purchaseInfo.sku == PRODUCT_PREMIUM) {
                    // A purchaseState of exactly 1 writes true, and any other state writes false.
                    // Both the worldclock preferences and the library PreferencesManager are
                    // updated so the two stores agree.
                    if (purchaseInfo.purchaseState == 1) {
                        com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(this@PermissionActivity).putIsSubscriptionActive(true)

                        com.example.mylibrary.calling.Common.PreferencesManager.getInstance(applicationContext).setIsSubscriptionActive(applicationContext,true)
                    } else {
                        com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(this@PermissionActivity).putIsSubscriptionActive(false)

                        com.example.mylibrary.calling.Common.PreferencesManager.getInstance(applicationContext).setIsSubscriptionActive(applicationContext,false)
                    }
                }
                // Called when purchases are restored for non-subscription purchase
            }

            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?) {
            }


        })


        iapConnector.addSubscriptionListener(object :
            SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                Log.e("TAG", "onSubscriptionRestored: " + purchaseInfo)
                // A matching sku follows the same state rule as product restores. Any other sku
                // writes false to both stores.
                if (purchaseInfo.sku == SUBCRIPTION_PREMIUM) {

                    if (purchaseInfo.purchaseState == 1) {
                        com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(this@PermissionActivity).putIsSubscriptionActive(true)

                        com.example.mylibrary.calling.Common.PreferencesManager.getInstance(applicationContext).setIsSubscriptionActive(applicationContext,true)
                    } else {
                        com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(this@PermissionActivity).putIsSubscriptionActive(false)

                        com.example.mylibrary.calling.Common.PreferencesManager.getInstance(applicationContext).setIsSubscriptionActive(applicationContext,false)
                    }

                } else {
                    com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(this@PermissionActivity).putIsSubscriptionActive(false)
                    com.example.mylibrary.calling.Common.PreferencesManager.getInstance(applicationContext).setIsSubscriptionActive(applicationContext,false)

                }
                // Called when purchases are restored for subscription purchase
            }

            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                Log.e("TAG", "onSubscriptionPurchased:1= " + purchaseInfo)


            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                Log.e("TAG", "onPricesUpdated:====Subscription == " + iapKeyPrices)
            }

            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?) {
                Log.e("TAG", "onPurchaseFailed:>>>> " + purchaseInfo)
            }


        })
    }

    /**
     * Shows the decline confirmation from the clickable span in tvDecline. No only closes the
     * dialog; Exit closes it and finishes this activity.
     */
    private fun openDeclineDialog() {
        Log.e("TAG", "open exit: ")
        val dialog = Dialog(this, R.style.dialogTheme)
        dialog.setContentView(R.layout.dialog_decline_layout)
        val window = dialog.window
        // A transparent window background leaves only the layout's own drawing visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val tvNo = dialog.findViewById<TextView>(R.id.tvNo)
        val tvExit = dialog.findViewById<TextView>(R.id.mTvExit)


        tvNo.setOnClickListener {
            dialog.dismiss()
        }
        tvExit.setOnClickListener {
            dialog.dismiss()
            // Finishing happens after the dialog is dismissed, so the dialog does not outlive its
            // activity.
            finish()
        }

    }

}
