/*
 * Drives the launch screen: it plays a logo animation, starts loading a splash interstitial, and
 * then either hands off to PolicyAcceptActivity when privacy is not accepted or runs the
 * permission path. That path either shows a permission panel, whose start button leads through
 * requestConsent (when online) to askLocationPermission, or goes straight to gotoNextActivity.
 * gotoNextActivity opens the language screen when language is not enabled; otherwise it starts
 * splashTimer, which opens MainActivity after 3 seconds. A stored prompt count hides the panel
 * after two completed prompts, and onResume, onStop and onBackPressed restart or cancel the shared
 * splashTimer.
 */
package com.callanix.deskclock.time.alarm.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.BaseActivity;
import com.callanix.deskclock.time.alarm.LanguageActivity;
import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.PrivacyActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.ads.AdmobAdManager;
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.list.ScrollHandler;
import com.example.mylibrary.calling.Util.ConstantUtils;
import com.callanix.deskclock.time.alarm.util.ProgressDialogHelper;
import com.example.mylibrary.calling.Util.KeyUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class SplashActivity extends BaseActivity implements ScrollHandler {

    CheckBox policyCheck;
    AppCompatButton startButton;
    LinearLayout bottomLayout, linLogo, adProgressLayout, linLocationPermission;
    TextView txtPrivacy;
    /**
     * Public and static, so the true set by gotoNextActivity stays visible to other classes after
     * this activity finishes; nothing here resets it.
     */
    public static boolean isLoadToFail;
    LottieAnimationView animationView;
    TextView descriptionText;
    /**
     * The PrefrenceUtils from the worldclock utils package, not the splash one beside this file;
     * the privacy, language and ad-open methods used below belong to it.
     */
    com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils prefrenceUtils;
    private ClockAppDatabaseHelper databaseHelper;
    private AlarmController mAlarmController;
    private View mSnackbarAnchor;




    /**
     * Singleton fetched in onCreate with the application context; only requestConsent uses it.
     */
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;


    /**
     * Null until gotoNextActivity reaches the timed branch, so the null checks in onResume, onStop
     * and onBackPressed cover the language and policy exits.
     */
    CountDownTimer splashTimer;
    /**
     * Starts true, so the start button proceeds even if the checkbox is never touched; it only
     * mirrors the checkbox after a change.
     */
    boolean isCheck = true;
    /**
     * Milliseconds splashTimer waits before opening MainActivity.
     */
    public int SPLASH_TIME_OUT = 3000;
    String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hideNavigationBar();


        setContentView(R.layout.activity_splash);

       prefrenceUtils = new com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils(this);
       // Static flag for other code to read; nothing in this class sets it back to false.
       ConstantUtils.IS_SPLASH_SCREEN=true;

       googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());


        initializeClarity();
        if (prefrenceUtils.getSDKConsent(this)) {
            checkLocationPermission();
        }
        policyCheck = findViewById(R.id.policyCheck);
        startButton = findViewById(R.id.startButton);
        bottomLayout = findViewById(R.id.bottomLayout);
        txtPrivacy = findViewById(R.id.txtPrivacy);
        linLogo = findViewById(R.id.linLogo);
        adProgressLayout = findViewById(R.id.adProgressLayout);
        animationView = findViewById(R.id.animationView);
        descriptionText = findViewById(R.id.descriptionText);
        linLocationPermission = findViewById(R.id.linLocationPermission);

        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        // Must follow the findViewById for txtPrivacy: any exception inside setPrivacyText's try
        // block, including one from a null view, is caught and leaves the text unset.
        setPrivacyText();





            // Both lines run on every launch, before the privacy check, so the ad starts loading
            // even when the activity is about to forward to PolicyAcceptActivity.
            prefrenceUtils.saveShowAdOpen(this,true);
            AdmobAdManager.getInstance(SplashActivity.this).loadInterstitialAd(SplashActivity.this, KeyUtils.Companion.getAdmob_splash_screen_interstitial_id_new());




        // Accepted privacy leads to the permission path; otherwise PolicyAcceptActivity takes over
        // and this activity finishes, though the listeners and animation below are still set up
        // during this onCreate.
        if (prefrenceUtils.getIsAcceptPrivacy(this)) {

            animationView.setVisibility(View.VISIBLE);
            checkAndProcessPermission();
        } else {




            bottomLayout.setVisibility(View.VISIBLE);

            animationView.setVisibility(View.GONE);
            startActivity(new Intent(SplashActivity.this, PolicyAcceptActivity.class));
            finish();
        }

        policyCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isCheck = isChecked;

        });

        // Without the checkbox only a toast is shown. With it, the consent form is gathered first
        // when the network is up; offline, the consent step is skipped and the permission prompt
        // comes straight away.
        startButton.setOnClickListener(view -> {
            if (isCheck) {
                if (isNetworkAvailable())
                    requestConsent();
                else {
                    askLocationPermission();
                }


            } else
                Toast.makeText(SplashActivity.this, getString(R.string.click_checkbox_toast), Toast.LENGTH_LONG).show();
        });

        // All three listener callbacks are empty, so the animation only plays on linLogo and
        // drives nothing else.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.splash_animation);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

            }
        });
        linLogo.startAnimation(anim);


    }


    /**
     * Saves the privacy flag before leaving, so the next launch takes the accepted branch in
     * onCreate.
     */
    private void openLanguageScreen() {
        prefrenceUtils.saveIsAcceptPrivacy(this,true);
        Intent i = new Intent(this, LanguageActivity.class);
        i.putExtra(ConstantUtils.IS_FROM_SETTINGS, false);
        startActivity(i);
        finish();
    }

    /**
     * Seeds three disabled alarms, each with vibration, an empty ringtone and a snooze time of 10:
     * 6:00 and 7:30 on every day, and 7:00 on even-indexed days only.
     */
    private void insertDefaultAlarm() {
        databaseHelper = ClockAppDatabaseHelper.getInstance(this);

        mSnackbarAnchor = findViewById(R.id.main_content);
        mAlarmController = new AlarmController(this, mSnackbarAnchor);

        Alarm alarm = Alarm.builder().hour(6).minutes(0).label("Good Morning").ringtone("").vibrates(true).enabled(false).snoozTime(10).build();

        for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {

            alarm.setRecurring(i, true);
        }
        databaseHelper.insertAlarm(alarm);
        alarm = Alarm.builder().hour(7).minutes(0).label("Wake up, my love").ringtone("").vibrates(true).enabled(false).snoozTime(10).build();

        for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
            // Even indices repeat and odd ones are set off explicitly; with indices 0 to 3, days 0
            // and 2 repeat and days 1 and 3 do not.
            if (i % 2 == 0) {
                alarm.setRecurring(i, true);
            } else alarm.setRecurring(i, false);
        }
        databaseHelper.insertAlarm(alarm);

        alarm = Alarm.builder().hour(7).minutes(30).label("Hi, hello, how are you?").ringtone("").vibrates(true).enabled(false).snoozTime(10).build();

        for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {

            alarm.setRecurring(i, true);
        }
        databaseHelper.insertAlarm(alarm);
    }

    /**
     * Reached only from the start button when isNetworkAvailable returns true; the progress dialog
     * covers the wait for the consent form.
     */
    public void requestConsent() {
        AlertDialog dialog = ProgressDialogHelper.showProgressDialog(SplashActivity.this);
        // The dialog closes on success and on error, and the permission step follows either way.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            dialog.dismiss();
            if (consentError != null) {
                Log.e("TAG", "requestConsent: " + consentError.getMessage());
            }

            askLocationPermission();
        });
    }

    /**
     * With fewer than two recorded prompts, granted location goes straight on. Otherwise the
     * permission panel and start button are shown and the animation is hidden, unless
     * IS_FIRSTTIME_HOME is set, in which case it also goes straight on. At a count of 2 or more it
     * always goes straight on, so after two completed prompts the panel never appears again.
     */
    private void checkAndProcessPermission() {
        if (prefrenceUtils.getLocationPermissionCount(this)<2) {

            if (checkLocationPermission()) {
                gotoNextActivity();
            } else {
                if (!prefrenceUtils.getBooleanValue(prefrenceUtils.IS_FIRSTTIME_HOME))
                {
                    linLocationPermission.setVisibility(View.VISIBLE);
                    startButton.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.GONE);
                }else {
                    gotoNextActivity();
                }

            }
        } else {
            Log.e("TAG", "gotoNextActivity: 55555 ");
            gotoNextActivity();
        }
    }

    /**
     * The count is read once here and the listener stores count+1 after the dialog, so a count of
     * 0 becomes 1 on the first completed prompt and 2 on the second, after which
     * checkAndProcessPermission stops showing the panel. From Android 13 (TIRAMISU) on, the
     * request also includes POST_NOTIFICATIONS.
     */
    private void askLocationPermission() {

        int count = prefrenceUtils.getLocationPermissionCount(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.READ_PHONE_STATE,

            };
        } else
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,

            };

        Dexter.withContext(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                Log.e("TAG", "gotoNextActivity: 7777 ");
                // Continuing the token lets the system dialog appear instead of Dexter waiting on
                // a rationale.
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                // Runs whatever the user chose: the panel is hidden and the flow moves on, denied
                // or not.
                linLocationPermission.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                animationView.setVisibility(View.VISIBLE);
                Log.e("TAG", "gotoNextActivity: 33333 ");
                // Only a full grant of both location permissions writes true; a denial leaves any
                // earlier stored value as it was.
                if (checkLocationPermission()) {
                    prefrenceUtils.saveLocationPermission(SplashActivity.this, true);
                }
                prefrenceUtils.putLocationPermissionCount(SplashActivity.this, count+1);
                gotoNextActivity();
            }
        }).check();
    }

    private void askPhoneCallPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,

            };
        } else
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,

            };

        Dexter.withContext(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                Log.e("TAG", "gotoNextActivity: 7777 ");

            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

            }
        }).check();
    }

    private void gotoNextActivity() {


        isLoadToFail = true;


        bottomLayout.setVisibility(View.GONE);
        // Runs only while the privacy flag is unset; openLanguageScreen writes that flag, so on
        // that path the defaults go in before the flag is saved.
        if (!prefrenceUtils.getIsAcceptPrivacy(SplashActivity.this)) {
            insertDefaultAlarm();
        }
        // When language is not enabled, the language screen opens with no timer; otherwise
        // MainActivity opens after SPLASH_TIME_OUT, with isFromSplash set to true.
        if (!prefrenceUtils.getLanguageEnable()) {
            openLanguageScreen();
        } else {


            splashTimer = new CountDownTimer(SPLASH_TIME_OUT, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                    runOnUiThread(() -> {

                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        intent.putExtra("isFromSplash", true);
                        startActivity(intent);
                        // Finishing keeps the splash out of the back stack once MainActivity is
                        // up.
                        finish();
                    });
                }
            }.start();
        }
    }

    /**
     * Builds one sentence from three strings and makes the middle string, and the last string
     * minus its leading space, each a clickable link to PrivacyActivity.
     */
    public void setPrivacyText() {
        String firstPart = getString(R.string.bottom_text1) + " ";
        String middlePart = getString(R.string.bottom_text2); // privacy part
        String lastPart = " " + getString(R.string.bottom_text5);
        try {
            SpannableString spannableString = new SpannableString(firstPart + middlePart + lastPart);
            ClickableSpan privacyClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SplashActivity.this, PrivacyActivity.class);

                    // The two spans differ only in this extra: 1 here and 2 for the terms span.
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
            };
            ClickableSpan termsClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SplashActivity.this, PrivacyActivity.class);

                    intent.putExtra("from", 2);
                    startActivity(intent);
                }
            };
            // The span covers exactly middlePart: with firstPart of 10 chars and middlePart of 14, it
            // spans [10, 24).
            spannableString.setSpan(privacyClickSpan, firstPart.length(), (firstPart.length() + middlePart.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Starts one past the privacy span to skip the space that opens lastPart; with parts
            // of 10, 14 and 8 chars it covers [25, 32), the end of the text.
            spannableString.setSpan(termsClickSpan, (firstPart.length() + middlePart.length() + 1), (firstPart.length() + middlePart.length() + lastPart.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPrivacy.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the spans.
            txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
        }


    }


    /**
     * Reads the current grant state without prompting; askLocationPermission does the asking.
     */
    private boolean checkLocationPermission() {

        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // Both coarse and fine must be granted for true.
        if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED && fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Cancelling after super stops a running timer from opening MainActivity once the user has
     * backed out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        // start() on CountDownTimer restarts from the full 3000 ms, so each return to the screen
        // restarts the wait. The timer started in onCreate is cancelled first, so one countdown runs.
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer.start();
        }
    }

    /**
     * Cancelling here keeps MainActivity from opening while the screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }






    // from scroll handler interface
    @Override
    public void setScrollToStableId(long stableId) {

    }

    /**
     * Both ScrollHandler methods are empty on this screen.
     */
    @Override
    public void scrollToPosition(int position) {

    }
}
