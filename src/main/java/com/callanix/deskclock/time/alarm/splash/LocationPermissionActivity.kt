/*
 * Runs a first-launch screen that shows privacy text with a tappable link, then moves the user
 * into the app from the start button. Online, ad consent is gathered first and its callback
 * continues into the permission step; offline, the permission step runs directly. Dexter requests
 * runtime permissions until two requests have completed, a count kept in preferences, and then
 * navigation goes to the language screen or the main screen. The first time privacy acceptance is
 * recorded, three disabled default alarms are written to the database.
 */
package com.callanix.deskclock.time.alarm.splash

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.callanix.deskclock.time.alarm.BaseActivity
import com.callanix.deskclock.time.alarm.LanguageActivity
import com.callanix.deskclock.time.alarm.MainActivity
import com.callanix.deskclock.time.alarm.PrivacyActivity
import com.callanix.deskclock.time.alarm.R
import com.callanix.deskclock.time.alarm.alarms.Alarm
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper
import com.callanix.deskclock.time.alarm.databinding.ActivityPolicyAcceptBinding
import com.example.mylibrary.calling.Util.ConstantUtils
import com.callanix.deskclock.time.alarm.util.ProgressDialogHelper
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class LocationPermissionActivity : BaseActivity() {
    lateinit var binding: ActivityPolicyAcceptBinding

    /**
     * Assigned only inside insertDefaultAlarm, so reading these before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var databaseHelper: ClockAppDatabaseHelper
    lateinit var mAlarmController: AlarmController
    lateinit var prefrenceUtils: PrefrenceUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyAcceptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be created before initView, because every click path reads preferences through it.
        prefrenceUtils = PrefrenceUtils(this)
        initView()
    }

    private fun initView() {
        setPrivacyText()
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.startButton.setOnClickListener {
            if (isNetworkAvailable()) {
                requestConsent()
            } else {
                checkAndProcessPermission()
            }
        }
    }


    fun requestConsent() {
        val dialog = ProgressDialogHelper.showProgressDialog(this)
        // The progress dialog is dismissed inside the callback, so it covers only consent
        // gathering. The permission step then runs whether or not consent gathering reported an
        // error.
        googleMobileAdsConsentManager!!.gatherConsent(this) { consentError ->
            dialog.dismiss()
            if (consentError != null) {
                Log.e("TAG", "requestConsent: " + consentError.message)
            }
            // The permission step follows whether or not ads may be requested.
            checkAndProcessPermission()

        }

    }

    private fun checkAndProcessPermission() {
        // Counts completed permission requests. With a count of 0 or 1 the request is shown; at 2
        // or more the dialogs are skipped and navigation happens at once.
        val count = prefrenceUtils.getLocationPermissionCount(this)
        if (count < 2) {
            // POST_NOTIFICATIONS and READ_MEDIA_IMAGES are runtime permissions only from API 33
            // (TIRAMISU), so they are added just on those devices.
            permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    READ_PHONE_STATE,
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION,
                    POST_NOTIFICATIONS,
                    READ_MEDIA_IMAGES
                )
            } else {
                arrayOf(
                    READ_PHONE_STATE,
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION
                )
            }

            Dexter.withContext(this).withPermissions(*permissions)
                .withListener(object : MultiplePermissionsListener {
                    // Dexter calls this once the system dialogs finish, whether permissions were
                    // granted or denied. Because the count goes up on every call, the prompt stops
                    // after two completed requests.
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        Log.e("TAG", "gotoNextActivity: 33333 ")
                        // The flag is saved only when both fine and coarse location are granted. A
                        // later denial does not clear a true value saved earlier.
                        if (checkLocationPermission()) {
                            prefrenceUtils.saveLocationPermission(this@LocationPermissionActivity, true)
                        }
                        prefrenceUtils.putLocationPermissionCount(this@LocationPermissionActivity, count + 1)
                        gotoNextActivity()

                    }


                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest>, permissionToken: PermissionToken
                    ) {
                        Log.e("TAG", "gotoNextActivity: 7777 ")
                        // Continuing the request without showing a custom rationale lets the
                        // system dialog appear again.
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        } else {
            Log.e("TAG", "gotoNextActivity: 55555 ")
            gotoNextActivity()
        }
    }


    /**
     * Holds only the default list; checkAndProcessPermission replaces it before each Dexter
     * request.
     */
    var permissions: Array<String> = arrayOf(READ_PHONE_STATE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    private fun gotoNextActivity() {
        SplashActivity.isLoadToFail = true
        // If the language preference is not enabled, the user goes to the language screen.
        // Otherwise MainActivity opens with isFromSplash set to true. Both routes finish this
        // activity.
        if (!prefrenceUtils.getLanguageEnable()) {
            openLanguageScreen()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isFromSplash", true)
            startActivity(intent)
            finish()
        }
    }

    private fun openLanguageScreen() {
        // Default alarms are seeded only while acceptance is unrecorded. Saving the flag right
        // after this keeps later visits from inserting duplicates.
        if (!prefrenceUtils.getIsAcceptPrivacy(this)) {
            insertDefaultAlarm()
        }
        prefrenceUtils.saveIsAcceptPrivacy(this, true)
        if (prefrenceUtils.getLocationPermission(this)) {
            checkLocationPermission()
        }
        var intent = Intent(this, LanguageActivity::class.java)
        intent.putExtra(ConstantUtils.IS_FROM_SETTINGS, false)
        startActivity(intent)
        finish()
    }

    /**
     * Builds the text as first, middle and last parts joined by spaces, so the span can be placed
     * from the part lengths. For example, with a first part "Read " (5 chars) and a middle part
     * "Policy" (6 chars), the span covers indexes 5 to 11.
     */
    fun setPrivacyText() {

        // Define the text parts
        val firstPart = "${getString(R.string.bottom_text1)} "
        val middlePart = getString(R.string.bottom_text2)
        val lastPart = " ${getString(R.string.bottom_text5)}"


        // If any step throws, the exception is swallowed and txtPrivacy keeps whatever text the
        // layout gave it.
        try {
            // Combine all parts into the full text
            val fullText = "$firstPart$middlePart$lastPart"

            // Create a SpannableString with the full text
            val spannableString = SpannableString(fullText)

            // Define the clickable span for the middle part
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Open the privacy screen when clicked
                    val intent = Intent(this@LocationPermissionActivity, PrivacyActivity::class.java)
                    // The extra "from" = 1 tells PrivacyActivity where it was opened from; how it
                    // uses that value is up to PrivacyActivity.
                    intent.putExtra("from", 1)
                    startActivity(intent)
                }
            }

            // Apply the clickable span to the middle part
            spannableString.setSpan(
                clickableSpan,
                firstPart.length, // Start index of the middle part
                firstPart.length + middlePart.length, // End index of the middle part
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Set the text to the TextView
            binding.txtPrivacy.text = spannableString
            // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
            binding.txtPrivacy.movementMethod = LinkMovementMethod.getInstance()
        } catch (_: Exception) {
        }
    }

    /**
     * Writes three alarms, each disabled, vibrating, with an empty ringtone string and a snooze of
     * 10. Each is built and its repeat days are set before it is inserted.
     */
    private fun insertDefaultAlarm() {
        databaseHelper = ClockAppDatabaseHelper.getInstance(this)
        mAlarmController = AlarmController(this, binding.mainContent)

        // Alarm 1 rings at 6:00 and repeats on every day index.
        val alarm =
            Alarm.builder().hour(6).minutes(0).label("Good Morning").ringtone("").vibrates(true)
                .enabled(false).snoozTime(10).build()
        for (day in 0 until DaysOfWeek.NUM_DAYS) {
            alarm.setRecurring(day, true)
        }
        databaseHelper.insertAlarm(alarm)
        // Add 2 more alarms
        val alarm2 = Alarm.builder().hour(7).minutes(0).label("Wake up, my love").ringtone("")
            .vibrates(true).enabled(false).snoozTime(10).build()

        // Set Alarm 2 to repeat on alternate days (enabled on even day indexes)
        for (day in 0 until DaysOfWeek.NUM_DAYS) {
            // Only even day indexes repeat. For example, if NUM_DAYS were 7, indexes 0, 2, 4 and 6
            // would be on and 1, 3 and 5 would be off.
            if (day % 2 == 0) {
                alarm2.setRecurring(day, true)
            } else {
                alarm2.setRecurring(day, false)
            }
        }

        // Insert Alarm 2 into the database
        databaseHelper.insertAlarm(alarm2)

        // Alarm 3: Set for 7:30 AM, repeating on the same days as Alarm 1
        val alarm3 = Alarm.builder()
            .hour(7)
            .minutes(30)
            .label("Hi, hello, how are you?")
            .ringtone("")
            .vibrates(true)
            .enabled(false)
            .snoozTime(10)
            .build()

        // Set Alarm 3 to repeat on the same days as Alarm 1 (every day)
        for (day in 0 until DaysOfWeek.NUM_DAYS) {
            // Alarm 3 (7:30) repeats on every day index, like alarm 1.
            alarm3.setRecurring(day, true)
        }

        databaseHelper.insertAlarm(alarm3)

    }

    /**
     * Returns true only when both fine and coarse location are granted. If either is denied, it
     * returns false.
     */
    private fun checkLocationPermission(): Boolean {
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            this, ACCESS_COARSE_LOCATION
        )
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            this, ACCESS_FINE_LOCATION
        )
        return coarseLocationPermission == PackageManager.PERMISSION_GRANTED && fineLocationPermission == PackageManager.PERMISSION_GRANTED
    }


}
