/*
 * Loads, caches and shows call-screen banner and native ads through the Mobile Ads SDK, and logs
 * their request, show, click, failure and impression events to Firebase Analytics. Initialization
 * runs once per process through initializeAllAdsConfigs before any load. Banner loads either show
 * straight into caller-supplied layouts, or preload into the static mBannerCDOAd for later
 * display, with the registered SetAdListener told of each outcome. Static AdRequest fields keep
 * the request from a failed load so the next load of the same unit reuses it. Native display reads
 * the already-cached mNativeCDOAd and binds it into an inflated NativeAdView.
 */
package com.example.mylibrary.calling.Util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.calling.Activity.MainCallActivity;
import com.example.mylibrary.calling.Common.PreferencesManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * All state is static, so every caller in the process shares the cached ads, flags and requests;
 * instances only serve to record an Activity.
 */
public class AdsCachingUtils {
    /**
     * Singleton slot filled on the first getInstance call.
     */
    public static AdsCachingUtils adsCachingUtils;
    /**
     * Holds the Activity passed to the constructor; the singleton keeps the one given on the first
     * call.
     */
    private static Activity context;
    private static final String TAG = AdsCachingUtils.class.getSimpleName();
    //Banner
    public static boolean isAppAdsFree = false, isBannerCDOAdShow = false;

    /**
     * Preloaded banner waiting to be shown; set on a successful load and cleared again on
     * impression, so a non-null value means a loaded banner that has not yet recorded an
     * impression.
     */
    public static AdView mBannerCDOAd;
    /**
     * Processing guards against overlapping preloads; failed blocks further preloads after an
     * error until a load or impression callback clears it; isInitializedCalledOnce keeps SDK setup
     * to a single run.
     */
    public static boolean isBannerCDOAdLoadProcessing, isBannerCDOAdLoadFailed, isInitializedCalledOnce;


    /**
     * Requests kept per ad slot so a later load of the same unit can reuse the one from a failed
     * attempt instead of building a new one.
     */
    public static AdRequest cdoScreenAdRequest, splashAdRequest, homeAdRequest, splashBannerAdRequest, eventDetailAdRequest, cdoBannerAdRequest;

    /**
     * Writes the shared static context, so any direct construction replaces the Activity recorded
     * by earlier calls.
     */
    public AdsCachingUtils(Activity cntxt) {
        context = cntxt;
    }


    /**
     * Later calls return the existing instance and ignore their argument. Not synchronized, so
     * concurrent first calls could each construct one.
     */
    public static AdsCachingUtils getInstance(Activity cntxt) {
        if (adsCachingUtils == null) {
            adsCachingUtils = new AdsCachingUtils(cntxt);
        }
        return adsCachingUtils;
    }

    /**
     * Treats null, empty, whitespace-only and the literal text null (after trimming) as empty; for
     * example "  null " trims to "null" and returns true, while "nullable" returns false.
     */
    public static boolean isEmptyVal(String val) {
        return val == null || val.isEmpty() || val.trim().equals("null") || val.trim().isEmpty();
    }

