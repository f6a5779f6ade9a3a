/*
 * Lets the user pick the app language from a fixed list of sixteen, and loads a banner ad unless
 * the device is offline or subscribed. onCreate preselects the saved language, else the
 * configuration's language, else English when neither is in the list, and hands the list to
 * LanguageSelectionAdapter. Done stores the chosen code and name and applies the locale through
 * changeLanguage. gotoFinalActivity then either returns a result to the settings caller or, on the
 * first-run path, uses location permission state to choose between LocationActivity and
 * MainActivity. The languageCode field keeps the code found at start, so the settings path can
 * tell whether the choice changed.
 */
package com.callanix.deskclock.time.alarm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.ads.AdEventListener;
import com.callanix.deskclock.time.alarm.ads.AdmobAdManager;
import com.callanix.deskclock.time.alarm.databinding.ActivityLanguageBinding;
import com.callanix.deskclock.time.alarm.splash.LocationActivity;
import com.example.mylibrary.calling.Util.ConstantUtils;
import com.callanix.deskclock.time.alarm.util.MyContextWrapper;
import com.callanix.deskclock.time.alarm.worldclock.adapter.LanguageSelectionAdapter;
import com.callanix.deskclock.time.alarm.worldclock.models.Language;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Util.KeyUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity {
    /**
     * True when the intent carries the settings extra. It shows the back arrow and sends Done and
     * Back down the settings paths.
     */
    private boolean  isFromSetting = false;

    ActivityLanguageBinding binding;
    PrefrenceUtils preferenceUtil;
    /**
     * A second preferences helper over this activity; only the location-permission values are read
     * through it.
     */
    private PrefrenceUtils preferenceUtils;
    /**
     * Code the screen opened with, compared with the saved code after Done.
     */
    private String languageCode = "";
    /**
     * Set when the banner is clicked and cleared by Done; onResume reads it to show the
     * tap-to-continue hint.
     */
    boolean isAdClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        isFromSetting = getIntent().getBooleanExtra(ConstantUtils.IS_FROM_SETTINGS, false);
        hideNavigationBar();

        // The first visit logs view_language and marks the screen visited, so later visits log
        // view_language_repeat.
        boolean isLanguageScreenVisit = trackingManager.isFirstTimeLanguageActivity();
        preferenceUtils = new PrefrenceUtils(this);
        if (isLanguageScreenVisit){
            trackingManager.logEventOnce("view_language","");
            trackingManager.setLanguageActivityAsVisited();
        }else {
            trackingManager.logEventOnce("view_language_repeat","");
        }
        preferenceUtil = new PrefrenceUtils(this);
        if (!isFromSetting) {
            binding.ivBackpress.setVisibility(View.GONE);
        } else {
            binding.ivBackpress.setVisibility(View.VISIBLE);
        }
        Log.e("TAG", "onCreate:getLanguage_ad_type "+KeyUtils.Companion.getLanguage_ad_type() +" === " +KeyUtils.Companion.getLanguage_ad_type_native());
        // Shown before the load; loadBannerAd hides it again when offline, subscribed or when the
        // load fails.
        binding.frmBannerAd.setVisibility(View.VISIBLE);


            loadBannerAd();
        binding.ivBackpress.setOnClickListener(v -> {
            onBackPressed();
        });
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Set the status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // Keep only the LIGHT_STATUS_BAR flag of the current visibility
        int flags = window.getDecorView().getSystemUiVisibility();
        // For example, flags holding LIGHT_STATUS_BAR and HIDE_NAVIGATION become LIGHT_STATUS_BAR
        // alone.
        flags &= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);

        languageCode = preferenceUtil.getAppLanguageCode();
        String deviceLanguage = Locale.getDefault().getLanguage();

        // With nothing saved yet, the language in the current configuration is used as the
        // starting code.
        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                languageCode = getResources().getConfiguration().locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Codes are compared with equals against the saved or configuration code, so only an exact
        // match selects an entry.
        List<Language> languages = new ArrayList<>();
        languages.add(new Language(getString(R.string.english), "en",R.drawable.english));
        languages.add(new Language("Arabic", "ar", R.drawable.ic_arabic));
        languages.add(new Language("Russian", "ru", R.drawable.ic_russian));
        languages.add(new Language("Indonesian", "in", R.drawable.ic_indonesian));
        languages.add(new Language("Japanese", "ja", R.drawable.ic_japanese));
        languages.add(new Language("Vietnamese", "vi", R.drawable.ic_vietnamese));
        languages.add(new Language("Filipino", "fil", R.drawable.ic_filipino));
        languages.add(new Language(getString(R.string.hindi), "hi", R.drawable.india));
        languages.add(new Language(getString(R.string.portugal), "pt", R.drawable.portugal));
        languages.add(new Language(getString(R.string.france), "fr", R.drawable.france));
        languages.add(new Language(getString(R.string.spanish), "es", R.drawable.spanish));
        languages.add(new Language(getString(R.string.german), "de", R.drawable.german));
        languages.add(new Language(getString(R.string.italian), "it", R.drawable.italy));
        languages.add(new Language(getString(R.string.korean), "ko", R.drawable.korean));
        languages.add(new Language(getString(R.string.malaysian), "ms", R.drawable.malaysia));
        languages.add(new Language(getString(R.string.polish), "pl", R.drawable.polish));


        boolean languageFound = false;
        // Selects the matching entry and clears every other one; for example, a code of "fr"
        // selects only the France entry.
        if (languageCode != null && !languageCode.trim().isEmpty()) {
            for (Language language : languages) {
                if (languageCode.equals(language.getLanguageCode())) {
                    language.setSelected(true);
                    languageFound = true;
                } else language.setSelected(false);
                if (deviceLanguage != null && !deviceLanguage.trim().isEmpty()) {
                    if (deviceLanguage.equals(language.getLanguageCode())) {
                    }
                }
            }
        }

        // With no match, such as a configuration code of "zh", the English entry is selected.
        if (!languageFound) {
            for (Language language : languages) {
                if (language.getLanguageCode().equals("en")) {
                    language.setSelected(true);
                    break;
                }
            }
        }
        binding.languageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Create the adapter
        LanguageSelectionAdapter adapter = new LanguageSelectionAdapter(this, languages);

        binding.languageRecycler.setAdapter(adapter);

        // Saving comes first because changeLanguage reads the code back from preferences.
        // gotoFinalActivity then compares the saved code with the code the screen started with.
        binding.doneButton.setOnClickListener(v -> {
            isAdClicked = false;
            // When the adapter reports no selection, English is stored instead.
            Language selectedLanguage = adapter.getSelectedItem();
            if (selectedLanguage != null) {
                preferenceUtil.setAppLanguageCode(selectedLanguage.getLanguageCode());
                preferenceUtil.setAppLanguage(selectedLanguage.getLanguageName());
            } else {
                // Default to English if no language is selected
                preferenceUtil.setAppLanguageCode("en");
                preferenceUtil.setAppLanguage(getString(R.string.english));
            }


            trackingManager.logEventOnce("view_language_ok","");
            changeLanguage();
            gotoFinalActivity();
        });
    }

    @Override
    public void onBackPressed() {
        // On the first-run path, Back goes on to MainActivity instead of returning to the previous
        // screen.
        if (!isFromSetting ) {
            startActivity(new Intent(this, MainActivity.class).putExtra("isFromSplash", false));
            finish();
        } else {

            super.onBackPressed();
        }
    }

    /**
     * A null layout is ignored. Showing starts the shimmer and makes it visible; hiding stops it
     * and removes it from the layout.
     */
    public void showHideShimmerLayout(ShimmerFrameLayout shimmerLayout, boolean show) {
        if (shimmerLayout != null) {
            if (show) {
                shimmerLayout.startShimmer();
                shimmerLayout.setVisibility(View.VISIBLE);
            } else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }
    private void loadBannerAd() {
        // The banner is requested only when online and without an active subscription; every other
        // path, including a failed load, hides the container.
        if (isNetworkAvailable()){
            PrefrenceUtils prefrenceUtils = new PrefrenceUtils(this);
            boolean isPurchased = prefrenceUtils.getIsSubscriptionActive();
            if (!isPurchased){
                AdmobAdManager.getInstance(this).LoadInlineAdaptiveBanner(LanguageActivity.this, binding.frmBannerAd, KeyUtils.Companion.getLanguage_special_banner(), new AdEventListener() {
                    @Override
                    public void onLoadError(String s) {
                        binding.frmBannerAd.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdClicked() {
                        isAdClicked = true;
                        trackingManager.logEventOnce("view_language_ads_click","");
                    }
                    @Override
                    public void onAdClosed() {
                    }


                    @Override
                    public void onAdLoaded(@NonNull Object o) {
                    }
                });
            }else {
                binding.frmBannerAd.setVisibility(View.GONE);
            }
        }else {
            binding.frmBannerAd.setVisibility(View.GONE);
        }

    }
    /**
     * Marks a language as chosen, then applies the saved code to the default locale and the
     * resource configuration. When no code is saved, it uses the configuration's language instead,
     * and it returns without change when neither exists.
     */
    public void changeLanguage() {
        preferenceUtil.setLanguageEnable(true);
        String languageCode = preferenceUtil.getAppLanguageCode();
        Configuration config = getResources().getConfiguration();

        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                languageCode = config.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        if (languageCode == null || languageCode.trim().isEmpty()) {
            return;
        }

        languageCode = languageCode.toLowerCase();
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        config = getResources().getConfiguration();
        config.setLocale(locale);
        // Layout direction follows the locale, so "ar" turns layouts right to left.
        config.setLayoutDirection(locale);
        getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
    }

    private void gotoFinalActivity() {

        if (isFromSetting) {
            String appLanguageCode = preferenceUtil.getAppLanguageCode();

            // For example, opened with "en" and saved as "de": the flag is set, the main screen is
            // recreated and RESULT_OK is returned with languageChanged true. Choosing "en" again
            // just finishes.
            if (appLanguageCode != null && !appLanguageCode.equals(languageCode)) {

                ConstantUtils.isLanguageChanged = true;

                // Recreates the main screen held in MainActivity.mainActivity so it is rebuilt
                // under the new locale.
                MainActivity.mainActivity.recreate();

                Intent resultIntent = new Intent();
                resultIntent.putExtra("languageChanged", true);
                resultIntent.putExtra("isFromCDO", false);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                finish();
            }
        } else
            checkLocationPermission();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on return from an ad click. It shows the hint, pulls the list up by 50 pixels
        // through a negative top margin and bounces the hint.
        if (isAdClicked){
            //animation in the button
            binding.tapToContinueButton.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)binding.languageRecycler.getLayoutParams();
            params.topMargin = -50;
            binding.languageRecycler.setLayoutParams(params);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_hint_language);

            binding.tapToContinueButton.startAnimation(animation);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the context from MyContextWrapper.wrap with
        // MyAlarmApplication.getLan() backs this activity's resources from the start.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, MyAlarmApplication.getLan()));
    }

    /**
     * Both fine and coarse location must be granted to go straight to MainActivity.
     */
    private void checkLocationPermission() {
        // Check if location permissions are already granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Location permissions are already granted, proceed with your logic
            startActivity(new Intent(this, MainActivity.class).putExtra("isFromSplash", false));
            finish();
        } else  {
            // Permissions are not granted, read the stored denied count
            int deniedCount = preferenceUtils.getIntValueLocation("location_permission_denied_count", 0);
            boolean isConsentDenyLocation = preferenceUtils.getBooleanValueConsent("ISCONSENTDENY", false);

            // LocationActivity is shown only while fewer than two denials are stored and the
            // consent-deny flag is unset. A count of 2, or ISCONSENTDENY set to true, goes
            // straight to MainActivity.
            if (deniedCount < 2 && !isConsentDenyLocation) {
                startActivity(new Intent(this, LocationActivity.class));
                finish();
                Log.d("deniedCount", "onRequestPermissionsResult: " + deniedCount);
            } else {
                startActivity(new Intent(this, MainActivity.class).putExtra("isFromSplash", false));
                finish();
            }
        }
    }
}
