/*
 * Lets the user turn location data sharing on or off from a settings screen whose switch is driven
 * by code only. The activity routes taps on the permission row to a permission request or to one
 * of three dialogs. Those dialogs write consent flags to two stores, PreferencesManager and
 * PrefrenceUtils, and start or stop the SDKs through LocationSDK. The base activity's permission
 * callbacks, overridden at the end, feed back into the opt-in dialog, so a grant leads into the
 * same confirmation path as a tap.
 */
package com.callanix.deskclock.time.alarm

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import com.callanix.deskclock.time.alarm.databinding.ActivityPrivacySettingsBinding
import com.callanix.deskclock.time.alarm.splash.PrefrenceUtils
import com.callanix.deskclock.time.alarm.util.AppTrackingManager
import com.brivono.allsdk.LocationSDK
import com.brivono.allsdk.PreferencesManager

class PrivacySettingActivity : CommonActivity() {
    /**
     * Lazy, so the context-dependent manager is built on first use and not during construction.
     */
    val preferencesManager by lazy { PreferencesManager(this) }
    /**
     * Inflated on first access, which happens at setContentView in onCreate; every later use
     * shares this one instance.
     */
    val binding by lazy {
        ActivityPrivacySettingsBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var trackingManager: AppTrackingManager
    private lateinit var preferenceUtils: PrefrenceUtils
    private lateinit var locationSDK: LocationSDK

    /**
     * Stays empty; it is handed to the base activity through getPermissionsList.
     */
    private val permissionsList = arrayListOf<String>()
    private val locationPermissionsList = arrayListOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        trackingManager = AppTrackingManager(this)
        preferenceUtils = PrefrenceUtils(this)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Must be created here because the dialog handlers call initializeSDKsSafely and
        // disableThirdPartySDKsSafely on it.
        locationSDK = LocationSDK(this)
        Log.e(
            "TAG", "onCreate: locationPermissionsGranted() === " +
                    "${locationPermissionsGranted()} >>>getLocationPermission ${prefrenceUtils.getLocationPermission(this)}"
        )
        if (locationPermissionsGranted()) {
            binding.locationSwitch.isChecked = true
        } else {
            binding.locationSwitch.isChecked = false
        }
        // The switch cannot be toggled by touch, so its state changes only in code and taps go to
        // permissionLayout instead.
        binding.locationSwitch.isClickable = false
        // The final state follows the stored location-on flag read through LocationSDK's own
        // preferencesManager. For example, granted permission with the flag false leaves the
        // switch unchecked.
        if (LocationSDK.preferencesManager.getLocationOn()) {
            binding.locationSwitch.isChecked = true
        } else {
            binding.locationSwitch.isChecked = false
        }
        // Without permission, the rationale check picks askLocationPermissions or
        // showPermissionDialog. With permission, a checked switch opens the opt-out flow and an
        // unchecked one opens the opt-in dialog.
        binding.permissionLayout.setOnClickListener {
            if (!locationPermissionsGranted()) {
                if (locationPermissionsList.any { shouldShowRequestPermissionRationale(it) }) {

                    askLocationPermissions()
                } else {

                    showPermissionDialog()
                }
            } else {
                if (binding.locationSwitch.isChecked) {
                    //Its show Dialog to deny permission
                    showLocationAlertDialog()
                } else {
                    // show approve permission Dialog
                    showHUQAlertDialog()
                }
            }
        }
    }


