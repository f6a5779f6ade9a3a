/*
 * Runs the add-alarm form, and through the overridable fillForm, buildResult and getBannerId
 * hooks, the edit form as well. onCreate sets up the pickers, the weekday toggles in Settings week
 * order and the listeners, then fills the form and snapshots it for the unsaved-changes check on
 * back. Done packs the form with buildResult. Normally that goes back as the activity result. With
 * isFromCDO the activity stores the alarm through ClockAppDatabaseHelper, schedules it through
 * AlarmController and opens MainActivity. A shared mUpdatingDays flag keeps the day toggles and
 * the repeat switch from driving each other in a loop.
 */
package com.callanix.deskclock.time.alarm.alarms.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.BaseActivity;
import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.ads.AdmobAdManager;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.misc.DaySelectionModel;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.databinding.ActivityNewAlarmBinding;
import com.callanix.deskclock.time.alarm.databinding.DialogSaveDiscardBinding;
import com.callanix.deskclock.time.alarm.databinding.DialogSilenceBinding;
import com.callanix.deskclock.time.alarm.settings.DialogSelectionAdapter;
import com.callanix.deskclock.time.alarm.util.DurationUtils;
import com.callanix.deskclock.time.alarm.worldclock.models.DialogArrayModel;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Util.KeyUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The add-alarm form: hour and minute, repeat days (in the Settings week order) or every day,
 * label, ringtone (system picker, null = default alarm sound), vibrate and snooze length
 * (default from Settings). Done returns the form as result extras HOUR, MINUTE, LABEL, RINGTONE,
 * VIBRATE, REPEAT, SNOOZ_TIME and DAYS (AlarmListFragment stores and schedules it). Opened from the
 * after-call screen (extra isFromCDO) nobody reads the result, so it stores and schedules the
 * alarm itself and opens the main screen. Back with changes asks save / discard.
 */
public class NewAlarmActivity extends BaseActivity {

    /**
     * Protected so a subclass's fillForm can write the loaded alarm into the views.
     */
    protected ActivityNewAlarmBinding binding;
    /**
     * Ringtone URI as a string. Null or empty means the default alarm sound and is shown as system
     * default.
     */
    protected String mRingtone;
    /**
     * Snooze length in minutes; showSnoozeTime multiplies it by 60_000 to get milliseconds.
     */
    protected int mSnoozeTime;
    private boolean mIsFromCDO;
    /**
     * Indexed by display position, not by DaysOfWeek index. Button i stands for
     * mDaysOfWeek.weekDayAt(i), so every read and write maps through weekDayAt.
     */
    private ToggleButton[] mDayButtons;
    private DaysOfWeek mDaysOfWeek;
    /**
     * True while code changes the toggles or the repeat switch, so their listeners skip. Without
     * it, checking the switch checks every day, and each day's listener sets the switch again.
     */
    private boolean mUpdatingDays;
    /**
     * Form snapshot taken right after fillForm, so prefilled values count as unchanged when onBack
     * compares.
     */
    private String mInitialState;

    /**
     * Registered in the field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> ringtonePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker, or one returning no data, keeps the previous ringtone. A
                // null picked URI stores null, which is shown as system default.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    mRingtone = uri == null ? null : uri.toString();
                    showRingtone();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mIsFromCDO = getIntent().getBooleanExtra("isFromCDO", false);
        mDaysOfWeek = DaysOfWeek.getInstance(this);

        // The 0..23 range makes this a 24-hour picker. The formatter pads to two digits, e.g. 7
        // shows as "07".
        binding.mNumberPickerHr.setMinValue(0);
        binding.mNumberPickerHr.setMaxValue(23);
        binding.mNumberPickerHr.setFormatter(value -> String.format("%02d", value));
        binding.mNumberPickerMin.setMinValue(0);
        binding.mNumberPickerMin.setMaxValue(59);
        binding.mNumberPickerMin.setFormatter(value -> String.format("%02d", value));

        mDayButtons = new ToggleButton[]{binding.day0, binding.day1, binding.day2, binding.day3,
                binding.day4, binding.day5, binding.day6};
        for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
            // With Monday first, button 0 shows Monday's short name and button 6 Sunday's. The on
            // and off texts are identical so the label does not change when toggled.
            String label = DaysOfWeek.getLabel(mDaysOfWeek.weekDayAt(i));
            mDayButtons[i].setTextOn(label);
            mDayButtons[i].setTextOff(label);
            mDayButtons[i].setChecked(false);
            mDayButtons[i].setOnCheckedChangeListener((button, isChecked) -> {
                if (!mUpdatingDays) {
                    mUpdatingDays = true;
                    // The switch mirrors whether all seven days are checked, e.g. checking the
                    // last unchecked day turns it on. The flag makes the switch's own listener
                    // ignore this change.
                    binding.mSwitchRepeat.setChecked(allDaysChecked());
                    mUpdatingDays = false;
                }
            });
        }
        // Switching on checks every day; switching off unchecks every day.
        binding.mSwitchRepeat.setOnCheckedChangeListener((button, isChecked) -> {
            if (!mUpdatingDays) {
                mUpdatingDays = true;
                for (ToggleButton dayButton : mDayButtons) {
                    dayButton.setChecked(isChecked);
                }
                mUpdatingDays = false;
            }
        });

        binding.linRingtone.setOnClickListener(v -> {
            // An empty string is treated like null, and the picker opens with the current choice
            // preselected.
            Uri existing = TextUtils.isEmpty(mRingtone)
                    ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(mRingtone);
            ringtonePickerLauncher.launch(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, existing)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false));
        });
        binding.linSnoozeTime.setOnClickListener(v -> openSnoozeDialog());
        binding.mImgDone.setOnClickListener(v -> onDone());
        binding.mImgBack.setOnClickListener(v -> onBack());
        // System back and the toolbar back image both go through onBack, so the save/discard
        // prompt covers both.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });

        // Must run after mDayButtons and the listeners exist, because the edit form's
        // setRecurringDays writes to them. mInitialState must be taken after it.
        fillForm();
        showRingtone();
        showSnoozeTime();
        mInitialState = formState();
        loadBanner();
    }

    /** A new alarm starts at the current time, vibrating, with the Settings snooze length. */
    protected void fillForm() {
        // Days are left unchecked and the label empty, so a new alarm starts as one-time.
        Calendar now = Calendar.getInstance();
        binding.mNumberPickerHr.setValue(now.get(Calendar.HOUR_OF_DAY));
        binding.mNumberPickerMin.setValue(now.get(Calendar.MINUTE));
        binding.mSwitchVibrate.setChecked(true);
        mRingtone = null;
        // Falls back to 10 minutes when the Settings key has never been written.
        mSnoozeTime = new PrefrenceUtils(this).getIntValue(getString(R.string.key_snooze_duration), 10);
    }

