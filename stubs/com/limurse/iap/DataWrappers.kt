// Stand-in for com.limurse.iap.DataWrappers (limurse Google-IAP library, JitPack only, not served
// here): the product and purchase records its listeners receive.
package com.limurse.iap

class DataWrappers {
    data class ProductDetails(
        val title: String?,
        val price: String?
    )

    data class PurchaseInfo(
        val sku: String,
        /** Play Billing's purchase state: 1 = purchased. */
        val purchaseState: Int,
        val orderId: String?
    )
}
