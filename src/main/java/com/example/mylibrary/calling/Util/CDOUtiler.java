/*
 * Static helpers for a screen that shows ads. They cover one-time Mobile Ads SDK setup with a
 * test-device request configuration, network and main-thread checks, keyboard and system-bar
 * control, and display of an already loaded medium-rectangle banner or native ad inside layouts
 * the caller passes in. Banner and native ad state lives in public static fields shared by every
 * caller. showPreLoadBannerAdLargeSize reads the load flags set by whatever code loads adView.
 * While that load is still running, it registers a ShowBannerAdListener that the loading code can
 * call once the result is known. destroyAllVariablesOnDestroy clears that shared banner state.
 * Most methods catch every exception and only print its stack trace, so failures show up only in
 * the log.
 */
package com.example.mylibrary.calling.Util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.example.mylibrary.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class CDOUtiler {

    private static final String TAG = "CDOUtiler";

    /**
     * Treats null, empty, whitespace-only and the literal text "null" (after trimming) as empty.
     * For example, " null " returns true, while "nullx" and " a " return false.
     */
    public static boolean isEmptyVal(String s) {


        if (s == null || s.equals("") || s.trim().equals("null") || s.trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Guards initializeAllAdsConfigs for the life of the process; because it is public, setting it
     * back to false lets the SDK setup run again.
     */
    public static boolean isInitializedCalledOnce = false;

    /**
     * The flag is set only after initializeMobileAdsSDK returns. That method catches its own
     * exceptions, so a failed SDK start still counts as initialized and is not retried.
     */
    public static void initializeAllAdsConfigs(Context context) {
        try {

            if (!isInitializedCalledOnce) {

                initializeMobileAdsSDK(context);

                isInitializedCalledOnce = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void initializeMobileAdsSDK(Context context) {
        try {
            // From API 28, WebView does not allow two processes of one app to share a data
            // directory. A secondary process, whose name differs from the package name, therefore
            // gets its own suffix. This must run before any WebView is created in that process,
            // which is why it comes before MobileAds.initialize.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                String packageName = context.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // The completion callback is empty, so no caller is told when the SDK is ready. The
            // request configuration below is applied straight away without waiting for it.
            MobileAds.initialize(context, initializationStatus -> {

            });
            // Requests from devices on this list are served test ads instead of live ones.
            List<String> testDeviceIds = getTestDeviceIdList();

            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

            MobileAds.setRequestConfiguration(requestConfiguration);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the SDK's ad inspector over the given context. The close callback only reads the error
     * message and does nothing further with it.
     */
    public static void addAdsInspector(Context context) {
        try {

            MobileAds.openAdInspector(context, new OnAdInspectorClosedListener() {
                @Override
                public void onAdInspectorClosed(AdInspectorError adInspectorError) {
                    if (adInspectorError != null) {
                        adInspectorError.getMessage();


                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new mutable list on each call holding five fixed entries. They share the uppercase
     * 32-character hex form that getTestDeviceId returns.
     */
    public static List<String> getTestDeviceIdList() {
        List<String> listTestDeviceIds = new ArrayList<>();
        try {

            listTestDeviceIds.add("9EBCB9EC358CC7ACE0D5AE4E9658AA3D");
            listTestDeviceIds.add("C78D0863CCE2A66B0102E909D6050A6F");
            listTestDeviceIds.add("FF67498FC7DDE881E8C27253D872BB37");
            listTestDeviceIds.add("AB322912271B7CDE490294BB69B36806");
            listTestDeviceIds.add("DBF6C4C8E84A1A7FA368979DF8B75419");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listTestDeviceIds;
    }


    /**
     * @return returns true when internet connection available
     */

    public static boolean isNetworkAvailable(Context context) {
        // Returns false when there is no active network. isConnected reports only the link state
        // of the active network and does not check whether a remote host can be reached.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    /**
     * Returns null when status is false or when reading the ID throws. Otherwise it hashes the
     * device's ANDROID_ID with md5 and uppercases the result. If ANDROID_ID is null, md5 catches
     * the resulting exception and returns "", so this method returns "" rather than null.
     */
    public static String getTestDeviceId(Context context, boolean status) {
        if (status) {
            try {

                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


                return CDOUtiler.md5(androidId).toUpperCase();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Encodes the MD5 digest of the string's bytes (platform default charset) as 32 lowercase hex
     * digits. Each byte is masked with 0xFF to stop sign extension and padded to two digits: byte
     * 10 gives "a" and then "0a", while byte -1 becomes 255 and gives "ff". Any failure, including
     * a null input, returns "".
     */
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Compares the calling thread's looper with the main looper. A thread with no looper gets null
     * here and so returns false.
     */
    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Views may only be touched on the UI thread. Calls from other threads are posted to the main
     * looper, so the keyboard is hidden after this method has already returned.
     */
    public static void hideKeyboard(Activity mainActivity) {
        if (isOnMainThread()) {
            hideKeyboardSync(mainActivity);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = () -> hideKeyboardSync(mainActivity);
            mainHandler.post(myRunnable);
        }
    }

    public static void hideKeyboardSync(Activity mainActivity) {
        try {
            InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view, a new View that is not attached to any window supplies the
            // window token instead.
            if (mainActivity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(mainActivity.getCurrentFocus().getWindowToken(), 0);
            } else {
                View view = new View(mainActivity);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard hidden when the window regains
            // focus later, not only at this moment.
            mainActivity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // This runs after the soft-input mode is set. When nothing has focus,
            // getCurrentFocus() returns null here, the call throws, and the catch below absorbs
            // it.
            mainActivity.getCurrentFocus().clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared banner view filled by whichever code preloads the banner. This class attaches it,
     * replaces its listener and clears it, but never creates or loads it.
     */
    public static AdView adView = null;
    /**
     * Preloaded native ad. Being non-null, while ads are not disabled, is what makes
     * isCDONativeAvailable true.
     */
    public static NativeAd mNativeCDOAd = null;


    /**
     * The show path treats the banner as ready only when this is true, isBannerAdLoadFailed is
     * false and isBannerAdLoadProcessing is false.
     */
    public static boolean isBannerAdLoad = false;
    /**
     * When true, showPreLoadBannerAdLargeSize reserves space and waits on showBannerAdListener
     * instead of hiding the banner area.
     */
    public static boolean isBannerAdLoadProcessing = false;
    public static boolean isBannerAdLoadFailed = false;

    /**
     * Single callback slot, filled by handleProcessingBannerAdLargeSize. It keeps the registering
     * screen's views referenced until it is replaced or destroyAllVariablesOnDestroy clears it.
     */
    public static ShowBannerAdListener showBannerAdListener = null;

    public static boolean isNativeCDOAdLoadProcessing = false;
    public static boolean isNativeCDOAdLoadFailed = false;

    /**
     * When true, isCDONativeAvailable returns false and checkAndLoadCDONativeAds hides both ad
     * layouts.
     */
    public static boolean isAppAdsFree = false;

    public static boolean isSplashy = true;

    public static boolean isClickAppIcon = false;

    public interface ShowBannerAdListener {
        public void loadedBannerAd();

        public void failedToLoadBannerAd();
    }

    /**
     * Overwrites any earlier listener, so only the most recent registration is reachable.
     */
    public static void setShowBannerAdListener(ShowBannerAdListener mShowBannerAdListener) {
        showBannerAdListener = mShowBannerAdListener;
    }

    /**
     * Picks one of four outcomes. If adView is null, or it exists but is still loading, the method
     * reserves space and waits through handleProcessingBannerAdLargeSize. If adView exists but
     * failed or was never loaded, all three views are hidden. If it is loaded and has not failed,
     * the banner is attached to adContainerView right away.
     */
    public static void showPreLoadBannerAdLargeSize(Activity mainActivity, RelativeLayout loutBannerAd, ShimmerFrameLayout shimmerFrameLayout,
                                                    FrameLayout adContainerView) {
        try {

            if (adView != null) {

                if (!isBannerAdLoad || isBannerAdLoadFailed || isBannerAdLoadProcessing) {
                    Log.e(TAG, "LOAD_BANNER >>> CDO_SCREEN >>> SHOW >>> 2 >>>  AD_VIEW >>> NOT_NULL >>> IS_LOAD >>> " +
                            isBannerAdLoad + " IS_PROCESSING >>> " + isBannerAdLoadProcessing + " IS_FAILED >>> " + isBannerAdLoadFailed);
                    if (isBannerAdLoadProcessing) {

                        handleProcessingBannerAdLargeSize(mainActivity, loutBannerAd, shimmerFrameLayout, adContainerView);

                    } else {
                        loutBannerAd.setVisibility(View.GONE);
                        adContainerView.setVisibility(View.GONE);
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }

                } else {
                    Log.e(TAG, "LOAD_BANNER >>> CDO_SCREEN >>> SHOW >>> 1 >>>  AD_VIEW >>> NOT_NULL >>> IS_LOAD >>> " +
                            isBannerAdLoad + " IS_PROCESSING >>> " + isBannerAdLoadProcessing + " IS_FAILED >>> " + isBannerAdLoadFailed);
                    loutBannerAd.setVisibility(View.VISIBLE);
                    adContainerView.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.setVisibility(View.GONE);



                    // A View can have only one parent. Without detaching adView from a previous
                    // screen's container, addView would throw IllegalStateException.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                    // Converts the 250dp medium-rectangle height to pixels, rounding to the
                    // nearest value. At density 2.75, 250 × 2.75 + 0.5 = 688.0, giving 688 px. The
                    // density comes from system resources, not from the activity.
                    AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                    int adHeight = adSize.getHeight();
                    float scale = Resources.getSystem().getDisplayMetrics().density;
                    int pixels = (int) (adHeight * scale + 0.5f);
                    shimmerFrameLayout.getLayoutParams().height = pixels;

                    // Replaces any listener the preloading code set. From here on, load events on
                    // adView update both the shared flags and this screen's views.
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e(TAG, "LOAD_BANNER >>> CDO_SCREEN >>> ON_AD_LOADED");
                            isBannerAdLoad = true;
                            isBannerAdLoadFailed = false;
                            isBannerAdLoadProcessing = false;
                            loutBannerAd.setVisibility(View.VISIBLE);
                            adContainerView.setVisibility(View.VISIBLE);
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.e(TAG, "LOAD_BANNER >>> CDO_SCREEN >>> ON_AD_FAILED");
                            isBannerAdLoad = false;
                            isBannerAdLoadFailed = true;
                            isBannerAdLoadProcessing = false;
                            loutBannerAd.setVisibility(View.GONE);
                            adContainerView.setVisibility(View.GONE);
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                    });
                }
            } else {

                Log.e(TAG, "LOAD_BANNER >>> CDO_SCREEN >>> SHOW >>> 3 >>>  AD_VIEW >>> NOT_NULL >>> IS_LOAD >>> " +
                        isBannerAdLoad + " IS_PROCESSING >>> " + isBannerAdLoadProcessing + " IS_FAILED >>> " + isBannerAdLoadFailed);
                handleProcessingBannerAdLargeSize(mainActivity, loutBannerAd, shimmerFrameLayout, adContainerView);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the banner area with the shimmer stopped and sized to 250dp, then registers a listener
     * that swaps in adView or hides everything. Nothing changes further until some code calls
     * showBannerAdListener.
     */
    public static void handleProcessingBannerAdLargeSize(Activity mainActivity, RelativeLayout loutBannerAd, ShimmerFrameLayout shimmerFrameLayout
            , FrameLayout adContainerView) {
        try {

            loutBannerAd.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the shimmer's height in the layout, so the ad slot
            // holds its space while waiting.
            shimmerFrameLayout.setVisibility(View.INVISIBLE);
            shimmerFrameLayout.stopShimmer();
            AdSize adSize = AdSize.MEDIUM_RECTANGLE;
            int adHeight = adSize.getHeight();
            float scale = Resources.getSystem().getDisplayMetrics().density;
            int pixels = (int) (adHeight * scale + 0.5f);

            shimmerFrameLayout.getLayoutParams().height = pixels;


            Log.e(TAG, "SHOW 3 >>> LOAD_BANNER >>> SET_SHOW_BANNER_LISTENER >>>");
            setShowBannerAdListener(new ShowBannerAdListener() {
                @Override
                public void loadedBannerAd() {

                    loutBannerAd.setVisibility(View.VISIBLE);
                    adContainerView.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.setVisibility(View.GONE);


                    // The success callback reads adView directly, so adView must be non-null by
                    // the time loadedBannerAd is called.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);


                }

                @Override
                public void failedToLoadBannerAd() {

                    loutBannerAd.setVisibility(View.GONE);
                    adContainerView.setVisibility(View.GONE);
                    shimmerFrameLayout.setVisibility(View.GONE);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the banner view, the load flags and the listener, which drops references to the
     * previous screen's views. mNativeCDOAd, isAppAdsFree and isInitializedCalledOnce are left
     * unchanged.
     */
    public static void destroyAllVariablesOnDestroy() {
        try {

            adView = null;
            isBannerAdLoad = false;
            isBannerAdLoadProcessing = false;
            isBannerAdLoadFailed = false;
            showBannerAdListener = null;
            isNativeCDOAdLoadProcessing = false;
            isNativeCDOAdLoadFailed = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On API 30 and above, hides the navigation bar so it can be revealed by a swipe. It requests
     * dark status-bar icons only when the night bits are not UI_MODE_NIGHT_NO. Below API 30, the
     * legacy flags hide navigation in immersive mode and request dark status-bar icons
     * unconditionally.
     */
    public static void setSystemUIVisibility(Activity mainActivity) {
        try {
            final Window window = mainActivity.getWindow();
            View decorView = window.getDecorView();


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
                if(windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }


                final WindowInsetsControllerCompat windowInsetsControllerCompat =
                        WindowCompat.getInsetsController(window, window.getDecorView());

                // Masks uiMode down to its night bits. Both UI_MODE_NIGHT_YES and
                // UI_MODE_NIGHT_UNDEFINED pass the check below. In day mode, the status-bar
                // appearance is left as it was.
                int nightMode = mainActivity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightMode != Configuration.UI_MODE_NIGHT_NO) {
                    windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
                }


            } else {

                mainActivity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void hideNavigationBar(Activity mainActivity) {
        try {

            // ORs the new flags into the current ones instead of replacing them, so flags set
            // earlier on the decor view stay in effect.
            int uiOptions = mainActivity.getWindow().getDecorView().getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;

            mainActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True only when ads are not disabled and a native ad has been stored in mNativeCDOAd.
     */
    public static boolean isCDONativeAvailable() {

        if (!isAppAdsFree) {
            if (mNativeCDOAd != null) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Makes no ad request; it only displays the stored mNativeCDOAd. If ads are disabled or the
     * activity is null, both layouts are hidden and no listener is called. If a native ad is
     * available, a new view is inflated and filled, the native layout is shown and
     * onAdNativeLoaded fires. Otherwise the banner layout is shown and onAdNativeNotLoaded fires.
     */
    public static void checkAndLoadCDONativeAds(Activity mainActivity, RelativeLayout loutNativeAd, RelativeLayout loutBannerAd,
                                                FrameLayout adsFrameLayout, CDOInterface.OnNativeCDOAdsListener onNativeCDOAdsListener) {
        try {


            if (!isAppAdsFree && mainActivity != null) {


                if (isCDONativeAvailable()) {
                    // Inflating with a null root ignores the layout root's own layout params.
                    // adsFrameLayout supplies default ones when the view is added.
                    NativeAdView adView = (NativeAdView) mainActivity.getLayoutInflater()
                            .inflate(R.layout.lout_ads_native_medium_cdo_screen, null);
                    populateUnifiedNativeAdViewForCDO(mainActivity, mNativeCDOAd, adView);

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
                    loutBannerAd.setVisibility(View.VISIBLE);
                    loutNativeAd.setVisibility(View.GONE);
                    if (onNativeCDOAdsListener != null) {
                        onNativeCDOAdsListener.onAdNativeNotLoaded();
                    }
                }
            } else {
                loutBannerAd.setVisibility(View.GONE);
                loutNativeAd.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the asset views by ID, then shows and fills each asset's view when the asset is
     * present. Missing headline, icon and advertiser collapse with GONE, while missing body,
     * rating, price and store use INVISIBLE to keep their space. setNativeAd runs after the views
     * are registered so the SDK can tie clicks and impressions to them.
     */
    public static void populateUnifiedNativeAdViewForCDO(Activity mainActivity, NativeAd nativeAd, NativeAdView adView) {
        try {

            adView.setIconView(adView.findViewById(R.id.imgAdIcon));
            adView.setHeadlineView(adView.findViewById(R.id.txtAdTitle));
            adView.setBodyView(adView.findViewById(R.id.txtAdDescription));
            adView.setAdvertiserView(adView.findViewById(R.id.txtAdAdvertiser));
            adView.setMediaView(adView.findViewById(R.id.adMediaView));
            adView.setCallToActionView(adView.findViewById(R.id.btnCallToAction));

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
                    ((ImageView) adView.getIconView())
                            .setImageDrawable(nativeAd.getIcon().getDrawable());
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
                // The call-to-action view has no null check, so the layout must contain
                // btnCallToAction. If it is missing, the throw skips every remaining step,
                // including setNativeAd.
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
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

            // Rating, price and store views are not registered in this method. These blocks take
            // effect only if such views were registered on adView beforehand.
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

            // The layout must contain btnAdCancel. Its visibility and the body view's final
            // visibility are decided below, overriding the body block above. For example, a body
            // of "  " was shown earlier as blank text but is hidden here.
            Button btnAdCancel = adView.findViewById(R.id.btnAdCancel);

            if (!isEmptyVal(nativeAd.getBody())) {
                btnAdCancel.setVisibility(View.GONE);
                if (adView.getAdvertiserView() != null) {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }
            } else {
                // With an empty body, per isEmptyVal, the cancel button appears. Tapping it
                // finishes the activity and removes its task from the recents list.
                btnAdCancel.setVisibility(View.VISIBLE);
                if (adView.getAdvertiserView() != null) {
                    adView.getBodyView().setVisibility(View.GONE);
                }
                btnAdCancel.setOnClickListener(view -> {

                    try {
                        mainActivity.finishAndRemoveTask();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

            }
            adView.setNativeAd(nativeAd);

            // For video media, calling play again on each onVideoEnd makes the video loop.
            // Image-only media is left alone.
            MediaContent mediaContent = nativeAd.getMediaContent();

            if (mediaContent != null) {
                VideoController vc = mediaContent.getVideoController();

                if (vc.hasVideoContent()) {

                    // Restart the video each time it ends.
                    vc.setVideoLifecycleCallbacks(
                            new VideoController.VideoLifecycleCallbacks() {
                                @Override
                                public void onVideoEnd() {
                                    super.onVideoEnd();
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