    /**
     * Banner ad unit hook; EditAlarmActivity returns its own id.
     */
    protected String getBannerId() {
        return KeyUtils.Companion.getAdmob_add_new_alarm_banner_id();
    }

    /** Checks the toggle of each weekday (DaysOfWeek index) the alarm repeats on. */
    protected void setRecurringDays(Alarm alarm) {
        // The flag stops each toggle's listener from recomputing the switch. The switch is set
        // once at the end, e.g. an alarm repeating Monday to Friday leaves it off.
        mUpdatingDays = true;
        for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
            mDayButtons[i].setChecked(alarm.isRecurring(mDaysOfWeek.weekDayAt(i)));
        }
        binding.mSwitchRepeat.setChecked(allDaysChecked());
        mUpdatingDays = false;
    }

    private boolean allDaysChecked() {
        for (ToggleButton dayButton : mDayButtons) {
            if (!dayButton.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /** The form as the result extras AlarmListFragment reads. */
    protected Intent buildResult() {
        // Built in display order, but each entry carries the real weekday index, so the reader
        // does not need the week order. REPEAT is true only when all seven days are checked.
        ArrayList<DaySelectionModel> days = new ArrayList<>();
        for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
            days.add(new DaySelectionModel(mDaysOfWeek.weekDayAt(i), mDayButtons[i].isChecked()));
        }
        return new Intent()
                .putExtra("HOUR", binding.mNumberPickerHr.getValue())
                .putExtra("MINUTE", binding.mNumberPickerMin.getValue())
                .putExtra("LABEL", binding.etLable.getText().toString())
                .putExtra("RINGTONE", mRingtone)
                .putExtra("VIBRATE", binding.mSwitchVibrate.isChecked())
                .putExtra("REPEAT", binding.mSwitchRepeat.isChecked())
                .putExtra("SNOOZ_TIME", mSnoozeTime)
                .putExtra("DAYS", days);
    }

    /**
     * Concatenates every editable field, e.g. "7:5|Wake|null|true|10|0000000". Hour and minute are
     * not padded, and a null ringtone appends "null". Equal strings mean nothing changed.
     */
    private String formState() {
        StringBuilder state = new StringBuilder();
        state.append(binding.mNumberPickerHr.getValue()).append(':').append(binding.mNumberPickerMin.getValue())
                .append('|').append(binding.etLable.getText()).append('|').append(mRingtone)
                .append('|').append(binding.mSwitchVibrate.isChecked()).append('|').append(mSnoozeTime).append('|');
        for (ToggleButton dayButton : mDayButtons) {
            state.append(dayButton.isChecked() ? '1' : '0');
        }
        return state.toString();
    }

    protected void onDone() {
        Intent result = buildResult();
        // With isFromCDO nobody reads the result, so the alarm is stored here and the main screen
        // opened. Both paths finish.
        if (mIsFromCDO) {
            saveAndSchedule(result);
            startActivity(new Intent(this, MainActivity.class));
        } else {
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * Stores and schedules the alarm the way AlarmListFragment does with the result, including its
     * rule that an alarm at an hh:mm already stored is not added.
     */
    private void saveAndSchedule(Intent result) {
        ClockAppDatabaseHelper databaseHelper = ClockAppDatabaseHelper.getInstance(this);
        int hour = result.getIntExtra("HOUR", 0);
        int minute = result.getIntExtra("MINUTE", 0);
        // When any stored alarm has the same hour and minute, nothing is inserted or scheduled.
        // onDone still opens MainActivity and finishes, so the form is dropped without notice.
        if (databaseHelper.getAllAlarmsWithSameTime(hour, minute).size() > 0) {
            return;
        }
        // New alarms are always enabled. Ringtone and vibrate come from the fields, holding the
        // same values as the extras.
        Alarm alarm = Alarm.builder()
                .hour(hour)
                .minutes(minute)
                .label(result.getStringExtra("LABEL"))
                .ringtone(mRingtone)
                .vibrates(binding.mSwitchVibrate.isChecked())
                .enabled(true)
                .snoozTime(mSnoozeTime)
                .build();
        // Maps display position i to its weekday, matching the DAYS list.
        for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
            alarm.setRecurring(mDaysOfWeek.weekDayAt(i), mDayButtons[i].isChecked());
        }
        // AlarmController derives its broadcast request code from the id, so the id from the
        // insert must be set before scheduling.
        alarm.setId(databaseHelper.insertAlarm(alarm));
        // The null anchor means no snackbar, since no screen will show it.
        new AlarmController(this, null).scheduleAlarm(alarm, false);
    }

    private void onBack() {
        if (!formState().equals(mInitialState)) {
            showSaveDiscardDialog();
        } else {
            leave();
        }
    }

    private void leave() {
        // Mirrors onDone's path: an after-call launch opens the main screen before finishing.
        if (mIsFromCDO) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void showSaveDiscardDialog() {
        DialogSaveDiscardBinding dialogBinding = DialogSaveDiscardBinding.inflate(LayoutInflater.from(this));
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlert)
                .setView(dialogBinding.getRoot())
                .create();
        // Save runs onDone, so it follows the same result or store-and-schedule path.
        dialogBinding.tvSave.setOnClickListener(v -> {
            dialog.dismiss();
            onDone();
        });
        dialogBinding.tvDiscard.setOnClickListener(v -> {
            dialog.dismiss();
            leave();
        });
        // Cancel only closes the dialog and leaves the form as it is.
        dialogBinding.tvcancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Same list as the Settings snooze dialog (entries_duration / values_duration, minutes). */
    private void openSnoozeDialog() {
        DialogSilenceBinding dialogBinding = DialogSilenceBinding.inflate(LayoutInflater.from(this));
        String[] entries = getResources().getStringArray(R.array.entries_duration);
        String[] values = getResources().getStringArray(R.array.values_duration);
        ArrayList<DialogArrayModel> models = new ArrayList<>();
        // entries and values are parallel arrays, with values parsed as integer minutes.
        for (int i = 0; i < values.length; i++) {
            DialogArrayModel model = new DialogArrayModel(entries[i], Integer.parseInt(values[i]));
            // Preselects the row equal to the current length; a length not in the list selects
            // none.
            model.setSelected(model.getValueName() == mSnoozeTime);
            models.add(model);
        }
        DialogSelectionAdapter adapter = new DialogSelectionAdapter(this, models);
        dialogBinding.tvDialogTitle.setText(R.string.snooze);
        dialogBinding.listRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dialogBinding.listRecycler.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlert)
                .setView(dialogBinding.getRoot())
                .create();
        adapter.setItemLongClick((view, pos) -> {
            // Stores the chosen minutes, refreshes the label and closes the dialog; formState then
            // differs, so back prompts.
            mSnoozeTime = models.get(pos).getValueName();
            showSnoozeTime();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showSnoozeTime() {
        String[] entries = getResources().getStringArray(R.array.entries_duration);
        String[] values = getResources().getStringArray(R.array.values_duration);
        // Fallback for lengths not in the list, e.g. 7 minutes formats 420000 ms. A matching list
        // entry's text replaces it.
        String text = DurationUtils.toString(this, mSnoozeTime * 60_000L, false);
        for (int i = 0; i < values.length; i++) {
            if (Integer.parseInt(values[i]) == mSnoozeTime) {
                text = entries[i];
            }
        }
        binding.tvSnoozeTime.setText(text);
    }

    private void showRingtone() {
        // A URI that no longer resolves makes getRingtone return null, which also shows system
        // default.
        Ringtone ringtone = TextUtils.isEmpty(mRingtone) ? null : RingtoneManager.getRingtone(this, Uri.parse(mRingtone));
        binding.ringtone.setText(ringtone == null ? getString(R.string.system_default) : ringtone.getTitle(this));
    }

    private void loadBanner() {
        // Without network the frame is hidden and no banner is requested.
        if (isNetworkAvailable()) {
            binding.nativeFrame.setVisibility(View.VISIBLE);
            // The manager asks nothing for a subscriber and hides the frame when no banner loads.
            AdmobAdManager.getInstance(this).LoadAdaptiveBanner(this, binding.nativeFrame, getBannerId(), null);
        } else {
            binding.nativeFrame.setVisibility(View.GONE);
        }
    }
}
