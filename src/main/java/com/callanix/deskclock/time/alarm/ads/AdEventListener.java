package com.callanix.deskclock.time.alarm.ads;

/**
 * Callbacks of one ad placement run through AdmobAdManager. A failed or skipped load ends in
 * onLoadError, so the caller can hide the ad space and carry on.
 */
public interface AdEventListener {
    /** The loaded ad: the AdView of a banner, the InterstitialAd of a full-screen ad. */
    void onAdLoaded(Object ad);

    void onAdClicked();

    /** The full-screen ad (or the overlay a banner opened) was closed. */
    void onAdClosed();

    void onLoadError(String errorMsg);
}
