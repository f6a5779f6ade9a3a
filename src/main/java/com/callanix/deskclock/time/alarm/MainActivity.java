/*
 * Hosts the alarm, world clock, stopwatch and timer pages in a ViewPager with tabs, and runs the
 * startup flow around them. onCreate logs first-visit events, loads a banner and possibly an
 * interstitial depending on overlay permission and subscription state, seeds world-clock locations
 * once, builds the pager, and then calls RequestPermission. RequestPermission shows a custom
 * overlay-permission dialog while overlays are not allowed, and moves on to the phone-state and
 * notification request once they are. An AppOpsManager watcher notices the overlay grant and
 * restarts the activity with a FromOverlay extra, which starts the ad-consent flow. Result
 * launchers pass new alarms and added cities to the fragments the adapter currently shows, and the
 * back key leads to a rate dialog or a double-press exit.
 */
package com.callanix.deskclock.time.alarm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callanix.deskclock.time.alarm.ads.AdEventListener;
import com.callanix.deskclock.time.alarm.ads.AdmobAdManager;
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.data.AsyncAlarmsTableUpdateHandler;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.misc.DaySelectionModel;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.alarms.ui.AlarmListFragment;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.databinding.ActivityMainBinding;
import com.callanix.deskclock.time.alarm.list.ScrollHandler;
import com.callanix.deskclock.time.alarm.stopwatch.ui.StopwatchFragment;
import com.callanix.deskclock.time.alarm.timepickers.Utils;
import com.callanix.deskclock.time.alarm.timers.TimerFragment;
import com.example.mylibrary.calling.Util.ConstantUtils;
import com.callanix.deskclock.time.alarm.util.ProgressDialogHelper;
import com.callanix.deskclock.time.alarm.worldclock.fragments.WorldClockFragment;
import com.callanix.deskclock.time.alarm.worldclock.helper.TimeZoneLookupService;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Common.AppUtils;
import com.example.mylibrary.calling.Util.KeyUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.FormError;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brivono.allsdk.LocationSDK;
import com.brivono.allsdk.PreferencesManager;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ScrollHandler's two methods are left empty here; page jumps requested from outside arrive as
 * intents and go through handleActionScrollToStableId instead.
 */
public class MainActivity extends BaseActivity implements ScrollHandler {
    /**
     * Static flag set true in onResume and false in onPause, so it tracks whether an instance of
     * this activity is in the foreground; being static, it is shared by every instance.
     */
    public static boolean isShowAd = true;
    /**
     * Intent extra with the page index to open when the intent carries the scroll-to-stable-id
     * action; handleActionScrollToStableId ignores values outside the adapter's 0 to getCount()-1
     * range.
     */
    public static final String EXTRA_SHOW_PAGE = "com.callanix.deskclock.time.alarm.extra.SHOW_PAGE";
    boolean isOnCurrentActivity = true;

    /**
     * Page indices; SectionsPagerAdapter.getItem, getPageTitle and the setTabIcon calls in
     * setupPager all rely on this same order.
     */
    public static final int PAGE_ALARMS = 0;
    public static final int PAGE_WORLD_CLOCK = 1;
    public static final int PAGE_STOPWATCH = 2;
    public static final int PAGE_TIMERS = 3;
    private static final String TAG = "MainActivity";
    private static final int NOTIFICATION_PERMISSION_CODE = 123;
    /**
     * Holds -1 only until onCreate reads the first-weekday preference into it.
     */
    Integer dayOfWeek = -1;
    /**
     * Set by the page-change listener to each newly selected position, including positions outside
     * the four constants.
     */
    Integer currentTab = 0;
    /**
     * Created in onCreate, then replaced by instantiateItem with the instance the pager really
     * shows; after a recreate that is the restored fragment, which addCitiesActivityResultLauncher
     * then refreshes.
     */
    WorldClockFragment worldClockFragment;
    AlertDialog progressDialog;
    PrefrenceUtils prefrenceUtils;
    /**
     * Follows the same rule as worldClockFragment; addNewAlarmActivityResultLauncher hands each
     * new alarm to whichever instance this field holds.
     */
    AlarmListFragment alarmListFragment;
    ActivityMainBinding binding;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private AppOpsManager appOps;
    /**
     * The overlay-permission dialog built in RequestPermission; its button listeners dismiss it
     * through this field, which is assigned before the dialog is shown and so before any click can
     * arrive.
     */
    Dialog alertDialog;
    private int retryCount = 0;
    private final int maxRetries = 3;
    /**
     * Copied from the launching intent's isFromSplash extra; askNotificationPermission only asks
     * for permissions when this is true.
     */
    boolean isFromSplash = false;

    private PreferencesManager preferencesManager;
    /**
     * A second PrefrenceUtils instance, used only by the location-permission code; prefrenceUtils
     * serves the rest of the class.
     */
    private PrefrenceUtils preferenceUtils;
    private LocationSDK locationSDK;


