// Stand-in for com.limurse.iap.BillingClientConnectionListener (limurse Google-IAP library, not
// served here).
package com.limurse.iap

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
