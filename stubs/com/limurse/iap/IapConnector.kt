// Stand-in for com.limurse.iap.IapConnector (limurse Google-IAP library, JitPack only, not served
// here). It connects at once, restores nothing, gives one plain price per product id it was given
// (worked out from the id), and answers every purchase and subscription unpaid through
// onPurchaseFailed of both listener kinds. All callbacks are posted on the main looper.
// Nothing in it can report a paid purchase; only a test may do that (e.g. a test subclass calling
// the listeners it holds).
package com.limurse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.limurse.iap.DataWrappers.ProductDetails
import java.util.Locale
import kotlin.math.abs

open class IapConnector(
    context: Context,
    nonConsumableKeys: List<String> = emptyList(),
    consumableKeys: List<String> = emptyList(),
    subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    enableLogging: Boolean = false
) {
    protected val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    protected val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    protected val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    private val handler = Handler(Looper.getMainLooper())
    private val productIds =
        (nonConsumableKeys + consumableKeys + subscriptionKeys).filter { it.isNotBlank() }.distinct()

    init {
        // Listeners are added right after construction, so the connection is reported on the
        // next turn of the main looper, followed by the prices.
        handler.post {
            connectionListeners.toList().forEach { it.onConnected(true, BillingClient.BillingResponseCode.OK) }
            val prices = productIds.associateWith { listOf(ProductDetails(it, priceOf(it))) }
            purchaseListeners.toList().forEach { it.onPricesUpdated(prices) }
            subscriptionListeners.toList().forEach { it.onPricesUpdated(prices) }
        }
    }

    /** A plain price per product id, e.g. "$3.99", derived from the id alone. */
    private fun priceOf(productId: String): String =
        String.format(Locale.US, "$%.2f", abs(productId.hashCode() % 10) + 0.99)

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    open fun purchase(activity: Activity, sku: String) = answerUnpaid()

    open fun subscribe(activity: Activity, sku: String) = answerUnpaid()

    /** No purchase record exists; the item cannot be bought here. */
    private fun answerUnpaid() {
        handler.post {
            val code = BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
            purchaseListeners.toList().forEach { it.onPurchaseFailed(null, code) }
            subscriptionListeners.toList().forEach { it.onPurchaseFailed(null, code) }
        }
    }
}
