/*
 * Presents a paywall with a lifetime one-time product and a monthly subscription, and records the
 * results of purchases and restores in two preference stores. onCreate builds an IapConnector for
 * both keys and registers a connection listener, a subscription listener and a purchase listener.
 * The connection listener feeds isBillingClientConnected, whose observer enables or disables the
 * purchase button. Tapping a plan card or the purchase button starts the matching billing flow,
 * guarded by isDialogShowing and disableButtons. A successful purchase writes true to
 * PrefrenceUtils and PreferencesManager together, sets RESULT_OK, finishes and sends a refresh
 * broadcast.
 */
package com.callanix.deskclock.time.alarm.inapp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.callanix.deskclock.time.alarm.MainActivity
import com.callanix.deskclock.time.alarm.PrivacyActivity
import com.callanix.deskclock.time.alarm.R
import com.callanix.deskclock.time.alarm.alarms.ui.NewAlarmActivity
import com.callanix.deskclock.time.alarm.databinding.ActivityInAppPurchaseBinding
import com.callanix.deskclock.time.alarm.worldclock.activity.TimeZoneLookupActivity
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.example.mylibrary.calling.Common.PreferencesManager
import com.limurse.iap.BillingClientConnectionListener
import com.limurse.iap.DataWrappers.ProductDetails
import com.limurse.iap.DataWrappers.PurchaseInfo
import com.limurse.iap.IapConnector
import com.limurse.iap.PurchaseServiceListener
import com.limurse.iap.SubscriptionServiceListener

class InAppPurchaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Key for the monthly subscription. It is registered in subscriptionKeys and compared
         * against purchaseInfo.sku in the subscription callbacks and in onProductRestored.
         */
        var SUBCRIPTION_PREMIUM: String = "sub_alarm_clock_monthly"

        /**
         * Key for the lifetime product. It is registered in nonConsumableKeys and matched in
         * onProductPurchased and onProductRestored.
         */
        var PRODUCT_PREMIUM: String = "in_app_product_lifetime"
    }

    lateinit var binding: ActivityInAppPurchaseBinding
    private lateinit var iapConnector: IapConnector
    /**
     * Guards against starting a second billing flow. It is set before each purchase or subscribe
     * call and cleared only in the subscription listener's onPurchaseFailed.
     */
    private var isDialogShowing = false

    /**
     * Starts false in onCreate and is then set from the connection callback. The observer below
     * turns each value into the purchase button's enabled state.
     */
    val isBillingClientConnected = MutableLiveData<Boolean>()
    /**
     * Chooses which flow the purchase button starts: true starts the lifetime purchase and false
     * the monthly subscription. It defaults to true, is changed only by the plan card taps, and is
     * also read by updateSelectedLayout.
     */
    var isLifetimeSelected: Boolean = true


    /**
     * The binding must be inflated before any listener touches views. The connector and its
     * listeners are created before the observer that calls purchase or subscribe on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Seeding false gives the observer a first value, so the purchase button starts disabled
        // until the billing client reports a connection.
        isBillingClientConnected.setValue(false)

        // 1- Create IapConnector class
        iapConnector = IapConnector(
            context = this,
            nonConsumableKeys = listOf(PRODUCT_PREMIUM),
            consumableKeys = listOf(""),
            subscriptionKeys = listOf(SUBCRIPTION_PREMIUM),
            key = "YOUR_BASE64_LICENSE_KEY",
            enableLogging = false
        )
        // Billing client connection status drives isBillingClientConnected
        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                Log.d("KSA", "This is the status: $status and response code is: $billingResponseCode")
                // A false status disables the purchase button through the observer.
                isBillingClientConnected.value = status
            }
        })

        // purchaseState 1 means the purchase is completed
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            // Handles only the subscription key. State 1 writes true to both stores, any other
            // state writes false, and other skus are ignored.
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                Log.e("TAG", "onSubscriptionRestored: $purchaseInfo")
                if (purchaseInfo.sku == SUBCRIPTION_PREMIUM) {
                    Log.e("TAG", "onSubscriptionRestored:SUBCRIPTION_PREMIUM == $purchaseInfo")
                    if (purchaseInfo.purchaseState == 1) {
                        // Both stores are written together because the purchase button's check
                        // needs both to be true.
                        PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(true)
                        PreferencesManager.getInstance(applicationContext)
                            .setIsSubscriptionActive(applicationContext, true)
                    } else {
                        PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(false)
                        PreferencesManager.getInstance(applicationContext)
                            .setIsSubscriptionActive(applicationContext, false)
                    }
                }
            }

            // Unlike the restore path, this does not check purchaseState. Any purchase of the
            // subscription key marks premium active, returns RESULT_OK to the caller and closes
            // the screen.
            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                Log.e("TAG", "onSubscriptionPurchased:1= $purchaseInfo")
                if (purchaseInfo.sku == SUBCRIPTION_PREMIUM) {
                    PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(true)
                    PreferencesManager.getInstance(applicationContext)
                        .setIsSubscriptionActive(applicationContext, true)
                    setResult(android.app.Activity.RESULT_OK)
                    finish()
                    // finish only schedules the close, so the broadcast is still sent from this
                    // activity.
                    sendRefreshBroadcast()
                }
            }

            // Fills each price label from the first ProductDetails of its key. A key missing from
            // the map leaves its label as it was. For example, a map holding only the subscription
            // key updates tvMonthly and leaves tvlifetime unchanged.
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                Log.e("TAG", "onPricesUpdated:==== $iapKeyPrices")
                for (key in iapKeyPrices.keys) {
                    Log.e("TAG", "onPricesUpdated0:=== $key === ${iapKeyPrices[key]}")
                }
                if (iapKeyPrices.keys.contains(SUBCRIPTION_PREMIUM)) {
                    val productDetails = iapKeyPrices[SUBCRIPTION_PREMIUM]?.get(0)
                    binding.tvMonthly.text = "${productDetails?.price}"
                }
                if (iapKeyPrices.keys.contains(PRODUCT_PREMIUM)) {
                    val productDetails = iapKeyPrices[PRODUCT_PREMIUM]?.get(0)
                    binding.tvlifetime.text = "${productDetails?.price}"
                }
            }

            // Clears the flow guard and re-enables all three buttons so a plan can be picked
            // again.
            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?) {
                Log.e("TAG", "onPurchaseFailed:>>>> $purchaseInfo")
                isDialogShowing = false
                enableButtons()
            }
        })
        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                // list of available products will be received here, so you can update UI with prices if needed
                Log.e("TAG", "onPricesUpdated:Productlifetime $iapKeyPrices")
            }

            // Handles only the lifetime key, and it writes the same flag the subscription uses.
            // State 1 grants premium, returns RESULT_OK and finishes. Any other state writes false
            // and keeps the screen open.
            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                Log.e("TAG", "onProductPurchased:purchaseInfo === $purchaseInfo")
                if (purchaseInfo.sku == PRODUCT_PREMIUM) {
                    val orderId: String? = purchaseInfo.orderId
                    if (purchaseInfo.purchaseState == 1) {
                        PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(true)
                        PreferencesManager.getInstance(applicationContext)
                            .setIsSubscriptionActive(applicationContext, true)
                        setResult(android.app.Activity.RESULT_OK)
                        finish()
                        sendRefreshBroadcast()
                    } else {
                        PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(false)
                        PreferencesManager.getInstance(applicationContext)
                            .setIsSubscriptionActive(applicationContext, false)
                    }
                }
            }

            // Both keys write the same flag, so when callbacks arrive for both, the last one
            // decides the stored value. For example, lifetime with state 1 followed by the
            // subscription with any other state leaves the flag false.
            override fun onProductRestored(purchaseInfo: PurchaseInfo) {
                Log.e("TAG", "onProductRestored:purchaseInfo === $purchaseInfo")
                when (purchaseInfo.sku) {
                    SUBCRIPTION_PREMIUM -> {
                        if (purchaseInfo.purchaseState == 1) {
                            PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(true)
                            PreferencesManager.getInstance(applicationContext)
                                .setIsSubscriptionActive(applicationContext, true)
                        } else {
                            PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(false)
                            PreferencesManager.getInstance(applicationContext)
                                .setIsSubscriptionActive(applicationContext, false)
                        }
                    }

                    PRODUCT_PREMIUM -> {
                        if (purchaseInfo.purchaseState == 1) {
                            PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(true)
                            PreferencesManager.getInstance(applicationContext)
                                .setIsSubscriptionActive(applicationContext, true)
                        } else {
                            PrefrenceUtils(this@InAppPurchaseActivity).putIsSubscriptionActive(false)
                            PreferencesManager.getInstance(applicationContext)
                                .setIsSubscriptionActive(applicationContext, false)
                        }
                    }
                }
            }

            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?) {
            }
        })

        // The purchase button is only usable while the billing client is connected
        isBillingClientConnected.observe(this) { connected ->
            Log.d("KSA", "limurse $connected")
            Log.e("TAG", "onCreate observe:connected =  $connected")
            // The LiveData value is nullable, so the explicit == true comparison treats null like
            // false.
            if (connected == true) {
                binding.btnPurchase.isEnabled = true
                // A new click listener is set on each true value. Setting one replaces the
                // previous listener, so repeated connections do not stack handlers.
                binding.btnPurchase.setOnClickListener { view ->
                    if (isDialogShowing) return@setOnClickListener
                    isDialogShowing = true
                    disableButtons()
                    // The toast appears only when both preference stores report active. If either
                    // is false, a flow starts for the plan held in isLifetimeSelected.
                    if (PrefrenceUtils(this@InAppPurchaseActivity).isSubscriptionActive
                        && PreferencesManager.getInstance(applicationContext).getIsSubscriptionActive()) {
                        Toast.makeText(this@InAppPurchaseActivity, "You have purchased this product", Toast.LENGTH_SHORT).show()
                    } else {
                        Log.e("TAG", "binding.btnPurchase:subscribe yearly ")
                        if (isLifetimeSelected) {
                            iapConnector.purchase(this@InAppPurchaseActivity, PRODUCT_PREMIUM)
                        } else {
                            iapConnector.subscribe(this@InAppPurchaseActivity, SUBCRIPTION_PREMIUM)
                            Log.d("SUBCRIPTION_PREMIUM", "SUBCRIPTION_PREMIUM: ")
                        }
                    }
                }
            } else {
                binding.btnPurchase.isEnabled = false
            }
        }


        initListener()
    }


    /**
     * Wires the close, privacy and plan card buttons. Each plan card both selects its plan and
     * starts that plan's billing flow at once.
     */
    private fun initListener() {
        binding.ivClose.setOnClickListener { view ->
            finish()
            // finish only schedules the close, so the activity below still starts. When isFromCDO
            // is true, clickOn equal to Alarm, ignoring case, opens the alarm screen, and anything
            // else opens the time zone lookup. A missing clickOn compares as not equal, so it also
            // goes to the lookup.
            if (intent.hasExtra("isFromCDO") && intent.getBooleanExtra("isFromCDO", false)) {
                if (intent.getStringExtra("clickOn").equals("Alarm", true)) {
                    val intent1 = Intent(this@InAppPurchaseActivity, NewAlarmActivity::class.java)
                    intent1.putExtra("isFromCDO", true)
                    startActivity(intent1)
                } else {
                    val intent1 = Intent(this@InAppPurchaseActivity, TimeZoneLookupActivity::class.java).putExtra("isFromCDO", true)
                    startActivity(intent1)
                }
            }
        }
        binding.actionPrivacyOption.setOnClickListener { view ->
            val intent = Intent(applicationContext, PrivacyActivity::class.java)
            intent.putExtra("from", 1)
            startActivity(intent)
        }

        // The guard is set and the buttons are disabled before the billing call, so a second tap
        // cannot start another flow.
        binding.constLifetime.setOnClickListener { view ->
            if (isDialogShowing) return@setOnClickListener
            isDialogShowing = true
            disableButtons()
            // The selection is stored before updateSelectedLayout reads it.
            isLifetimeSelected = true
            updateSelectedLayout()
            iapConnector.purchase(this, PRODUCT_PREMIUM)
        }

        binding.constMonthly.setOnClickListener { view ->
            if (isDialogShowing) return@setOnClickListener
            isDialogShowing = true
            disableButtons()
            isLifetimeSelected = false
            updateSelectedLayout()
            iapConnector.subscribe(this, SUBCRIPTION_PREMIUM)
            Log.d("_monthlyinapp", "initListener:_monthlyinapp ")
        }
    }


    /**
     * Swaps the selected and unselected backgrounds between the two plan cards according to
     * isLifetimeSelected.
     */
    fun updateSelectedLayout() {
        if (isLifetimeSelected) {
            binding.constLifetime.background = getDrawable(R.drawable.bg_plan_selected)
            binding.constMonthly.background = getDrawable(R.drawable.bg_plan_unselected)
        } else {
            binding.constLifetime.background = getDrawable(R.drawable.bg_plan_unselected)
            binding.constMonthly.background = getDrawable(R.drawable.bg_plan_selected)
        }
    }


    /**
     * When opened with isFromCDO true, MainActivity is started after the default back handling.
     * Otherwise the screen only finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent.getBooleanExtra("isFromCDO", false)) {
            startActivity(Intent(this@InAppPurchaseActivity, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    /**
     * Sends an implicit broadcast with a fixed action and no extras. It is called after a
     * successful subscription purchase and after a lifetime purchase with state 1.
     */
    private fun sendRefreshBroadcast() {
        val intent = Intent("com.example.app.SUBSCRIPTION_UPDATED")
        sendBroadcast(intent)
    }
    /**
     * Disables both plan cards and the purchase button together, so no tap can start another flow
     * while one is pending.
     */
    private fun disableButtons() {
        binding.constLifetime.isEnabled = false
        binding.constMonthly.isEnabled = false
        binding.btnPurchase.isEnabled = false
    }

    /**
     * Re-enables the same three views. It is called only from the subscription listener's failure
     * callback.
     */
    private fun enableButtons() {
        binding.constLifetime.isEnabled = true
        binding.constMonthly.isEnabled = true
        binding.btnPurchase.isEnabled = true
    }
}
