// Stand-in for com.limurse.iap.SubscriptionServiceListener (limurse Google-IAP library, not served
// here).
package com.limurse.iap

import com.limurse.iap.DataWrappers.ProductDetails
import com.limurse.iap.DataWrappers.PurchaseInfo

interface SubscriptionServiceListener {
    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
    fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>)
    fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?)
}
