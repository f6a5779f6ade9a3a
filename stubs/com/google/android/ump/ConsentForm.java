// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform, not served
// here). The stand-in never has a form to show; only the dismiss listener type is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
