/*
 * Manages one banner AdView shared across the process. Each preload call destroys the previous
 * view, shows a shimmer placeholder while a new banner loads, then hides the placeholder and shows
 * the container on success, or hides both on failure. A failed load starts the same sequence again
 * until the shared retry counter reaches its limit, and a successful load resets the counter.
 */
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdManager {
    /**
     * With a limit of 3, the first two failures raise the counter to 1 and 2 and retry, while the
     * third raises it to 3 and stops, so one streak of failures gets at most three load attempts.
     */
    private const val MAX_RETRY = 3
    private var bannerAd: AdView? = null
    /**
     * This is reset only on a successful load, so it carries over between separate preload calls.
     */
    private var retryCount = 0

    fun preloadBannerAd(context: Context, adUnitId: String, adContainer: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout) {
        // Releases any earlier AdView and takes it out of the container before a new one is
        // created and added, and shows the loading placeholder again.
        destroyBannerAd()
        adContainer.removeAllViews()
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmer()

        bannerAd = AdView(context).apply {
            setAdSize(AdSize.BANNER)
            this.adUnitId = adUnitId
            adContainer.addView(this)
        }

        bannerAd?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(TAG, "Banner ad loaded.")
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                adContainer.visibility = View.VISIBLE
                retryCount = 0
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "Failed to load banner ad: ${adError.message}")
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                adContainer.visibility = View.GONE
                // The failed attempt counts towards the limit before deciding to retry
                retryCount++
                if (retryCount < MAX_RETRY) {
                    Log.d(TAG, "Retrying to load banner ad... (Attempt $retryCount)")
                    preloadBannerAd(context, adUnitId, adContainer, shimmerFrameLayout)
                }
            }
        }

        val adRequest = AdRequest.Builder().build()
        bannerAd?.loadAd(adRequest)
    }

    fun destroyBannerAd() {
        bannerAd?.destroy()
        bannerAd = null
    }

    private const val TAG = "BannerAdManager"
}
