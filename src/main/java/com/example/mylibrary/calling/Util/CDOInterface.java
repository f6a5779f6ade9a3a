package com.example.mylibrary.calling.Util;

/**
 * Callbacks of the after-call (CDO) screen.
 */
public interface CDOInterface {

    /**
     * Told whether checkAndLoadCDONativeAds showed a held native ad or fell back to the banner.
     */
    interface OnNativeCDOAdsListener {
        void onAdNativeLoaded();

        void onAdNativeNotLoaded();
    }
}
