// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here).
// A request carries nothing: the stand-in SDK never fills it.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load ends with here: the ad server had no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
