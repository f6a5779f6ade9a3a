/*
 * Base activity that keeps its screens in portrait, creates a preference helper and runs two
 * runtime permission flows through Activity Result launchers. One flow covers a general permission
 * set and the other a location set, and each subclass supplies both lists and the granted or
 * denied hooks. Every result is passed to checkAndGrantPermission or
 * checkAndGrantLocationPermission, which read the current grant state again and call the matching
 * hook. The location flow also stores an ask count and a saved flag through PrefrenceUtils. A
 * dialog can open this app's system settings page, and the location state is checked again when
 * the user comes back from it.
 */
package com.callanix.deskclock.time.alarm

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import java.util.concurrent.atomic.AtomicBoolean

abstract class CommonActivity : AppCompatActivity() {

    private var permissionDialog: AlertDialog? = null
    lateinit var prefrenceUtils: PrefrenceUtils
    /**
     * Counts denied rounds of the general request; a full grant also sets it to 2, which stops any
     * further re-asking.
     */
    var askCount = 0
    /**
     * The shown code only sets this to 2 on a location grant; the location retry count that limits
     * asking is kept in PrefrenceUtils instead.
     */
    var askLocationCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the portrait request is already in place before any
        // onCreate work in a subclass.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Assigned here because it is lateinit; reading it before onCreate throws
        // UninitializedPropertyAccessException, and the launcher callbacks below depend on it.
        prefrenceUtils = PrefrenceUtils(this)
    }

    val isMobileAdsInitializeCalled = AtomicBoolean(false)
    fun triggerMeasurement() {

    }

    var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    abstract fun onPermissionGranted()

    fun askForPermissions() {
        try {
            // Any exception from building the list or launching the request is caught and printed,
            // so a failed request does not crash the activity.
            permissionsLauncher.launch(getPermissionsList().toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun askLocationPermissions() {
        try {
            locationPermissionsLauncher.launch(getLocationPermissionsList().toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun onLocationPermissionGranted()
    abstract fun onLocationPermissionDeny()

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.contains(false)) {
                // Any denied entry counts one more ask; the request is repeated only while
                // askCount is below 2, before the grant state is reported.
                askCount++
                if (askCount < 2) askForPermissions()
                checkAndGrantPermission()
            } else {
                checkAndGrantPermission()
            }
        }

    private val locationPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.contains(false)) {
                if (getLocationPermissionsList().any { shouldShowRequestPermissionRationale(it) }) {
                    checkAndGrantLocationPermission()
                } else {
                    checkAndGrantLocationPermission()
                }
                // Only on API levels above Q (29). While the stored count is below 2, it is raised
                // by one and the saved flag is set to true, so 0 becomes 1 and then 2. After that,
                // a further check runs only when a rationale should be shown.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (prefrenceUtils.getLocationPermissionCount(this@CommonActivity) < 2) {
                        prefrenceUtils.putLocationPermissionCount(
                            this@CommonActivity,
                            prefrenceUtils.getLocationPermissionCount(this@CommonActivity) + 1
                        )
                        prefrenceUtils.saveLocationPermission(this@CommonActivity, true)
                    } else if (getLocationPermissionsList().any { shouldShowRequestPermissionRationale(it) }) {
                        checkAndGrantLocationPermission()
                    }
                }
            } else {
                checkAndGrantLocationPermission()
            }
        }
    /**
     * Returns true only if every listed permission is granted; an empty list gives true, because
     * all on an empty collection is true.
     */
    fun allPermissionsGranted() = getPermissionsList().all { ContextCompat.checkSelfPermission(this@CommonActivity, it) == PackageManager.PERMISSION_GRANTED }
    fun locationPermissionsGranted() = getLocationPermissionsList().all {
        // Sits inside the all predicate, so it logs once for each permission checked, stopping at
        // the first one that is denied.
        Log.e(
            "TAG",
            "locationPermissionsGranted: locationPermissionsList.size == " + getLocationPermissionsList().size
        )
        ContextCompat.checkSelfPermission(
            this@CommonActivity,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkAndGrantPermission() {
        // onPermissionGranted is called only on a full grant, which also sets askCount to 2.
        if (allPermissionsGranted()) {
            askCount = 2
            onPermissionGranted()
        }
    }

    fun checkAndGrantLocationPermission() {
        if (locationPermissionsGranted()) {
            prefrenceUtils.saveLocationPermission(this, false)
        }
        // Grant state is read a second time here, and that result alone decides whether the deny
        // hook or the granted hook runs.
        if (!locationPermissionsGranted()) {
            onLocationPermissionDeny()
        } else {
            onLocationPermissionGranted()
            askLocationCount = 2
        }
    }

    open fun hasPermission(context: Context, permissionStr: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permissionStr
        ) == PackageManager.PERMISSION_GRANTED
    }

    abstract fun getPermissionsList(): ArrayList<String>

    abstract fun getLocationPermissionsList(): ArrayList<String>


    /**
     * A new builder is made on every call, but the dialog is created only once and then reused for
     * all later calls.
     */
    open fun showPermissionDialog() {
        val alertDialog =
            AlertDialog.Builder(this, R.style.RoundedCornerDialog)
                .setTitle(resources.getString(R.string.permissions_required))
                .setCancelable(false)
                .setMessage(resources.getString(R.string.dialog_description_location_permission))
                .setPositiveButton(
                    R.string.setting
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // Opens the app details settings screen for this package; the result is
                    // handled by settingPermissionsLauncher.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    settingPermissionsLauncher.launch(intent)
                }
        if (permissionDialog == null) {
            permissionDialog = alertDialog.create()
        }
        // Returns early if the dialog is already showing, so a second call does not show it again.
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            return
        }
        permissionDialog?.show()
    }

    override fun onResume() {
        super.onResume()
    }



    private val settingPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (locationPermissionsGranted()) {
                onLocationPermissionGranted()
                prefrenceUtils.saveLocationPermission(this@CommonActivity, true)
            } else {
                onLocationPermissionDeny()
            }
        }

    private val overlayPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Calls onPermissionGranted whatever result the launched screen returns.
            onPermissionGranted()
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

}