    /**
     * Connected means an active network exists and reports itself connected; having no active
     * network returns false rather than throwing.
     */
    public static boolean isNetworkAvailable(Context cntxt) {
        ConnectivityManager connectivityManager = (ConnectivityManager) cntxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The flag is set only after initializeMobileAdsSDK returns, so an exception escaping it
     * leaves the flag false and allows a retry on the next call.
     */
    public static void initializeAllAdsConfigs(Application application) {
        try {
            if (!isInitializedCalledOnce) {
                initializeMobileAdsSDK(application);
                isInitializedCalledOnce = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Two independent try blocks, so a failure while setting up the WebView directory still lets
     * the SDK initialize.
     */
    public static void initializeMobileAdsSDK(final Context cntext) {
        try {
            //separate WebView data directory for processes other than the main one
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android P and later allow each process only one WebView data directory, so a
                // secondary process of the app gets a suffix named after itself and does not share
                // the main process's directory.
                String processName = Application.getProcessName();
                if (!cntext.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // The completion callback is empty; loads issued before initialization finishes are
            // left to the SDK to handle.
            MobileAds.initialize(cntext, initializationStatus -> {
            });
            // Devices listed by CDOUtiler receive test ads; the configuration applies to every
            // later request made in this process.
            List<String> testDeviceIds = CDOUtiler.getTestDeviceIdList();
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    //#Banner Show Process
    public static void loadAndShowLargeBannerAdsWithRequest(final Activity activity, String cdo_screen_banner_ad_id,
                                                            final RelativeLayout loutBannerAd, final ShimmerFrameLayout shimmerFrameLayout,
                                                            final View spaceView,
                                                            final FrameLayout adContainerView, final AdListener adListener) {
        // Without a network the banner, container and shimmer are hidden at once and no AdView is
        // created; spaceView is left unchanged in that case.
        try {
            if (isNetworkAvailable(activity)) {
                // A fresh AdView per call, placed into the container before loading so it has a
                // parent while the request runs.
                final AdView adView = new AdView(activity);
                adView.setAdUnitId(cdo_screen_banner_ad_id);
                // Clearing first keeps only this call's AdView in the container, dropping any
                // banner from an earlier call.
                if (adContainerView != null) {
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                }
                // Medium rectangle is 250 dp tall. Converted to pixels with rounding, e.g. at
                // density 2.75 it gives 250 * 2.75 + 0.5 = 688.0, so 688 px; the shimmer
                // placeholder gets this height, otherwise the spacer does, reserving the ad's
                // space while it loads.
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                if (shimmerFrameLayout != null) {
                    int adHeight = adSize.getHeight();
                    // Calculate the ViewGroup.LayoutParams dimension
                    int height = (int) (adHeight * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                    shimmerFrameLayout.getLayoutParams().height = height;
                } else {
                    if (spaceView != null) {
                        int adHeight = adSize.getHeight();
                        // Calculate the ViewGroup.LayoutParams dimension
                        int height = (int) (adHeight * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                        spaceView.getLayoutParams().height = height;
                    }
                }
                adView.setAdSize(adSize);
                AdRequest adRequest;
                // Only the unit id from the KeyUtils getter ending in _2 reuses a stored request;
                // any other id always builds a fresh one.
                if (cdo_screen_banner_ad_id.equals(KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_2())) {
                    if (AdsCachingUtils.cdoScreenAdRequest != null)
                        adRequest = AdsCachingUtils.cdoScreenAdRequest;
                    else adRequest = new AdRequest.Builder().build();
                } else
                    adRequest = new AdRequest.Builder().build();
                // Both load outcomes route through handleLargeBannerAdShowWithRequest, which
                // updates visibility and then forwards to the caller's adListener.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        handleLargeBannerAdShowWithRequest(activity, true, adView,
                                loutBannerAd, shimmerFrameLayout, spaceView, adContainerView, adListener, null);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Stores the request that just failed so the next load of this unit reuses
                        // it instead of building a new one.
                        if (cdo_screen_banner_ad_id.equals(KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_2()))
                            AdsCachingUtils.cdoScreenAdRequest = adRequest;
                        handleLargeBannerAdShowWithRequest(activity, false, adView,
                                loutBannerAd, shimmerFrameLayout, spaceView, adContainerView, adListener, loadAdError);

                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        try {
                            // Any null in the response chain throws and is caught, so impression
                            // logging is skipped without affecting the ad; the event is sent only
                            // when the analytics instance on MainCallActivity exists.
                            String adSourceName = adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName();
                            if (MainCallActivity.Companion.getMFirebaseAnalyticsAds() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ad_format", "Banner");
                                bundle.putString("ad_unit_name", KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_2());
                                bundle.putString("currency", "USD");
                                bundle.putString("screen_class", "MainCallActivity");
                                if (adSourceName != null && !adSourceName.isEmpty())
                                    bundle.putString("ad_source", adSourceName);
                                MainCallActivity.Companion.getMFirebaseAnalyticsAds().logEvent("ad_impression_c", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
                // Loading starts only after the listener is attached, so no callback can be
                // missed.
                adView.loadAd(adRequest);
            } else {
                // Offline path: nothing is requested and the caller's listener is not called.
                checkNullAndSetVisibility(loutBannerAd, View.GONE);
                checkNullAndSetVisibility(adContainerView, View.GONE);
                checkNullAndSetVisibility(shimmerFrameLayout, View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success shows the ad and hides the placeholders; on failure hides everything. In both
     * cases the caller's listener is called last, after the views have changed.
     */
    public static void handleLargeBannerAdShowWithRequest(Activity activity, boolean isAdLoaded, AdView adView, RelativeLayout loutBannerAd,
                                                          ShimmerFrameLayout shimmerFrameLayout,
                                                          View spaceView,
                                                          FrameLayout adContainerView, AdListener adListener, LoadAdError loadAdError) {
        try {
            if (isAdLoaded) {
                checkNullAndSetVisibility(loutBannerAd, View.VISIBLE);
                checkNullAndSetVisibility(adContainerView, View.VISIBLE);
                checkNullAndSetVisibility(shimmerFrameLayout, View.GONE);
                checkNullAndSetVisibility(spaceView, View.GONE);
                // A View can have only one parent, so the AdView is detached from wherever it sits
                // before being re-added, otherwise addView would throw IllegalStateException.
                if (adView.getParent() != null)
                    ((ViewGroup) adView.getParent()).removeView(adView);
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                // Forwarding happens after the ad is in its container, so the caller can rely on
                // it being visible.
                if (adListener != null)
                    adListener.onAdLoaded();
            } else {
                // Failure hides the shimmer and spacer too, collapsing the space reserved for the
                // ad.
                checkNullAndSetVisibility(loutBannerAd, View.GONE);
                checkNullAndSetVisibility(adContainerView, View.GONE);
                checkNullAndSetVisibility(shimmerFrameLayout, View.GONE);
                checkNullAndSetVisibility(spaceView, View.GONE);
                if (adListener != null)
                    adListener.onAdFailedToLoad(loadAdError);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null views are skipped, so callers may pass null for any optional layout.
     */
    private static void checkNullAndSetVisibility(View view, int visibility) {

        if (view != null) {
            try {
                view.setVisibility(visibility);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    //#Banner 1
    public static boolean isCDOBannerAvailable() {
        // True from onAdLoaded until onAdImpression clears it, meaning a loaded banner that has
        // not yet recorded an impression.
        return mBannerCDOAd != null;
    }


    /**
     * Preloads at most one banner into mBannerCDOAd for later display, reporting through
     * adListnerFullScreenBanner rather than to the caller.
     */
    public static void preLoadBannerCdoAds(Context context, String BannerAdsId) {
        // Returns early for subscribers via PrefrenceUtils; the condition below checks the
        // subscription again through PreferencesManager.
        if (new PrefrenceUtils(context).getIsSubscriptionActive()) return;
        try {
            Log.e("FullScreenBannerAds", "preLoadBannerCdoAds: call " + mBannerCDOAd + " " + isNetworkAvailable(context) + " " + isBannerCDOAdLoadProcessing + " " + isBannerCDOAdLoadFailed);
            // Loads only when nothing is cached, the device is online, no load is running and the
            // last attempt did not fail; any of these being false makes the call do nothing.
            if (mBannerCDOAd == null && isNetworkAvailable(context) && !PreferencesManager.getInstance(context).getIsSubscriptionActive() && !isBannerCDOAdLoadProcessing && !isBannerCDOAdLoadFailed) {
                Bundle bundle = new Bundle();
                bundle.putString("null", "null");
                FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_1_request", bundle);
                // Set before the load starts so a second call made while this load runs is
                // rejected by the check above.
                isBannerCDOAdLoadProcessing = true;
                AdRequest adRequest;
                // Only the unit id from the KeyUtils getter ending in _1 reuses cdoBannerAdRequest
                // from a failed attempt.
                if (BannerAdsId.equals(KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_1())) {
                    if (cdoBannerAdRequest != null)
                        adRequest = cdoBannerAdRequest;
                    else adRequest = new AdRequest.Builder().build();
                } else adRequest = new AdRequest.Builder().build();

                final AdSize adSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(context, -1);
                AdView bannerView = new AdView(context);
                bannerView.setAdUnitId(BannerAdsId);
                bannerView.setAdSize(adSize);
                bannerView.loadAd(adRequest);
                // Effectively final copy so the anonymous listener can capture it.
                AdRequest finalAdRequest = adRequest;
                bannerView.setAdListener(new AdListener() {

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        Log.e("FullScreenBannerAds", "preLoadBannerCdoAds: onAdImpression ");

                        // An impression means the cached banner has been shown, so the cache and
                        // stored request are cleared and the next preload call may fetch a new
                        // banner.
                        isBannerCDOAdLoadProcessing = false;
                        isBannerCDOAdLoadFailed = false;
                        mBannerCDOAd = null;
                        cdoBannerAdRequest = null;
                        if (adListnerFullScreenBanner != null) {
                            adListnerFullScreenBanner.onAdImpression();
                        }
                        try {
                            String adSourceName = bannerView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName();
                            if (MainCallActivity.Companion.getMFirebaseAnalyticsAds() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ad_format", "Banner");
                                bundle.putString("ad_unit_name", KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_1());
                                bundle.putString("currency", "USD");
                                bundle.putString("screen_class", "MainCallActivity");
                                if (adSourceName != null && !adSourceName.isEmpty())
                                    bundle.putString("ad_source", adSourceName);
                                MainCallActivity.Companion.getMFirebaseAnalyticsAds().logEvent("ad_impression_c", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Bundle bundle = new Bundle();
                        bundle.putString("null", "null");
                        FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_1_clicked", bundle);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("FullScreenBannerAds", "preLoadBannerCdoAds: onAdLoaded ");
                        // Caches this view for later display and clears both flags so the state
                        // reads loaded rather than in progress.
                        mBannerCDOAd = bannerView;

                        isBannerCDOAdLoadProcessing = false;
                        isBannerCDOAdLoadFailed = false;

                        if (adListnerFullScreenBanner != null) {
                            adListnerFullScreenBanner.onAdLoad();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("null", "null");
                        FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_1_show", bundle);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            super.onAdFailedToLoad(loadAdError);
                            Bundle bundle = new Bundle();
                            bundle.putString("null", "null");
                            FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_1_failed", bundle);
                            Log.e("FullScreenBannerAds", "preLoadBannerCdoAds: onAdFailedToLoad " + loadAdError.toString());

                            isBannerCDOAdLoadProcessing = false;
                            // Stays true after a failure, and the guard above then skips every
                            // later preload; only the onAdLoaded and onAdImpression callbacks set
                            // it back to false.
                            isBannerCDOAdLoadFailed = true;
                            // Keeps the failed request for this unit so the next attempt reuses
                            // it.
                            if (BannerAdsId.equals(KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_1())) {
                                cdoBannerAdRequest = finalAdRequest;
                            }

                            if (adListnerFullScreenBanner != null) {
                                adListnerFullScreenBanner.onAdFailedToLoad(loadAdError);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //#Banner Ad 2
    public static void loadSecondBannerCdoAds(Context context, String BannerAdsId, RelativeLayout loutFullBannerAd, FrameLayout adContainerFullBanner) {
        // Unlike the preload, this loads straight into the caller's layout, keeps no cached view
        // and has no in-progress or failure guard, so each call issues a new request.
        try {
            Log.e("FullScreenBannerAds", "loadSecondBannerCdoAds: call  " + isNetworkAvailable(context) + " ");
            if (isNetworkAvailable(context)) {
                Bundle bundle = new Bundle();
                bundle.putString("null", "null");
                FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_2_request", bundle);
                AdRequest adRequest;
                // Shares cdoScreenAdRequest with the large-banner path, so a failure in either
                // path affects the request the other one uses.
                if (BannerAdsId.equals(KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_2())) {
                    if (AdsCachingUtils.cdoScreenAdRequest != null)
                        adRequest = AdsCachingUtils.cdoScreenAdRequest;
                    else adRequest = new AdRequest.Builder().build();
                } else adRequest = new AdRequest.Builder().build();

                final AdSize adSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(context, -1);
                AdView bannerView = new AdView(context);
                bannerView.setAdUnitId(BannerAdsId);
                bannerView.setAdSize(adSize);
                // Effectively final copy captured by the failure callback.
                AdRequest finalAdRequest = adRequest;
                bannerView.setAdListener(new AdListener() {

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        Log.e(TAG, "loadSecondBannerCdoAds onAdImpression: ");
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e(TAG, "loadSecondBannerCdoAds onAdLoaded: ");
                        // Replaces whatever the layout held with the loaded banner; the layout's
                        // visibility is left as the caller set it.
                        loutFullBannerAd.removeAllViews();
                        loutFullBannerAd.addView(bannerView);
                        Bundle bundle = new Bundle();
                        bundle.putString("null", "null");
                        FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_2_show", bundle);
                        Log.d("show_banner_id", "show_banner_id_2: ");
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Bundle bundle = new Bundle();
                        bundle.putString("null", "null");
                        FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_2_clicked", bundle);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "loadSecondBannerCdoAds onAdFailedToLoad: " + loadAdError.toString());

                        // Stores the failed request for the unit from the KeyUtils getter ending
                        // in _2, shared with the large-banner path.
                        if (BannerAdsId.equals(KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_2())) {
                            cdoScreenAdRequest = finalAdRequest;
                        }
                        // Failure empties and hides the layout so no blank space remains.
                        loutFullBannerAd.removeAllViews();
                        loutFullBannerAd.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putString("null", "null");
                        FirebaseAnalytics.getInstance(context).logEvent("main_call_activity_ads_2_failed", bundle);
                    }
                });
                bannerView.loadAd(adRequest);
            } else {
                // Offline: the layout is hidden and nothing is requested or logged.
                loutFullBannerAd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //#Banner FullScreen Ads Listener Callback Methods
    public static SetAdListener adListnerFullScreenBanner;

    /**
     * Replaces any earlier listener; only one receives preload events, and passing null stops
     * delivery, since every call site checks for null.
     */
    public static void setAdListenerFullScreenBanner(SetAdListener madListener) {
        adListnerFullScreenBanner = madListener;
    }

    //#Native Ad
    public static boolean isNativeCDOAdLoadProcessing, isNativeCDOAdLoadFailed;
    /**
     * Native ad used by checkAndLoadCDONativeAds; it is read there but never cleared, so the same
     * ad may be bound again on later calls.
     */
    public static NativeAd mNativeCDOAd;
    /**
     * Request slots for the native and home banner units, same reuse role as the banner fields.
     */
    public static AdRequest cdoNativeAdRequest, homeBannerAdRequest;

    /**
     * Reports only whether a native ad is held; it says nothing about whether it has been shown.
     */
    public static boolean isCDONativeAvailable() {
        return mNativeCDOAd != null;
    }


    /**
     * Chooses between native and banner layouts: a cached native ad shows the native layout and
     * hides the banner one, otherwise the banner layout is shown so the caller can load a banner
     * there. No ad is requested here.
     */
    public static void checkAndLoadCDONativeAds(final Activity activity, final RelativeLayout loutNativeAd, final RelativeLayout loutBannerAd, final FrameLayout adsFrameLayout, CDOInterface.OnNativeCDOAdsListener onNativeCDOAdsListener) {
        try {
            if (activity != null) {
                if (isCDONativeAvailable()) {
                    // Inflated with a null parent, so the view takes its size from the frame it is
                    // added to.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.lout_ads_native_medium_cdo_screen, null);
                    populateUnifiedNativeAdViewForCDO(activity, mNativeCDOAd, adView);
                    if (adsFrameLayout != null) {
                        adsFrameLayout.removeAllViews();
                        adsFrameLayout.addView(adView);
                        adsFrameLayout.setVisibility(View.VISIBLE);
                    }
                    if (onNativeCDOAdsListener != null) {
                        onNativeCDOAdsListener.onAdNativeLoaded();
                    }

                    loutBannerAd.setVisibility(View.GONE);
                    loutNativeAd.setVisibility(View.VISIBLE);
                } else {
                    // No cached native: the caller is told via onAdNativeNotLoaded so it can fall
                    // back to a banner.
                    loutBannerAd.setVisibility(View.VISIBLE);
                    loutNativeAd.setVisibility(View.GONE);
                    if (onNativeCDOAdsListener != null) {
                        onNativeCDOAdsListener.onAdNativeNotLoaded();
                    }
                }
            } else {
                // With no Activity both layouts are hidden and the listener is not called.
                loutBannerAd.setVisibility(View.GONE);
                loutNativeAd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each asset view from the layout by id, then fills or hides it by whether the ad
     * supplies that asset. Missing headline, icon or advertiser collapse (GONE); missing body,
     * call to action, rating, price or store only turn INVISIBLE and keep their space.
     */
    public static void populateUnifiedNativeAdViewForCDO(final Activity MActivity, NativeAd nativeAd, NativeAdView adView) {
        try {
            // Registering the asset views lets the SDK track clicks and impressions on them once
            // setNativeAd is called.
            adView.setIconView(adView.findViewById(R.id.imgAdIcon));
            adView.setHeadlineView(adView.findViewById(R.id.txtAdTitle));
            adView.setBodyView(adView.findViewById(R.id.txtAdDescription));
            adView.setAdvertiserView(adView.findViewById(R.id.txtAdAdvertiser));
            adView.setMediaView(adView.findViewById(R.id.adMediaView));
            adView.setCallToActionView(adView.findViewById(R.id.btnCallToAction));

            // Each asset is guarded twice: the ad may lack the asset and the layout may lack the
            // view.
            if (nativeAd.getHeadline() == null) {
                if (adView.getHeadlineView() != null) {
                    adView.getHeadlineView().setVisibility(View.GONE);
                }
            } else {
                if (adView.getHeadlineView() != null) {
                    adView.getHeadlineView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                }
            }

            if (nativeAd.getIcon() == null) {
                if (adView.getIconView() != null) {
                    adView.getIconView().setVisibility(View.GONE);
                }
            } else {
                if (adView.getIconView() != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            }

            if (nativeAd.getBody() == null) {
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
            }
            if (nativeAd.getCallToAction() == null) {
                if (adView.getCallToActionView() != null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getCallToActionView() != null) {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }
            if (nativeAd.getAdvertiser() == null) {
                if (adView.getAdvertiserView() != null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                }
            } else {
                if (adView.getAdvertiserView() != null) {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            }
            // Rating, price and store views are not registered above, so these branches act only
            // if the layout had set them some other way.
            if (nativeAd.getStarRating() == null) {
                if (adView.getStarRatingView() != null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getStarRatingView() != null) {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            }
            if (nativeAd.getPrice() == null) {
                if (adView.getPriceView() != null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getPriceView() != null) {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }
            }
            if (nativeAd.getStore() == null) {
                if (adView.getStoreView() != null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getStoreView() != null) {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }
            }

            // This block runs after the body handling above and overrides it: a usable body keeps
            // the body visible and hides the cancel button, while a null, blank or literal null
            // body hides the body and shows the cancel button instead.
            Button btnAdCancel = adView.findViewById(R.id.btnAdCancel);
            // Uses isEmptyVal, so a body of only whitespace counts as missing here even though the
            // earlier null check displayed it.
            if (!isEmptyVal(nativeAd.getBody())) {
                btnAdCancel.setVisibility(View.GONE);
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }
            } else {
                btnAdCancel.setVisibility(View.VISIBLE);
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.GONE);
                }
                // Cancel finishes the Activity and removes its task from recents, closing the
                // screen rather than only the ad.
                btnAdCancel.setOnClickListener(view -> {
                    try {
                        MActivity.finishAndRemoveTask();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }


            // Called after all assets are bound so the SDK registers the completed view.
            adView.setNativeAd(nativeAd);
            // The media content's video controller is checked for video first; image-only ads skip
            // the callback.
            if (nativeAd.getMediaContent() != null) {
                VideoController vc = nativeAd.getMediaContent().getVideoController();
                if (vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {

                            super.onVideoEnd();
                            // Restarting on end makes video ads loop for as long as the view stays
                            // attached.
                            vc.play();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