    /**
     * Static reference set in onCreate to the most recently created instance; nothing in this
     * class resets it.
     */
    public static MainActivity mainActivity;

    /**
     * Key in the default shared preferences; once true, the back key skips the rate dialog.
     */
    private static final String IS_RATE_US = "IsRateUs";

    /**
     * Builds a non-cancelable dialog pointing to the app's system details screen; OK opens that
     * screen through settingInfoActivityResultLauncher, whose RESULT_OK path runs
     * RequestPermission again, and Cancel finishes every activity in the task.
     */
    @SuppressLint("UnsafeIntentLaunch")
    private void showSettingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlert)
                .setTitle(getResources().getString(R.string.title_notification_permission))
                .setMessage(getResources().getString(R.string.msg_notification_permission))
                .setCancelable(false);

        builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            settingInfoActivityResultLauncher.launch(intent);

        });

        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
            dialog.cancel();
            finishAffinity();
        });

        AlertDialog alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        // AlertDialog creates its buttons only when it is shown, so getButton is called after
        // show; before that it would return null.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_color));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.app_color));
    }

    /**
     * Recreates the activity whenever the subscription-updated broadcast arrives, so onCreate and
     * onResume read the subscription flag again and load or hide ads to match. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver subscriptionUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            recreate();
        }
    };

    /**
     * Runs on every resume, so the banner container is hidden even if the subscription flag became
     * true after onCreate loaded the banner; prefrenceUtils is always assigned by then because
     * onCreate runs first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isShowAd = true;
        Log.e(TAG, "onResume:PreferencesManager " + new PrefrenceUtils(this).getIsSubscriptionActive() + " >>> " +
                com.example.mylibrary.calling.Common.PreferencesManager.getInstance(this).getIsSubscriptionActive());
        Log.e("TAG", "onResume: mainActivity getIsSubscriptionActive " + new PrefrenceUtils(this).getIsSubscriptionActive());
        if (prefrenceUtils.getIsSubscriptionActive()) {
            binding.nativeFrame.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        hideNavigationBar();

        // IS_SPLASH_SCREEN is set true just before the overlay settings screen opens, and is
        // cleared here, when that screen returns, and five seconds after any onActivityResult.
        ConstantUtils.IS_SPLASH_SCREEN = false;
        Log.e(TAG, "onCreate: STart ");
        preferencesManager = new PreferencesManager(this);
        preferenceUtils = new PrefrenceUtils(this);
        // Initialize LocationSDK
        locationSDK = new LocationSDK(this);

        // Read before setMainActivityAsVisited below, so the new/repeat split reflects the state
        // from before this launch.
        boolean isFirstTimeMainActivity = trackingManager.isFirstTimeMainActivity();

        // The banner loads only when overlay drawing is already allowed; otherwise
        // RequestPermission shows its dialog first, and startLocationTask also calls initAds
        // later.
        if (AppUtils.canDrawOverlays(this)) {
            initAds();
        }

        if (isFirstTimeMainActivity) {
            // First time on this activity
            trackingManager.logEventOnce("view_main_activity_new", "");
            trackingManager.setMainActivityAsVisited();
        } else {
            // Already visited this activity before
            trackingManager.logEventOnce("view_main_activity_repeat", "");
        }

        // The registerReceiver overload that takes an export flag exists only from API 33, so
        // older versions use the two-argument form. RECEIVER_EXPORTED lets broadcasts from outside
        // the app reach the receiver too.
        IntentFilter filter = new IntentFilter("com.example.app.SUBSCRIPTION_UPDATED");
        // Check API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // TIRAMISU is API level 33, which is Android 13
            registerReceiver(subscriptionUpdatedReceiver, filter, RECEIVER_EXPORTED);
        } else {
            // For older versions
            registerReceiver(subscriptionUpdatedReceiver, filter);
        }
        // Read from the launch intent; when the overlay watcher restarts the activity with the
        // same intent, this extra carries over.
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        mainActivity = this;
        // Must be assigned before RequestPermission, the result launchers and onResume read it.
        prefrenceUtils = new PrefrenceUtils(this);

        prefrenceUtils.putBooleanValue(PrefrenceUtils.IS_FIRSTTIME_HOME, false);
        Log.d("inappcheck", "inappcheck_new: " + new PrefrenceUtils(this).getIsSubscriptionActive());

        // FromOverlay is put on the intent by the overlay watcher when it restarts this activity,
        // so the consent form runs right after overlays are granted. On other launches an
        // interstitial is attempted only for non-subscribers who already allow overlays.
        if (getIntent().getBooleanExtra("FromOverlay", false)) {

            requestConsent();
            if (!prefrenceUtils.getIsSubscriptionActive()) {
                Log.e(TAG, "onCreate: open Inapp ");
            }
        } else {
            if (!new PrefrenceUtils(this).getIsSubscriptionActive() && AppUtils.canDrawOverlays(this)) {
                Log.e(TAG, "onCreate: load show ad ");
                showInterstitialAd(false);
            } else {
                if (!new PrefrenceUtils(this).getIsSubscriptionActive()) {
                    isNetworkAvailable();
                }
            }
        }

        dayOfWeek = new PrefrenceUtils(this).getFirstWeekDayValue();

        // Seeds three default world-clock locations by fixed id, once. The flag is cleared only
        // after all three were added; if a lookup or initialize throws, the exception is
        // swallowed, the flag stays set, and the whole block runs again on the next onCreate.
        if (prefrenceUtils.getBooleanValue(PrefrenceUtils.IS_INSERT_TIMEZONE)) {
            try {
                TimeZoneLookupService timeService = TimeZoneLookupService.getInstance(MainActivity.this);
                WorldClockModel lp2 = timeService.getLocationForId("603");

                lp2.initialize();

                ((MyAlarmApplication) getApplication()).addLocation(lp2);

                WorldClockModel lp3 = timeService.getLocationForId("598");
                lp3.initialize();
                ((MyAlarmApplication) getApplication()).addLocation(lp3);

                WorldClockModel lp4 = timeService.getLocationForId("271");
                lp4.initialize();
                ((MyAlarmApplication) getApplication()).addLocation(lp4);

                prefrenceUtils.putBooleanValue(PrefrenceUtils.IS_INSERT_TIMEZONE, false);
            } catch (Exception ignored) {
            }
        }

        // Both fragments must exist before setupPager, because the adapter's getItem returns these
        // fields for the first two pages.
        alarmListFragment = new AlarmListFragment();
        worldClockFragment = new WorldClockFragment();
        // The pager needs its adapter before setCurrentItem below can move it.
        setupPager();

        // A launch with isFromCDO true and clickOn equal to Clock, in any letter case, opens the
        // world clock page; any other value leaves the pager on its default page.
        if (getIntent().hasExtra("isFromCDO")) {

            if (getIntent().getBooleanExtra("isFromCDO", false)) {
                if ("Clock".equalsIgnoreCase(getIntent().getStringExtra("clickOn"))) {
                    binding.container.setCurrentItem(PAGE_WORLD_CLOCK);
                }
            }
        }

        Log.e(TAG, "onCreate:isFromSplash " + isFromSplash);
        Log.e(TAG, "onCreate:RequestPermission 1 ");

        // The permission chain starts only after the pager is built, so the overlay dialog appears
        // over the finished main screen.
        RequestPermission();
        handleOnBackPressed();

    }

    /**
     * Attaches the adapter, keeps all pages alive, wires the page listener and the tabs, and then
     * applies any page request carried by the launch intent.
     */
    private void setupPager() {
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        binding.container.setAdapter(mSectionsPagerAdapter);
        // With four pages and a limit of 4, every page stays within range of any selected page, so
        // none is destroyed while the activity lives and getFragment can reach each page once the
        // pager has created it.
        binding.container.setOffscreenPageLimit(4);
        binding.container.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Puts the selected page's title in the header label and tells the page it became
            // visible if it is a BaseFragment; positions outside 0 to 3 fall back to the alarms
            // title.
            @Override
            public void onPageSelected(int position) {
                if (position == PAGE_ALARMS) {
                    binding.label.setText(mSectionsPagerAdapter.getPageTitle(PAGE_ALARMS));
                    currentTab = position;
                } else if (position == PAGE_WORLD_CLOCK) {
                    binding.label.setText(mSectionsPagerAdapter.getPageTitle(PAGE_WORLD_CLOCK));
                    currentTab = position;
                } else if (position == PAGE_STOPWATCH) {
                    binding.label.setText(mSectionsPagerAdapter.getPageTitle(PAGE_STOPWATCH));
                    currentTab = position;
                } else if (position == PAGE_TIMERS) {
                    binding.label.setText(mSectionsPagerAdapter.getPageTitle(PAGE_TIMERS));
                    currentTab = position;
                } else {
                    binding.label.setText(mSectionsPagerAdapter.getPageTitle(PAGE_ALARMS));
                    currentTab = position;
                }
                // getFragment returns null for a page the adapter has not instantiated yet, and
                // the instanceof check is then false, so the callback is simply skipped.
                Fragment fragment = mSectionsPagerAdapter.getFragment(binding.container.getCurrentItem());
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onPageSelected();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Set up the tabs
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the icons must
        // be set after this call or they would be wiped.
        tabLayout.setupWithViewPager(binding.container);
        ColorStateList colorStateList = ContextCompat.getColorStateList(MainActivity.this, R.color.tab_icon_color);

        setTabIcon(PAGE_ALARMS, R.drawable.ic_alarm_24dp, colorStateList);
        setTabIcon(PAGE_WORLD_CLOCK, R.drawable.ic_clock1, colorStateList);
        setTabIcon(PAGE_STOPWATCH, R.drawable.ic_stopwatch_24dp, colorStateList);
        setTabIcon(PAGE_TIMERS, R.drawable.ic_timer_24dp, colorStateList);
        // The launch intent may already ask for a specific page; handling it here, after the
        // adapter is set, lets the range check use getCount.
        handleActionScrollToStableId(getIntent(), false);
    }

    /**
     * Loads an adaptive banner into nativeFrame when a network is available. The frame is made
     * visible first and hidden again on a load error, and stays hidden when there is no network.
     */
    private void initAds() {
        if (isNetworkAvailable()) {
            binding.nativeFrame.setVisibility(View.VISIBLE);

            AdmobAdManager.getInstance(this).LoadAdaptiveBanner(this, binding.nativeFrame, KeyUtils.Companion.getAdmob_home_screen_banner_id(), new AdEventListener() {
                @Override
                public void onAdLoaded(Object ad) {
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onLoadError(String errorMsg) {
                    binding.nativeFrame.setVisibility(View.GONE);
                }
            });
        } else {
            binding.nativeFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Loads an interstitial through the ad manager's dialog flow and calls loadAdWithNewDialog
     * once it loads. Closing the ad or failing to load it sets SHOW_OPEN_ADS, which
     * askNotificationPermission requires before it asks for anything.
     */
    private void showInterstitialAd(boolean inAppPurchase) {

        AdmobAdManager.getInstance(this).loadAdWithDialog(this, new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {
                Log.e(TAG, "showInterstitialAd:  load ad inAppPurchase== ");
                AdmobAdManager.getInstance(MainActivity.this).loadAdWithNewDialog(MainActivity.this);
            }

            @Override
            public void onAdClosed() {
                Log.e("TAG", "onAdClosed:errorCode ConstantUtils.SHOW_OPEN_ADS ");
                ConstantUtils.SHOW_OPEN_ADS = true;
                Log.e(TAG, "showInterstitialAd:  inAppPurchase== " + inAppPurchase);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLoadError(String errorMsg) {
                Log.e("TAG", "onLoadError:errorCode  ConstantUtils.SHOW_OPEN_ADS " + errorMsg);
                ConstantUtils.SHOW_OPEN_ADS = true;
            }
        });
    }

    /**
     * Receives the return from the overlay settings screen. On RESULT_CANCELED the app-ops watcher
     * is stopped and RequestPermission runs again, which shows the dialog again while overlays are
     * still not allowed, or moves on to the notification step once they are.
     */
    ActivityResultLauncher<Intent> overlySettingInfoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        ConstantUtils.IS_SPLASH_SCREEN = false;
        Log.e(TAG, "settingInfoActivityResultLauncher: " + result.getResultCode());
        if (result.getResultCode() == RESULT_CANCELED) {
            if (this.onOpChangedListener != null) {
                AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                appOps.stopWatchingMode(this.onOpChangedListener);
            }
            RequestPermission();
        }
    });

    ActivityResultLauncher<Intent> inAppPurchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Log.e(TAG, "onCreate: load show ad in inAppPurchaseLauncher ");
    });

    /**
     * Filled by askNotificationPermission for the running API level; empty until that method runs.
     */
    String[] permissions = new String[0];
    /**
     * Launched from showSettingDialog; only a RESULT_OK return starts the permission chain again.
     */
    ActivityResultLauncher<Intent> settingInfoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Log.e(TAG, "settingInfoActivityResultLauncher: " + result.getResultCode());
        if (result.getResultCode() == RESULT_OK) {
            RequestPermission();
        }
    });

    /**
     * First step of the permission chain, skipped while the activity is finishing. Without overlay
     * permission it shows a custom dialog: Allow opens the system overlay settings through
     * overlayWithAppOpsManager, and Cancel finishes every activity in the task. With the
     * permission it goes straight to askNotificationPermission.
     */
    private void RequestPermission() {
        if (trackingManager.isFirstTimeOverlayPermissionActivity()) {
            // First time on this activity
            trackingManager.logEventOnce("view_overly_permission_dialog", "");
            trackingManager.setOverlayPermissionActivityAsVisited();
        } else {
            // Already visited this activity before
            trackingManager.logEventOnce("view_overly_permission_dialog_repeat", "");
        }
        // Read once when the dialog is built; both buttons store count + 1, so
        // OVERLYS_PERMISSION_COUNT counts the answers given to this dialog.
        int count = prefrenceUtils.getIntValue(PrefrenceUtils.OVERLYS_PERMISSION_COUNT, 0);
        Log.e(TAG, "RequestPermission: ");
        if (!isFinishing()) {
            if (!AppUtils.canDrawOverlays(this)) {
                Log.e(TAG, "RequestPermission: open Dialog");
                View view = getLayoutInflater().inflate(R.layout.dialog_overly_permission_layout, null);
                TextView btnAllow, btnCancel;
                btnCancel = view.findViewById(R.id.tvCancel);
                btnAllow = view.findViewById(R.id.tvAllow);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prefrenceUtils.putIntValue(PrefrenceUtils.OVERLYS_PERMISSION_COUNT, count + 1);
                        alertDialog.dismiss();
                        prefrenceUtils.saveIsAppOpen(MainActivity.this, true);
                        finishAffinity();
                    }
                });
                btnAllow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prefrenceUtils.putIntValue(PrefrenceUtils.OVERLYS_PERMISSION_COUNT, count + 1);
                        alertDialog.cancel();
                        // Set before leaving for settings; overlySettingInfoActivityResultLauncher
                        // clears it again when the settings screen returns.
                        ConstantUtils.IS_SPLASH_SCREEN = true;
                        overlayWithAppOpsManager();
                    }
                });
                alertDialog = new Dialog(this, R.style.MyAlert);
                alertDialog.setContentView(view);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } else {
                Log.e(TAG, "RequestPermission: askNotificationPermission ");
                askNotificationPermission();
            }
        }
    }

    /**
     * Kept in a field so overlySettingInfoActivityResultLauncher can stop watching when the user
     * returns without granting.
     */
    private AppOpsManager.OnOpChangedListener onOpChangedListener; // This will be used for stopWatchingMode()

    /**
     * Starts watching the SYSTEM_ALERT_WINDOW app-op for this package, preloads a splash
     * interstitial if none is held, and opens the overlay settings page for this app. Any change
     * to the op calls the listener; only MODE_ALLOWED stops the watch and restarts the activity
     * with FromOverlay, and other modes only log a not-allowed event.
     */
    public void overlayWithAppOpsManager() {
        try {
            appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    Process.myUid(), getPackageName());

            // Implementing onOpChangedListener
            onOpChangedListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    int checkOpNoThrow = appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), getPackageName());
                    if (checkOpNoThrow == AppOpsManager.MODE_ALLOWED) {
                        appOps.stopWatchingMode(this);
                        // startActivity and finish are posted to the main thread because the
                        // app-ops callback is not guaranteed to arrive on it.
                        runOnUiThread(
                                () -> {
                                    try {
                                        trackingManager.logEventOnce("view_overly_dialog_allow", "");
                                        // Reuses the current intent, so extras such as
                                        // isFromSplash carry into the new instance; NEW_TASK with
                                        // CLEAR_TASK removes the old task's activities before the
                                        // new one starts, and finish ends this instance.
                                        Intent intent = getIntent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("FromOverlay", true);
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                        prefrenceUtils.saveIsAppOpen(MainActivity.this, true);
                    } else {
                        trackingManager.logEventOnce("view_overly_dialog_not_allow", "");
                    }
                }
            };

            // Set listener to monitor the SYSTEM_ALERT_WINDOW permission mode
            appOps.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    getApplicationContext().getPackageName(),
                    onOpChangedListener);

            try {
                // A splash interstitial is loaded only when getInterstitialAd returns null, so an
                // ad already held by the manager is kept.
                if(AdmobAdManager.getInstance(this).getInterstitialAd()==null){
                    AdmobAdManager.getInstance(this).loadInterstitialAd(this, KeyUtils.Companion.getAdmob_splash_screen_interstitial_id_new());
                }

                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                overlySettingInfoActivityResultLauncher.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog while the consent manager gathers ad consent, and dismisses it when
     * gathering completes, whether or not formError is set.
     */
    private void requestConsent() {

        Log.e(TAG, "requestConsent:== ");
        progressDialog = ProgressDialogHelper.showProgressDialog(this);
        getGoogleMobileAdsConsentManager().gatherConsent(this, new GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void consentGatheringComplete(FormError formError) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The null check covers calls made before requestConsent has created the dialog.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks for phone-state permission, and from API 33 also notification permission, through
     * Dexter. The request runs only when SHOW_OPEN_ADS is set, the launch came from the splash
     * screen, the stored counter is at most 2, and the permissions are not already granted. Each
     * answer raises the counter, so at most three answered requests happen across launches.
     */
    private void askNotificationPermission() {
        int count = prefrenceUtils.getLocationPermissionCount(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS};
        } else {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        }
        Log.e(TAG, "askNotificationPermission: " + isFromSplash + " ??? " + ConstantUtils.SHOW_OPEN_ADS);
        if (ConstantUtils.SHOW_OPEN_ADS && isFromSplash && count <= 2) {
            if (!checkNotiPermission()) {
                Dexter.withContext(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        Log.e("TAG", "gotoNextActivity: 33333 ");
                        // The saved flag turns true only when checkNotiPermission sees both
                        // permissions granted, but the counter rises after every answer.
                        if (checkNotiPermission()) {
                            prefrenceUtils.saveLocationPermission(MainActivity.this, true);
                        }
                        prefrenceUtils.putLocationPermissionCount(MainActivity.this, (count + 1));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        Log.e("TAG", "gotoNextActivity: 7777 ");
                        // Continuing the token lets the system permission dialog appear without a
                        // rationale screen being shown first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
            }
        }
    }


    /**
     * True only when READ_PHONE_STATE and POST_NOTIFICATIONS are both granted; one grant alone is
     * not enough.
     */
    private boolean checkNotiPermission() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Handles a page request carried by an intent delivered to the running activity, using the
     * same range check as at launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleActionScrollToStableId(intent, true);
    }

    /**
     * Example: the scroll action with EXTRA_SHOW_PAGE 2 moves to the stopwatch page; a missing
     * extra gives -1, and -1 or 4 fail the 0 to 3 range check, so nothing moves.
     */
    private void handleActionScrollToStableId(Intent intent, boolean smooth) {
        if ("com.callanix.deskclock.time.alarm.list.action.SCROLL_TO_STABLE_ID".equals(intent.getAction())) {
            // Advance to the correct page
            final int showPage = intent.getIntExtra(EXTRA_SHOW_PAGE, -1);

            // Do not allow the bad guys to set an invalid page.
            if (showPage >= 0 && showPage <= mSectionsPagerAdapter.getCount() - 1) {
                // Posted so the move runs after the pager's pending layout. The action and extras
                // are removed inside the runnable, so handling the same intent again does nothing.
                binding.container.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.container.setCurrentItem(showPage, true);
                        // Consume the intent
                        intent.setAction(null);
                        intent.removeExtra(EXTRA_SHOW_PAGE);
                        intent.removeExtra("com.callanix.deskclock.time.alarm.list.extra.SCROLL_TO_STABLE_ID");
                    }
                });
            }
        }
    }

    @Override
    protected boolean isDisplayHomeUpEnabled() {
        return false;
    }

    /**
     * Expects setupWithViewPager to have created the tab at this index; getTabAt returns null for
     * a missing index, and setIcon would then throw. The icon is tinted with the same
     * ColorStateList twice, once by Utils and once through DrawableCompat.
     */
    private void setTabIcon(int index, int drawableRes, ColorStateList colorStateList) {
        TabLayout.Tab tab = binding.tabs.getTabAt(index);
        Drawable icon = Utils.getTintedDrawable(this, drawableRes, colorStateList);
        DrawableCompat.setTintList(icon, colorStateList);
        tab.setIcon(icon);
    }

    @Override
    public void scrollToPosition(int position) {

    }

    @Override
    public void setScrollToStableId(long stableId) {
    }

    /**
     * Clears IS_SPLASH_SCREEN five seconds after any result delivered through this legacy
     * callback, posted on the main looper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode + resultCode);
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> ConstantUtils.IS_SPLASH_SCREEN = false, 5000);
    }

    /**
     * The first back press shows a toast and arms doubleBackToExitPressedOnce for 2 seconds; a
     * second press inside that window finishes and removes the task. Example: presses at 0 s and
     * 1.5 s exit, while presses at 0 s and 2.5 s only show the toast twice.
     */
    private void exit() {
        if (doubleBackToExitPressedOnce) {
            super.finishAndRemoveTask();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getResources().getString(R.string.str_back_press), Toast.LENGTH_SHORT).show();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    boolean doubleBackToExitPressedOnce;

    /**
     * On RESULT_OK, reloads the world clock page's data; instanceItem keeps worldClockFragment
     * pointing at the fragment currently on screen.
     */
    ActivityResultLauncher<Intent> addCitiesActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Log.e(TAG, "addCitiesActivityResultLauncher: " + result.getResultCode());
        if (result.getResultCode() == RESULT_OK) {
            worldClockFragment.setUpData();
        }
    });

    /**
     * Builds an enabled alarm from the add-alarm screen's extras, schedules it, writes it to the
     * database under its id and hands it to the alarm list. Missing extras fall back to 00:00, no
     * vibration and a snooze value of 10; a null intent or a result other than RESULT_OK does
     * nothing.
     */
    ActivityResultLauncher<Intent> addNewAlarmActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            // Data returned by the add-alarm screen
            Intent intent = result.getData();
            if (intent != null) {
                // Extract data from the intent
                int hour = intent.getIntExtra("HOUR", 0);
                int minutes = intent.getIntExtra("MINUTE", 0);
                String label = intent.getStringExtra("LABEL");
                String ringtone = intent.getStringExtra("RINGTONE");
                boolean vibrate = intent.getBooleanExtra("VIBRATE", false);
                int snoozePos = intent.getIntExtra("SNOOZ_TIME", 10);
                boolean isEveryday = intent.getBooleanExtra("REPEAT", false);
                ArrayList<DaySelectionModel> daySelectionModels = (ArrayList<DaySelectionModel>) intent.getSerializableExtra("DAYS");

                AlarmController alarmController = new AlarmController(this, binding.mainContent);
                AsyncAlarmsTableUpdateHandler asyncHandle = new AsyncAlarmsTableUpdateHandler(this, binding.mainContent, this, alarmController);
                Alarm alarm = Alarm.builder().hour(hour).minutes(minutes).label(label)
                        .ringtone(ringtone).vibrates(vibrate).enabled(true).snoozTime(snoozePos).build();
                // REPEAT true marks all DaysOfWeek.NUM_DAYS days as recurring and ignores DAYS.
                // Otherwise each DaySelectionModel writes its own selection, so unselected entries
                // clear their day: entries (0, true) and (3, false) set day 0 and clear day 3.
                if (isEveryday) {
                    for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
                        alarm.setRecurring(i, isEveryday);
                    }
                } else {
                    if (daySelectionModels != null && daySelectionModels.size() > 0) {
                        for (int i = 0; i < daySelectionModels.size(); i++) {
                            alarm.setRecurring(daySelectionModels.get(i).getDay(), daySelectionModels.get(i).isSelection());
                        }
                    }
                }
                Log.e(TAG, "onActivityResult:OLD Size" + alarm.recurringDays());
                for (int i = 0; i < alarm.recurringDays().length; i++) {
                    Log.e(TAG, "onActivityResult:OLD: " + (i) + " >> " + alarm.recurringDays()[i]);
                }
                Log.e(TAG, "onActivityResult:OLD Size" + alarm.recurringDays());
                Log.e("TAG11", "scheduleAlarm 11 === " + alarm);

                // The alarm is scheduled first and then stored under alarm.getIntId(), so the
                // database row is written from the alarm as scheduleAlarm left it.
                ClockAppDatabaseHelper db_alarm = ClockAppDatabaseHelper.getInstance(this);
                alarmController.scheduleAlarm(alarm, true);
                db_alarm.updateAlarm(alarm.getIntId(), alarm);
                alarmListFragment.getNewDAta(alarm);
            }
        }
    });

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause:  ============ ");
        isOnCurrentActivity = false;
        isShowAd = false;

    }

    /**
     * Starts a new MainActivity in a fresh task that clears the current one, finishes this
     * instance, and replaces the default transition with a fade.
     */
    public void restartActivity() {
        // Restart the activity
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        // Apply fade transition for smoother restart
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The bar starts at 4 stars, so pressing OK without touching it counts as 4 and opens the
     * app's store page, while a rating below 4 opens an email chooser instead. Both paths store
     * IS_RATE_US, so later back presses skip this dialog. A rating of 0 keeps the dialog open with
     * a hint toast; the back icon only closes it, and cancel finishes every activity.
     */
    private void AskForRateUs() {
        Log.e(TAG, "Open AskForRateUs: ");
        Dialog dialogRateUs = new Dialog(this, R.style.WideDialog);
        dialogRateUs.setContentView(R.layout.dialog_rate_us);
        dialogRateUs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRateUs.show();
        final LinearLayout dialogOk = dialogRateUs.findViewById(R.id.dialaog_ok);
        ImageView ivBack = dialogRateUs.findViewById(R.id.iv_back);
        final TextView cancel = dialogRateUs.findViewById(R.id.cancel);
        final ScaleRatingBar ratingbar = dialogRateUs.findViewById(R.id.simpleRatingBar);

        final float[] rating = {0};
        // rating[0] is a one-element array so the listener lambdas can update it; it starts from
        // the bar's value after setRating(4).
        ratingbar.setRating(4);
        rating[0] = ratingbar.getRating();
        ratingbar.setOnRatingChangeListener((ratingBar, rating1, fromUser) -> rating[0] = rating1);

        ivBack.setOnClickListener(v -> dialogRateUs.dismiss());
        cancel.setOnClickListener(v -> {
            dialogRateUs.dismiss();
            finishAffinity();
        });
        dialogOk.setOnClickListener(v -> {
            if (rating[0] == 0.0) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.rate_us_detail_msg),
                        Toast.LENGTH_LONG).show();
            } else {
                if (rating[0] >= 4) {
                    setRateUs(true);
                    String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    dialogRateUs.dismiss();
                } else {
                    setRateUs(true);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(getResources().getString(R.string.email_id))));
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name_long));
                    try {
                        startActivity(Intent.createChooser(intent, getString(R.string.send_email_via)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                    dialogRateUs.dismiss();
                }
            }
        });
    }

    public void setRateUs(boolean isRateUs) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean(IS_RATE_US, isRateUs);
        editor.apply();
    }

    /**
     * Returns the stored IS_RATE_US flag, false when never set; true means a rating was already
     * submitted through AskForRateUs.
     */
    public boolean isFirstTimeRateUs() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(IS_RATE_US, false);
    }

    /**
     * Registers a back callback tied to this activity's lifecycle. When the app was installed at
     * least seven days ago and no rating is stored, back opens the rate dialog; in every other
     * case it goes through the double-press exit.
     */
    private void handleOnBackPressed() {

        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (checkIfInstalledForDays()) {
                    Log.e(TAG, "handleOnBackPressed:isFirstTimeRateUs ");
                    if (!isFirstTimeRateUs()) {
                        AskForRateUs();
                    } else {
                        exit();
                    }
                } else {
                    exit();
                }
            }
        };

        getOnBackPressedDispatcher().addCallback(MainActivity.this, onBackPressedCallback);
    }

    /**
     * Returns false when the package info cannot be read, so the rate dialog is then never
     * offered.
     */
    private boolean checkIfInstalledForDays() {
        boolean isSevenDaysPassed = false;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            long currentTime = System.currentTimeMillis();
            long timeInstalled = currentTime - firstInstallTime;
            // TimeUnit conversion truncates to whole days: 7 days 3 hours since install gives 7
            // and returns true, while 6 days 23 hours gives 6 and returns false.
            long days = TimeUnit.DAYS.convert(timeInstalled, TimeUnit.MILLISECONDS);
            Log.e(TAG, "checkIfInstalledForThreeDays: " + days);
            if (days >= 7) {
                isSevenDaysPassed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isSevenDaysPassed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "onDestroy: mainActivity getIsSubscriptionActive " + new PrefrenceUtils(this).getIsSubscriptionActive());

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // catch keeps onDestroy from failing in that case.
            unregisterReceiver(subscriptionUpdatedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;

    /**
     * Requests fine and coarse location when either one is missing, but only when the stored
     * denial counter is 0 or a multiple of 5; at any other value it just raises the counter.
     * Example: after one denial the counter is 1, calls at 1 to 4 are skipped and counted, and the
     * request appears again at 5.
     */
    private void checkLocationPermission() {

        int count = preferenceUtils.getIntValueLocation("location_permission_denied_count", 0);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (count == 0 || count % 5 == 0) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            } else {
                trackingManager.logEventOnce("dialog_location_permission_auto_deny_skip", "");

                count = preferenceUtils.getIntValueLocation("location_permission_denied_count", 0);
                preferenceUtils.putIntValueLocation("location_permission_denied_count", count + 1);
            }
        }
    }

    /**
     * Runs after both location permissions are granted: reloads the banner, stores the location-on
     * flag, starts the location SDK and logs the grant.
     */
    private void startLocationTask() {
        initAds();

        preferencesManager.putLocationOn(true);
        locationSDK.initializeSDKsSafely();

        trackingManager.logEventOnce("data_sdk_location", "");
        trackingManager.logEventOnce("dialog_location_permission_allow", "");
    }

    /**
     * Only the location request code is handled here; other codes pass through to the superclass
     * alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // The length check covers an interrupted request, which returns an empty array. Both
            // entries must be granted to start the location task and reset the counter to 0; any
            // other result counts as one more denial.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startLocationTask();
                preferenceUtils.putIntValueLocation("location_permission_denied_count", 0);
            } else {
                trackingManager.logEventOnce("dialog_location_permission_deny", "");
                int deniedCount = preferenceUtils.getIntValueLocation("location_permission_denied_count", 0);
                preferenceUtils.putIntValueLocation("location_permission_denied_count", deniedCount + 1);
            }
        }
    }

    /**
     * Supplies the four pages and records the fragment at each live position in mFragments, so the
     * activity can reach the instance the pager is actually showing.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        private final SparseArray<Fragment> mFragments;

        /**
         * The SparseArray is sized from getCount, which is a constant 4, so it can hold one entry
         * per page.
         */
        public SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            mFragments = new SparseArray<>(getCount());
        }

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
         * position. Alarms and world clock return the activity's prebuilt instances, stopwatch and
         * timers are created fresh, and any other position throws.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case PAGE_ALARMS:
                    return alarmListFragment;
                case PAGE_WORLD_CLOCK:
                    return worldClockFragment;
                case PAGE_STOPWATCH:
                    return new StopwatchFragment();
                case PAGE_TIMERS:
                    return new TimerFragment();
                default:
                    throw new IllegalStateException("No fragment can be instantiated for " + "position " + position);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either a new fragment from getItem or one the FragmentManager
            // restored, so this is the point where the instance in use becomes known.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.put(position, fragment);
            // After a recreate the pager shows the restored fragments, so the fields follow them.
            if (position == PAGE_ALARMS) alarmListFragment = (AlarmListFragment) fragment;
            if (position == PAGE_WORLD_CLOCK) worldClockFragment = (WorldClockFragment) fragment;
            return fragment;
        }

        /**
         * Drops the entry before the superclass detaches the fragment, so getFragment returns null
         * for a page that is no longer live.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Returns null for a position with no live fragment; the page listener's instanceof check
         * relies on that being harmless.
         */
        public Fragment getFragment(int position) {
            return mFragments.get(position);
        }

        /**
         * Used both for the tab labels and for the header label; a position outside 0 to 3 returns
         * null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == PAGE_ALARMS) {
                return getResources().getString(R.string.title_alarm);
            } else if (position == PAGE_WORLD_CLOCK) {
                return getResources().getString(R.string.title_worldclock);
            } else if (position == PAGE_STOPWATCH) {
                return getResources().getString(R.string.title_stopwatch);
            } else if (position == PAGE_TIMERS) {
                return getResources().getString(R.string.title_timer);
            }
            return null;
        }

        /**
         * Must match the number of page constants; handleActionScrollToStableId also uses it as
         * the upper bound for EXTRA_SHOW_PAGE.
         */
        @Override
        public int getCount() {
            return 4;
        }
    }
}
