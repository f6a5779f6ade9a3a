package com.callanix.deskclock.time.alarm.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.callanix.deskclock.time.alarm.databinding.ActivityAdsLoadingBinding
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.example.mylibrary.calling.Util.ConstantUtils
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager
import com.example.mylibrary.calling.Util.KeyUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One AdMob helper for the whole process: banners into a given frame, the cached splash
 * interstitial (loaded at start, shown on the home screen) and the preloaded language native ad.
 * Nothing is requested for subscribers or while consent does not allow ad requests.
 */
class AdmobAdManager private constructor() {

    private var cachedInterstitial: InterstitialAd? = null
    private var isInterstitialLoading = false
    /** Waits in loadAdWithDialog for the interstitial load that is under way. */
    private var waitingListener: AdEventListener? = null
    /** Told when the interstitial shown by loadAdWithNewDialog is clicked or closed. */
    private var shownListener: AdEventListener? = null
    private var loadingDialog: Dialog? = null

    private var languageNativeAd: NativeAd? = null
    private var isNativeLoading = false

    companion object {
        private const val TAG = "AdmobAdManager"
        private const val SHOW_DELAY_MS = 1000L
        private var instance: AdmobAdManager? = null

        @JvmStatic
        fun getInstance(context: Context): AdmobAdManager =
            instance ?: AdmobAdManager().also { instance = it }

        /**
         * Whether app-open ads may load. MainActivity switches it on in ConstantUtils once its
         * interstitial flow has ended; this name reads and writes that same flag.
         */
        @JvmStatic
        var SHOW_OPEN_ADS: Boolean
            get() = ConstantUtils.SHOW_OPEN_ADS
            set(value) {
                ConstantUtils.SHOW_OPEN_ADS = value
            }
    }

    private fun canRequestAds(context: Context): Boolean =
        !PrefrenceUtils(context).isSubscriptionActive &&
                GoogleMobileAdsConsentManager.getInstance(context).canRequestAds()

    fun LoadAdaptiveBanner(activity: Activity, adFrame: FrameLayout, adUnitId: String, listener: AdEventListener?) {
        loadBanner(activity, adFrame, adUnitId, listener) { width ->
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width)
        }
    }

    fun LoadInlineAdaptiveBanner(activity: Activity, adFrame: FrameLayout, adUnitId: String, listener: AdEventListener?) {
        loadBanner(activity, adFrame, adUnitId, listener) { width ->
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, width)
        }
    }

    /** The banner goes into adFrame once loaded; on failure the frame is emptied and hidden. */
    private fun loadBanner(
        activity: Activity, adFrame: FrameLayout, adUnitId: String, listener: AdEventListener?,
        sizeForWidth: (Int) -> AdSize
    ) {
        if (!canRequestAds(activity)) {
            adFrame.visibility = View.GONE
            listener?.onLoadError("Ads are not requested")
            return
        }
        val metrics = activity.resources.displayMetrics
        val widthPx = if (adFrame.width > 0) adFrame.width else metrics.widthPixels
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.adSize = sizeForWidth((widthPx / metrics.density).toInt())
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adFrame.removeAllViews()
                adFrame.addView(adView)
                adFrame.visibility = View.VISIBLE
                listener?.onAdLoaded(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "banner $adUnitId failed: $loadAdError")
                adView.destroy()
                adFrame.removeAllViews()
                adFrame.visibility = View.GONE
                listener?.onLoadError(loadAdError.message)
            }

            override fun onAdClicked() {
                listener?.onAdClicked()
            }

            override fun onAdClosed() {
                listener?.onAdClosed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    /** Loads one interstitial into the cache unless one is held or already loading. */
    fun loadInterstitialAd(activity: Activity, adUnitId: String) {
        if (cachedInterstitial != null || isInterstitialLoading || !canRequestAds(activity)) return
        isInterstitialLoading = true
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                cachedInterstitial = ad
                isInterstitialLoading = false
                waitingListener?.let {
                    waitingListener = null
                    dismissLoadingDialog()
                    shownListener = it
                    it.onAdLoaded(ad)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "interstitial $adUnitId failed: $loadAdError")
                cachedInterstitial = null
                isInterstitialLoading = false
                waitingListener?.let {
                    waitingListener = null
                    dismissLoadingDialog()
                    it.onLoadError(loadAdError.message)
                }
            }
        })
    }

    /** The cached interstitial, or null when none is held. */
    fun getInterstitialAd(): InterstitialAd? = cachedInterstitial

    /**
     * Hands the cached interstitial to listener.onAdLoaded. Without one, a loading dialog stays up
     * while the splash interstitial loads (or finishes the load already under way); a failure ends
     * in listener.onLoadError. After onAdLoaded, loadAdWithNewDialog shows the ad and its closing
     * reaches listener.onAdClosed.
     */
    fun loadAdWithDialog(activity: Activity, listener: AdEventListener) {
        if (!canRequestAds(activity)) {
            listener.onLoadError("Ads are not requested")
            return
        }
        val ad = cachedInterstitial
        if (ad != null) {
            shownListener = listener
            listener.onAdLoaded(ad)
            return
        }
        showLoadingDialog(activity)
        waitingListener = listener
        loadInterstitialAd(activity, KeyUtils.admob_splash_screen_interstitial_id_new)
    }

    /** Shows the cached interstitial after a short loading dialog. */
    fun loadAdWithNewDialog(activity: Activity) {
        val ad = cachedInterstitial
        if (ad == null || !canRequestAds(activity)) {
            shownListener?.onAdClosed()
            shownListener = null
            return
        }
        showLoadingDialog(activity)
        Handler(Looper.getMainLooper()).postDelayed({
            dismissLoadingDialog()
            if (activity.isFinishing || activity.isDestroyed) {
                shownListener?.onAdClosed()
                shownListener = null
                return@postDelayed
            }
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // A shown ad cannot be shown again.
                    cachedInterstitial = null
                }

                override fun onAdClicked() {
                    shownListener?.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    cachedInterstitial = null
                    shownListener?.onAdClosed()
                    shownListener = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    cachedInterstitial = null
                    shownListener?.onLoadError(adError.message)
                    shownListener = null
                }
            })
            ad.show(activity)
        }, SHOW_DELAY_MS)
    }

    /** Loads the language screen's native ad (KeyUtils.native_s_alarm_clock) into the cache. */
    fun preLoadLanguageNativeAd(activity: Activity) {
        if (languageNativeAd != null || isNativeLoading || !canRequestAds(activity)) return
        isNativeLoading = true
        AdLoader.Builder(activity, KeyUtils.native_s_alarm_clock)
            .forNativeAd { nativeAd ->
                languageNativeAd = nativeAd
                isNativeLoading = false
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "language native failed: $loadAdError")
                    isNativeLoading = false
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun showLoadingDialog(activity: Activity) {
        dismissLoadingDialog()
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = Dialog(activity)
        dialog.setContentView(ActivityAdsLoadingBinding.inflate(activity.layoutInflater).root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        loadingDialog = dialog
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
    }
}