    /**
     * In the opt-in dialog, actionKeepIt is approve and actionProceed is deny.
     */
    private fun showHUQAlertDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.setContentView(R.layout.location_permission_huq_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val deny = dialog.findViewById<TextView>(R.id.actionProceed)
        val approve = dialog.findViewById<TextView>(R.id.actionKeepIt)
        var descriptionText : TextView = dialog.findViewById(R.id.descriptionText)
        // Makes links in the description text respond to taps.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()

        // With permission, approve sets both local flags and the location-on flag to true, sets
        // consent status 2, then initializes the SDKs. Without permission, it routes the same way
        // as the row tap. The dialog closes in both cases.
        approve.setOnClickListener {
            if (locationPermissionsGranted()) {
                binding.locationSwitch.isChecked = true

                prefrenceUtils.saveLocationPermission(this@PrivacySettingActivity, true)
                prefrenceUtils.saveSDKConsent(this@PrivacySettingActivity, true)
                binding.locationSwitch.isChecked = true
                preferencesManager.putLocationOn(true)
                preferencesManager.setOLConsentStatus(2)
                locationSDK.initializeSDKsSafely()
            } else {
                if (locationPermissionsList.any { shouldShowRequestPermissionRationale(it) }) {
                    askLocationPermissions()
                } else {
                    showPermissionDialog()
                }
            }
            dialog.dismiss()
        }
        deny.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * This is the first step of opting out: deny opens the confirmation dialog and approve only
     * closes this one.
     */
    private fun showLocationAlertDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.setContentView(R.layout.location_permission_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val deny = dialog.findViewById<TextView>(R.id.actionProceed)
        val approve = dialog.findViewById<TextView>(R.id.actionKeepIt)

        deny.setOnClickListener {
            showLocationAlertConfirmDialog()
            dialog.dismiss()
        }
        approve.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Reuses the opt-out layout and replaces its title and description with confirmation text.
     */
    private fun showLocationAlertConfirmDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.setContentView(R.layout.location_permission_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val deny = dialog.findViewById<TextView>(R.id.actionProceed)
        val approve = dialog.findViewById<TextView>(R.id.actionKeepIt)
        val title = dialog.findViewById<TextView>(R.id.titleText)
        val description = dialog.findViewById<TextView>(R.id.descriptionText)

        title.text = getString(R.string.not_access_location_permission_confirm)
        description.text = getString(R.string.desc_location_permission_confirm)

        // Keeping access checks the switch. Only when the stored flag is false does it log the
        // event once and initialize the SDKs; it writes no flags.
        approve.setOnClickListener {
            binding.locationSwitch.isChecked = true
            if (!preferencesManager.getLocationOn()) {
                binding.locationSwitch.isChecked = true
                trackingManager.logEventOnce("data_sdk_privacy_setting", "")
                locationSDK.initializeSDKsSafely()
            }
            dialog.dismiss()
        }

        // The steps run in this order: clear the flag, disable the third-party SDKs, set consent
        // status 1, then initialize again with that status, and finally clear both local flags.
        deny.setOnClickListener {
            binding.locationSwitch.isChecked = false
            preferencesManager.putLocationOn(false)
            locationSDK.disableThirdPartySDKsSafely()
            preferencesManager.setOLConsentStatus(1)
            locationSDK.initializeSDKsSafely()
            prefrenceUtils.saveLocationPermission(this@PrivacySettingActivity, false)
            prefrenceUtils.saveSDKConsent(this@PrivacySettingActivity, false)
            dialog.dismiss()
        }

    }

    /**
     * The toolbar's up arrow acts as back; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getPermissionsList(): ArrayList<String> {
        return permissionsList
    }

    override fun getLocationPermissionsList(): ArrayList<String> {
        return locationPermissionsList
    }

    /**
     * Saves both local flags before the opt-in dialog, whose approve handler then sets the
     * location-on flag and starts the SDKs.
     */
    override fun onPermissionGranted() {
        Log.e("TAG", "Privacy Screen onPermissionGranted: ")
        binding.locationSwitch.isChecked = true
        prefrenceUtils.saveSDKConsent(this, true)
        prefrenceUtils.saveLocationPermission(this, true)
        showHUQAlertDialog()
    }

    /**
     * Shows the opt-in dialog so the grant still needs the user's confirmation before the SDKs
     * start.
     */
    override fun onLocationPermissionGranted() {
        Log.e("TAG", "Privacy Screen onLocationPermissionGranted: ${locationPermissionsGranted()}")
        locationPermissionsGranted()
        showHUQAlertDialog()
    }

    /**
     * Clears only the SDK consent flag; the switch and the location permission flag stay as they
     * were.
     */
    override fun onLocationPermissionDeny() {
        prefrenceUtils.saveSDKConsent(this, false)
    }
}
