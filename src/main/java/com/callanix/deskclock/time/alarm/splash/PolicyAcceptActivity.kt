/*
 * Runs a first-launch screen that moves the user from an app-permission panel (phone state, plus
 * notifications on API 33 and above) to a location panel. From there it routes to the language
 * screen, the location screen or the main screen. The start button gathers ad consent first when a
 * network is available, then requests the phone permissions through Dexter. The location button
 * requests location permissions and then calls gotoNextActivity. Both requests read one stored
 * location permission count, and once that count reaches 2 they skip their prompts. The first time
 * the user goes through the language route without having accepted privacy, three disabled default
 * alarms are saved before the acceptance flag is written.
 */
package com.callanix.deskclock.time.alarm.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log

import androidx.core.content.ContextCompat

import com.callanix.deskclock.time.alarm.BaseActivity
import com.callanix.deskclock.time.alarm.LanguageActivity
import com.callanix.deskclock.time.alarm.MainActivity
import com.callanix.deskclock.time.alarm.PrivacyActivity
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager
import com.callanix.deskclock.time.alarm.alarms.Alarm
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper
import com.callanix.deskclock.time.alarm.databinding.ActivityPolicyAcceptBinding
import com.example.mylibrary.calling.Util.ConstantUtils
import com.callanix.deskclock.time.alarm.util.gone
import com.callanix.deskclock.time.alarm.util.visible
import com.callanix.deskclock.time.alarm.util.ProgressDialogHelper
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PolicyAcceptActivity : BaseActivity() {
    lateinit var binding: ActivityPolicyAcceptBinding
    /**
     * Nullable twin of prefrenceUtils, built from the same context in onCreate; it is read only in
     * gotoNextActivity for the denied-count and consent-denied lookups.
     */
    private var preferenceUtils: PrefrenceUtils? = null
    /**
     * This initial set is never requested as is: checkAndProcessPermission replaces it before
     * asking, and the location request uses its own local array.
     */
    var permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    lateinit var prefrenceUtils: PrefrenceUtils
    /**
     * Assigned only inside insertDefaultAlarm, so as lateinit it is unset on any run that skips
     * default alarm insertion.
     */
    lateinit var databaseHelper: ClockAppDatabaseHelper
    lateinit var mAlarmController: AlarmController
    /**
     * Set true after the phone-permission result and on every onPause; it is otherwise only logged
     * in onResume.
     */
    var isAskPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyAcceptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefrenceUtils = PrefrenceUtils(this)
        preferenceUtils = PrefrenceUtils(this)
        initView()
    }

    private fun initView() {
        setPrivacyText()
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance())
        // When the phone permissions are already granted, the app-permission panel is skipped and
        // the location panel shows at once.
        if (checkPhoneNotiPermission()) {
            binding.linanimview.gone()
            binding.linLocationPermission.visible()
            binding.linAppPermission.gone()
            initViewOutLogic()
        } else {
            binding.linanimview.gone()
            binding.linLocationPermission.gone()
            binding.linAppPermission.visible()
        }

        binding.startButton.setOnClickListener {
            // With a network, the consent callback goes on to the permission request itself;
            // offline, the consent step is left out and the request runs directly.
            if (isNetworkAvailable()) {
                requestConsent()
            } else {
                checkAndProcessPermission()
            }
        }
        binding.startLocationButton.setOnClickListener {
            checkLocationProcessPermission()
        }
        binding.actionPrivacyOption.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("from", 1)
            startActivity(intent)
        }

    }

    fun initViewOutLogic() {
        // The stored value picks which of permissionNote and actionDecline are visible. Any value
        // not listed leaves both as the layout set them. Case 2 changes only actionDecline.
        when (com.brivono.allsdk.PreferencesManager(this).getOutlogicAccommodation()) {
            1 -> {
                binding.permissionNote.gone()
                binding.actionDecline.gone()
            }

            2 -> {
                binding.actionDecline.visible()
            }

            3, 4 -> {
                binding.permissionNote.visible()
                binding.actionDecline.gone()
            }

            11 -> {
                binding.actionDecline.visible()
                binding.permissionNote.visible()
            }

            5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 17 -> {
                binding.permissionNote.visible()
                binding.actionDecline.visible()
            }
        }
    }


    fun requestConsent() {
        val progressdialog = ProgressDialogHelper.showProgressDialog(this)
        val consentManager: GoogleMobileAdsConsentManager? = googleMobileAdsConsentManager
        consentManager!!.gatherConsent(
            this
        ) { error ->
            progressdialog.dismiss()
            // Consent is saved as true and the analytics event is logged even when gathering
            // returned an error.
            prefrenceUtils.saveSDKConsent(this, true)
            val bundle = Bundle()
            bundle.putBoolean("Monedata_consent", true)
            FirebaseAnalytics.getInstance(this).logEvent("Monedata_consent", bundle)
            if (error != null) {
                Log.e("TAG", "requestConsent: " + error.message)
            }
            // Continue to the permission requests whether or not ads may be requested
            checkAndProcessPermission()
        }
    }

    private fun checkAndProcessPermission() {
        // The count is raised only by the location flow, so after two location requests this step
        // also skips its prompt and goes straight to the location panel.
        val currentCount: Int = prefrenceUtils.getLocationPermissionCount(this)
        if (currentCount < 2) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions ask
            // for phone state alone.
            permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else {
                arrayOf<String>(Manifest.permission.READ_PHONE_STATE)
            }
            Dexter.withContext(this)
                .withPermissions(*permissions)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        Log.e("TAG", "gotoNextActivity: 33333 ")
                        // The report is not inspected: the location panel appears whether the user
                        // granted or denied.
                        isAskPermission = true
                        binding.linLocationPermission.visible()
                        binding.linAppPermission.gone()
                        initViewOutLogic()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest>,
                        permissionToken: PermissionToken
                    ) {
                        Log.e("TAG", "gotoNextActivity: 7777 ")
                        // Lets the system dialog continue without showing any custom rationale
                        // first.
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        } else {
            Log.e("TAG", "gotoNextActivity: 55555 ")
            binding.linLocationPermission.visible()
            binding.linAppPermission.gone()
        }
    }


    private fun checkLocationProcessPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val currentCount: Int = prefrenceUtils.getLocationPermissionCount(this)
        // Example: at count 0 the request runs and the stored count becomes 1. At count 1 it runs
        // again and the count becomes 2. At count 2 it goes straight to gotoNextActivity.
        if (currentCount < 2) {
            Dexter.withContext(this)
                .withPermissions(*permissions)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        Log.e("TAG", "gotoNextActivity: 33333 ")
                        val bundle = Bundle()
                        // Counts as allowed only when both fine and coarse location are granted,
                        // because checkLocationPermission requires both.
                        if (checkLocationPermission()) {
                            prefrenceUtils.saveLocationPermission(this@PolicyAcceptActivity, true)
                            bundle.putBoolean("Location_while_using_App", true)
                            FirebaseAnalytics.getInstance(this@PolicyAcceptActivity).logEvent("Location_while_using_App", bundle)
                        } else {
                            bundle.putBoolean("Location_do_off", true)
                            FirebaseAnalytics.getInstance(this@PolicyAcceptActivity).logEvent("Location_do_off", bundle)
                        }
                        // Incremented after every answered request, whether it was granted or
                        // denied.
                        prefrenceUtils.putLocationPermissionCount(this@PolicyAcceptActivity, currentCount + 1)
                        gotoNextActivity()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest>,
                        permissionToken: PermissionToken
                    ) {
                        Log.e("TAG", "gotoNextActivity: 7777 ")
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        } else {
            Log.e("TAG", "gotoNextActivity: 55555 ")
            gotoNextActivity()
        }
    }



    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume:isAskPermission " + isAskPermission)
    }

    override fun onPause() {
        super.onPause()
        // Any pause sets the flag, including one caused by a system permission dialog covering the
        // screen.
        isAskPermission = true
    }

    private fun gotoNextActivity() {
        // The result is discarded here; the same check is made again below when choosing the
        // destination.
        checkLocationPermission()
        SplashActivity.isLoadToFail = true
        // Shows the animation panel and hides both permission panels while the next screen is
        // started.
        binding.linanimview.visible()
        binding.linLocationPermission.gone()
        binding.linAppPermission.gone()

        // While the language flag is unset, the language screen wins regardless of the location
        // result.
        if (!prefrenceUtils.getLanguageEnable()) {
            openLanguageScreen()
        } else {
            if (checkLocationPermission()) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Example: deniedCount 1 with consent not denied leads to LocationActivity;
                // deniedCount 2, or a denied consent, leads to LanguageActivity with
                // IS_FROM_SETTINGS false.
                val deniedCount = preferenceUtils!!.getIntValueLocation("location_permission_denied_count", 0)
                val consentDenied = preferenceUtils!!.getBooleanValueConsent("ISCONSENTDENY", false)
                if (deniedCount < 2 && !consentDenied) {
                    val intent = Intent(this, LocationActivity::class.java)
                    startActivity(intent)
                    finish()
                    Log.d("deniedCount", "onRequestPermissionsResult: $deniedCount")
                } else {
                    val intent = Intent(this, LanguageActivity::class.java)
                    intent.putExtra(ConstantUtils.IS_FROM_SETTINGS, false)
                    startActivity(intent)
                    finish()
                }
            }

        }
    }

    private fun openLanguageScreen() {
        // The privacy flag is saved right after this check, so the default alarms are written at
        // most once across launches through this path.
        if (!prefrenceUtils.getIsAcceptPrivacy(this))
            insertDefaultAlarm();
        prefrenceUtils.saveIsAcceptPrivacy(this, true)
        val intent = Intent(this, LanguageActivity::class.java)
        intent.putExtra(ConstantUtils.IS_FROM_SETTINGS, false)
        startActivity(intent)
        finish()
    }

    fun setPrivacyText() {
        binding.txtPrivacy.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("from", 1)
            startActivity(intent)
        }
    }


    private fun insertDefaultAlarm() {
        databaseHelper = ClockAppDatabaseHelper.getInstance(this)
        // Built with the root content view; the controller is not used again in this method.
        mAlarmController = AlarmController(this, binding.mainContent);
        // 6:00 alarm with an empty ringtone string, vibration on, a 10-minute snooze and enabled
        // false, so it stays off until the user turns it on.
        val alarm = Alarm.builder()
            .hour(6)
            .minutes(0)
            .label("Good Morning")
            .ringtone("")
            .vibrates(true)
            .enabled(false)
            .snoozTime(10)
            .build();
        // Marks every day index from 0 up to NUM_DAYS - 1 as recurring.
        for (i in 0 until DaysOfWeek.NUM_DAYS) {
            alarm.setRecurring(i, true);
        }
        databaseHelper.insertAlarm(alarm);

        // 7:00 alarm with the same settings as the first one, apart from its label and its
        // recurrence.
        val alarm2 = Alarm.builder()
            .hour(7)
            .minutes(0)
            .label("Wake up, my love")
            .ringtone("")
            .vibrates(true)
            .enabled(false)
            .snoozTime(10)
            .build();

        for (i in 0 until DaysOfWeek.NUM_DAYS) {
            // Only even day indices recur. For example, if NUM_DAYS is 7, indices 0, 2, 4 and 6
            // are on and 1, 3 and 5 are off.
            if (i % 2 == 0) {
                alarm2.setRecurring(i, true);
            } else {
                alarm2.setRecurring(i, false);
            }
        }
        databaseHelper.insertAlarm(alarm2);

        // 7:30 alarm with the same settings, recurring on every day index like the first one.
        val alarm3 = Alarm.builder()
            .hour(7)
            .minutes(30)
            .label("Hi, hello, how are you?")
            .ringtone("")
            .vibrates(true)
            .enabled(false)
            .snoozTime(10)
            .build();

        for (i in 0 until DaysOfWeek.NUM_DAYS) {
            alarm3.setRecurring(i, true);
        }
        databaseHelper.insertAlarm(alarm3);
    }

    private fun checkLocationPermission(): Boolean {
        val coarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        // Granting only approximate location still returns false, because fine location must be
        // granted as well.
        return coarseLocationPermission == PackageManager.PERMISSION_GRANTED
                && fineLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPhoneNotiPermission(): Boolean {
        val phoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        // This value is read on every version but used only when the SDK is at least 33.
        val notificationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)

        // On API 33 and above both permissions must be granted; below that, phone state alone
        // decides.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            phoneStatePermission == PackageManager.PERMISSION_GRANTED
                    && notificationPermission == PackageManager.PERMISSION_GRANTED
        else
            phoneStatePermission == PackageManager.PERMISSION_GRANTED

    }

    override fun onBackPressed() {
        // Calls finish after the default back handling, ending this screen without starting
        // another.
        super.onBackPressed()
        finish()
    }
}
