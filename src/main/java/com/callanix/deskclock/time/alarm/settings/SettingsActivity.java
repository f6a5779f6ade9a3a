/*
 * Shows the alarm app's settings screen and lets the user change alarm options, language, privacy
 * and consent choices, and open the share, rate and purchase screens. onCreate reads stored values
 * through PrefrenceUtils to fill the summary labels, then attaches a click handler to each row.
 * The silence, notify and snooze rows open a list dialog, and the first-day row opens a radio
 * dialog. Each dialog writes its choice back to preferences and updates the matching summary
 * label. onResume shows or hides the purchase row from the subscription flag each time the screen
 * returns to the front.
 */
package com.callanix.deskclock.time.alarm.settings;

import static com.callanix.deskclock.time.alarm.util.OnSingleClickListenerKt.setOnSingleClickListener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.BaseActivity;
import com.callanix.deskclock.time.alarm.LanguageActivity;
import com.callanix.deskclock.time.alarm.MyAlarmApplication;
import com.callanix.deskclock.time.alarm.PrivacyActivity;
import com.callanix.deskclock.time.alarm.PrivacySettingActivity;
import com.callanix.deskclock.time.alarm.R;
import com.example.mylibrary.calling.Util.GoogleMobileAdsConsentManager;
import com.callanix.deskclock.time.alarm.databinding.ActivitySettingsBinding;
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity;
import com.example.mylibrary.calling.Util.ConstantUtils;
import com.callanix.deskclock.time.alarm.util.MyContextWrapper;
import com.callanix.deskclock.time.alarm.worldclock.models.DialogArrayModel;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsActivity extends BaseActivity {

    /**
     * Result extra key: setThemeResult puts a boolean under it that tells the caller whether the
     * theme changed while this screen was open.
     */
    public static final String EXTRA_THEME_CHANGED =
            "com.callanix.deskclock.time.alarm.settings.extra.THEME_CHANGED";
    ActivitySettingsBinding binding;
    boolean isClick = true;
    private SharedPreferences mPrefs;
    /**
     * Theme string captured in onCreate, so setThemeResult can compare the final theme against it.
     */
    private String mInitialTheme;
    PrefrenceUtils prefrenceUtils;
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires; the callback only logs the returned
     * result code.
     */
    ActivityResultLauncher<Intent> settingDateTimeActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Log.e(
                        "TAG",
                        "addCitiesActivityResultLauncher: "
                                + result.getResultCode());
                result.getResultCode();
            });
    public static ActivityResultLauncher<Intent> languageSelectionIntentLauncher;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        updateLanguage();
        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // mPrefs must be assigned on the line above first, because getSelectedTheme reads from it.
        mInitialTheme = getSelectedTheme();
        prefrenceUtils = new PrefrenceUtils(this);
        String[] durationEntries =
                getResources().getStringArray(R.array.entries_duration);
        String[] arrNotifyUpcomingAlarms =
                getResources().getStringArray(R.array.entries_notify_me_of_upcoming_alarms);
        // Maps the stored first-week-day value to its display label through the static
        // getFirstDayName.
        String firstDayName = getFirstDayName(getApplicationContext(), (prefrenceUtils.getFirstWeekDayValue()));
        // The three summary labels are read from the stored index keys, not the value keys, and
        // used directly as array positions. Defaults of 3, 2 and 2 mean entries_duration needs at
        // least four items and the notify array at least three; a smaller array or a stale index
        // throws ArrayIndexOutOfBoundsException here.
        int silenceIndex = prefrenceUtils.getIntValue("key_silence_after_index", 3);
        int notifyindex = prefrenceUtils.getIntValue("key_notify_me_of_upcoming_alarms_index", 2);
        int snoozeindex = prefrenceUtils.getIntValue("key_snooze_duration_index", 2);
        binding.tvSilence.setText(durationEntries[silenceIndex]);
        binding.tvNotifyme.setText(arrNotifyUpcomingAlarms[notifyindex]);
        binding.tvSnooze.setText(durationEntries[snoozeindex]);
        String firstdayofweek = "";
        String[] firstDayEntries =
                getResources().getStringArray(R.array.entries_first_day_of_week);
        // Same three-way mapping as getFirstDayName: value 6 picks the first label, value 0 the
        // second, and any other value the third.
        if (prefrenceUtils.getFirstWeekDayValue() == 6) {
            firstdayofweek = firstDayEntries[0];
        } else {
            if (prefrenceUtils.getFirstWeekDayValue() == 0) {
                firstdayofweek = firstDayEntries[1];
            } else {
                firstdayofweek = firstDayEntries[2];
            }
        }


        // While this screen is in front, the hardware volume keys adjust the alarm stream instead
        // of the default stream.
        setVolumeControlStream(AudioManager.STREAM_ALARM);
        binding.tvFirstDay.setText(firstdayofweek);
        setPrivacyOptionMenuVisibility();
        // Opens the system date settings through the launcher, so the user can change the device
        // date and time there.
        binding.linSystemDate.setOnClickListener(view1 -> {
            Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
            settingDateTimeActivityResultLauncher.launch(intent);
        });

        // Row handlers are attached through the setOnSingleClickListener helper; each Java
        // Function1 returns null to satisfy the Unit return type.
        setOnSingleClickListener(binding.linLanguge, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intent intent = new Intent(getApplicationContext(), LanguageActivity.class);
                // Flags the language screen that it was opened from settings. This screen then
                // finishes, so it is not left underneath the language screen.
                intent.putExtra(ConstantUtils.IS_FROM_SETTINGS, true);
                startActivity(intent);
                finish();
                return null;
            }
        });
        setOnSingleClickListener(
                binding.linAlarmVolume,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        AudioManager audioManager =
                                (AudioManager)
                                        getSystemService(AUDIO_SERVICE);
                        // Show the alarm volume UI without changing the level
                        audioManager.adjustStreamVolume(
                                AudioManager.STREAM_ALARM,
                                AudioManager.ADJUST_SAME,
                                AudioManager.FLAG_SHOW_UI);
                        return null;
                    }
                });
        setOnSingleClickListener(
                binding.linFirstDay,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        openFirstDayofweekDialog();
                        return null;
                    }
                });
        setOnSingleClickListener(
                binding.linSilence,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        openSilenceDialog();
                        return null;
                    }
                });
        setOnSingleClickListener(
                binding.linNotifyMe,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        openNotifyMeDialog();
                        return null;
                    }
                });
        setOnSingleClickListener(
                binding.linSnooze,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        openSnoozeDialog();
                        return null;
                    }
                });
        // Shows the consent privacy options form; the dismissal callback ignores formError, and
        // any exception from the consent manager is only printed, so the tap simply does nothing.
        setOnSingleClickListener(binding.linConsentSetting, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                try {
                    GoogleMobileAdsConsentManager.getInstance(SettingsActivity.this).showPrivacyOptionsForm(SettingsActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(@Nullable FormError formError) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        setOnSingleClickListener(binding.linPrivacySetting, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {

                // Opens the separate privacy settings screen without finishing this one.
                startActivity(new Intent(SettingsActivity.this, PrivacySettingActivity.class));


                return null;
            }
        });
        // Builds a plain-text ACTION_SEND whose Play Store link is built from this app's package
        // name, and wraps it in a chooser so the user picks the target app.
        setOnSingleClickListener(binding.linShareapp, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share " + getString(R.string.app_name_long));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + getString(R.string.app_name_long) + " on the Play Store: https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return null;
            }
        });
        setOnSingleClickListener(binding.linRateapp, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // First tries the market: scheme, which a store app handles. If no activity can
                // resolve it, the catch below falls back to the same details page over http, which
                // a browser can open.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Uri uriUrl = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(intent);
                }
                return null;
            }
        });
        setOnSingleClickListener(binding.linPrivacyPolicy, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The extra "from" = 1 is passed to PrivacyActivity; what it selects is decided
                // inside that activity.
                Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                return null;
            }
        });
        // relPurchse and linInApp both open the same purchase screen; onResume hides relPurchse
        // once a subscription is active.
        setOnSingleClickListener(binding.relPurchse, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intent intent = new Intent(getApplicationContext(), InAppPurchaseActivity.class);
                startActivity(intent);
                return null;
            }
        });
        setOnSingleClickListener(binding.linInApp, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intent intent = new Intent(getApplicationContext(), InAppPurchaseActivity.class);
                startActivity(intent);
                return null;
            }
        });
        binding.mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows the consent row only when the consent manager reports that privacy options are
     * required. If the manager throws, the exception is printed and the row keeps whatever
     * visibility it already had.
     */
    private void setPrivacyOptionMenuVisibility() {
        try {
            if (GoogleMobileAdsConsentManager.getInstance(this).isPrivacyOptionsRequired()) {
                binding.linConsentSetting.setVisibility(View.VISIBLE);
            } else {
                binding.linConsentSetting.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Radio dialog for the first day of the week: the three buttons map by position to index 0, 1
     * and 2 of the entries and values arrays, so both arrays need at least three items.
     */
    private void openFirstDayofweekDialog() {
        AlertDialog.Builder alertFirstDayOfWeek = new AlertDialog.Builder(this, R.style.MyAlert);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_firestdayofweek, null);
        alertFirstDayOfWeek.setView(dialogView);
        String[] entries = getResources().getStringArray(R.array.entries_first_day_of_week);
        int[] values = getResources().getIntArray(R.array.values_first_day_of_week);
        RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroup);
        RadioButton radioButton1 = dialogView.findViewById(R.id.radioButton1);
        RadioButton radioButton2 = dialogView.findViewById(R.id.radioButton2);
        RadioButton radioButton3 = dialogView.findViewById(R.id.radioButton3);
        // Pre-checks the button for the stored value using the same rule as getFirstDayName: 6
        // selects button 1, 0 selects button 2, and anything else selects button 3.
        if (prefrenceUtils.getFirstWeekDayValue() == 6) {
            radioButton1.setChecked(true);
        } else {
            if (prefrenceUtils.getFirstWeekDayValue() == 0) {
                radioButton2.setChecked(true);
            } else {
                radioButton3.setChecked(true);
            }
        }
        AlertDialog alert = alertFirstDayOfWeek.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(SettingsActivity.this, R.color.app_color));
        // The listener is attached only after the pre-check above. Setting it earlier would make
        // that pre-check fire onCheckedChanged, which would write the preference and dismiss the
        // dialog as soon as it opened.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged (RadioGroup group, int checkedId){
                // Each case stores the int from values_first_day_of_week at that position under
                // key_first_day_of_week and shows the matching label. The dialog closes after any
                // change, including an id that matches no case.
                switch (checkedId) {
                    case R.id.radioButton1:
                        Log.e("TAG", "onCheckedChanged:11 " + values[0] + " ... " + entries[0]);
                        prefrenceUtils.putIntValue(getResources().getString(R.string.key_first_day_of_week), values[0]);
                        binding.tvFirstDay.setText(entries[0]);
                        break;
                    case R.id.radioButton2:
                        Log.e("TAG", "onCheckedChanged:11 " + values[1] + " ... " + entries[1]);
                        prefrenceUtils.putIntValue(getResources().getString(R.string.key_first_day_of_week), values[1]);
                        binding.tvFirstDay.setText(entries[1]);
                        break;
                    case R.id.radioButton3:
                        Log.e("TAG", "onCheckedChanged:11 " + values[2] + " ... " + entries[2]);
                        prefrenceUtils.putIntValue(getResources().getString(R.string.key_first_day_of_week), values[2]);
                        binding.tvFirstDay.setText(entries[2]);
                        break;
                }
                alert.dismiss();
            }
        });
    }

    /**
     * Returns the label for a first-week-day value: 6 gives entries[0], 0 gives entries[1], and
     * any other value, such as 3, gives entries[2].
     */
    public static String getFirstDayName(Context context, int value) {
        String[] entries = context.getResources().getStringArray(R.array.entries_first_day_of_week);
        String[] values = context.getResources().getStringArray(R.array.values_first_day_of_week);

        if (value == 6) {
            return entries[0];
        } else if (value == 0) {
            return entries[1];
        } else {
            return entries[2];
        }
    }

    /**
     * List dialog for the silence-after duration. Rows are built from the parallel arrays
     * entries_duration and values_duration, so each label pairs with the number parsed from the
     * string at the same position.
     */
    private void openSilenceDialog() {
        AlertDialog.Builder alertSilence = new AlertDialog.Builder(this, R.style.MyAlert);
        LayoutInflater inflaterSilence = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewSilence = inflaterSilence.inflate(R.layout.dialog_silence, null);
        alertSilence.setView(dialogViewSilence);
        RecyclerView mRecyclerView = dialogViewSilence.findViewById(R.id.listRecycler);
        String[] entries = getResources().getStringArray(R.array.entries_duration);
        String[] values = getResources().getStringArray(R.array.values_duration);
        ArrayList<DialogArrayModel> models = new ArrayList<>();
        // The loop is bounded by values.length, so entries must have at least as many items.
        // Integer.valueOf throws NumberFormatException on any value that is not a whole number.
        for (int i = 0; i < values.length; i++) {
            models.add(new DialogArrayModel(entries[i], Integer.valueOf(values[i])));
        }
        DialogSelectionAdapter adapter = new DialogSelectionAdapter(this, models);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Reads the stored value, not the index, with 15 as the default. The loop marks the row
        // whose value equals it; if no row matches, no row is marked.
        int index = prefrenceUtils.getIntValue(getResources().getString(R.string.key_silence_after), 15);
        for (DialogArrayModel model : models) {
            if (index == model.getValueName()) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
        }
        AlertDialog alert = alertSilence.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(SettingsActivity.this, R.color.app_color));
        // The adapter reports a choice through onItemLongClick with the row position. The position
        // indexes the same arrays the rows came from, so values[pos] and entries[pos] belong to
        // the chosen row.
        adapter.setItemLongClick(new DialogSelectionAdapter.onItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int pos) {
                Log.e("TAG", "onItemLongClick: ===" + values.length);
                Log.e("TAG", "onItemLongClick: ===" + values[pos]);
                // Two keys are written together: the parsed value, which this dialog uses for
                // pre-selection, and the position, which onCreate uses for the label. For example,
                // choosing row 1 stores Integer.parseInt(values[1]) and 1, and shows entries[1].
                prefrenceUtils.putIntValue(getResources().getString(R.string.key_silence_after), Integer.parseInt(values[pos]));
                prefrenceUtils.putIntValue("key_silence_after_index", pos);
                binding.tvSilence.setText(entries[pos]);
                alert.dismiss();
            }
        });
    }

    /**
     * Same flow as openSilenceDialog, but using the notify-me arrays and keys. It reuses the
     * dialog_silence layout because only the list contents differ.
     */
    private void openNotifyMeDialog() {
        AlertDialog.Builder alertNotifyme = new AlertDialog.Builder(this, R.style.MyAlert);
        LayoutInflater inflaterNotifyme = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewNotifyme = inflaterNotifyme.inflate(R.layout.dialog_silence, null);
        alertNotifyme.setView(dialogViewNotifyme);
        RecyclerView mRecyclerView = dialogViewNotifyme.findViewById(R.id.listRecycler);
        String[] entries = getResources().getStringArray(R.array.entries_notify_me_of_upcoming_alarms);
        String[] values = getResources().getStringArray(R.array.values_notify_me_of_upcoming_alarms);
        ArrayList<DialogArrayModel> models = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            models.add(new DialogArrayModel(entries[i], Integer.valueOf(values[i])));
        }
        DialogSelectionAdapter adapter = new DialogSelectionAdapter(this, models);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Default stored value is 2; a row is pre-selected only if
        // values_notify_me_of_upcoming_alarms contains 2.
        int index = prefrenceUtils.getIntValue(getResources().getString(R.string.key_notify_me_of_upcoming_alarms), 2);
        for (DialogArrayModel model : models) {
            if (index == model.getValueName()) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
        }
        AlertDialog alert = alertNotifyme.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(SettingsActivity.this, R.color.app_color));
        adapter.setItemLongClick(new DialogSelectionAdapter.onItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int pos) {
                Log.e("TAG", "onItemLongClick: ===" + values.length);
                Log.e("TAG", "onItemLongClick: ===" + values[pos]);

                // Value and index are stored together, so the label onCreate builds from the index
                // matches the row this dialog pre-selects by value.
                prefrenceUtils.putIntValue(getResources().getString(R.string.key_notify_me_of_upcoming_alarms), Integer.parseInt(values[pos]));
                prefrenceUtils.putIntValue("key_notify_me_of_upcoming_alarms_index", pos);
                binding.tvNotifyme.setText(entries[pos]);
                alert.dismiss();
            }
        });
    }

    /**
     * Same flow as openSilenceDialog, using the duration arrays and the snooze keys, with a
     * default stored value of 10.
     */
    private void openSnoozeDialog() {
        AlertDialog.Builder alertSnooze = new AlertDialog.Builder(this, R.style.MyAlert);
        LayoutInflater inflaterSnooze = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewSnooze = inflaterSnooze.inflate(R.layout.dialog_silence, null);
        alertSnooze.setView(dialogViewSnooze);
        RecyclerView mRecyclerView = dialogViewSnooze.findViewById(R.id.listRecycler);
        String[] entries = getResources().getStringArray(R.array.entries_duration);
        String[] values = getResources().getStringArray(R.array.values_duration);
        ArrayList<DialogArrayModel> models = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            models.add(new DialogArrayModel(entries[i], Integer.valueOf(values[i])));
        }
        DialogSelectionAdapter adapter = new DialogSelectionAdapter(this, models);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        int index = prefrenceUtils.getIntValue(getResources().getString(R.string.key_snooze_duration), 10);
        for (DialogArrayModel model : models) {
            if (index == model.getValueName()) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
        }
        AlertDialog alert = alertSnooze.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(SettingsActivity.this, R.color.app_color));
        adapter.setItemLongClick(new DialogSelectionAdapter.onItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int pos) {
                Log.e("TAG", "onItemLongClick: ===" + values.length);
                Log.e("TAG", "onItemLongClick: ===" + values[pos]);

                // Stores the snooze value read from values[pos] and its position; onCreate reads
                // key_snooze_duration_index with default 2 for the label.
                prefrenceUtils.putIntValue(getResources().getString(R.string.key_snooze_duration), Integer.parseInt(values[pos]));
                prefrenceUtils.putIntValue("key_snooze_duration_index", pos);
                binding.tvSnooze.setText(entries[pos]);
                alert.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void updateLanguage() {

        String language = "";
        PrefrenceUtils prefrenceUtils = new PrefrenceUtils(this);
        language = prefrenceUtils.getAppLanguageCode();
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        if (language == null || language.trim().isEmpty()) {
            try {
                language = conf.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (language != null && !language.trim().isEmpty()) {
            language = language.toLowerCase();
            Locale locale = new Locale(language);
            Log.e("come", "--> " + language);
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            conf.setLayoutDirection(locale);

            // Pushes the changed configuration into this activity's resources, so later string
            // lookups use the new locale.
            getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the stored theme string, or an empty string if none is stored.
     */
    private String getSelectedTheme() {
        return mPrefs.getString(getString(R.string.key_theme), "");
    }


    /**
     * Sets RESULT_OK with EXTRA_THEME_CHANGED set to true when selectedTheme differs from the
     * theme read in onCreate. For example, if the initial theme is "A" and "B" is passed in, the
     * extra is true; passing "A" gives false.
     */
    private void setThemeResult(String selectedTheme) {
        final Intent intent = new Intent();
        intent.putExtra(EXTRA_THEME_CHANGED, !selectedTheme.equals(mInitialTheme));
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, MyAlarmApplication.getLan()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(new PrefrenceUtils(this).getIsSubscriptionActive()){
            binding.relPurchse.setVisibility(View.GONE);
        }
        else {
            binding.relPurchse.setVisibility(View.VISIBLE);
        }
    }
}
