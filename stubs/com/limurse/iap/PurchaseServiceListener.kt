// Stand-in for com.limurse.iap.PurchaseServiceListener (limurse Google-IAP library, not served
// here).
package com.limurse.iap

import com.limurse.iap.DataWrappers.ProductDetails
import com.limurse.iap.DataWrappers.PurchaseInfo

interface PurchaseServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>)
    fun onProductPurchased(purchaseInfo: PurchaseInfo)
    fun onProductRestored(purchaseInfo: PurchaseInfo)
    fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?)
}
