/*
 * Wraps MaterialTimePicker in an object that keeps the fragment manager, context and listener from
 * construction. Callers can then call show repeatedly with just a time and a tag. Each call builds
 * a fresh picker that follows the system 12/24-hour setting and passes the confirmed hour and
 * minute to the stored listener.
 */
package com.callanix.deskclock.time.alarm.dialogs;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

/**
 * Time picker dialog wrapper.
 */
public final class TimePickerDialogController {

    private static final String TAG = "TimePickerController";

    public interface OnTimeSetListener {
        void onTimeSet(int hour, int minute);
    }

    private final FragmentManager fragmentManager;
    private final OnTimeSetListener listener;
    private final Context context;

    public TimePickerDialogController(FragmentManager fragmentManager,
                                      Context context,
                                      OnTimeSetListener listener) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.listener = listener;
    }

    public void show(int hour, int minute, String tag) {
        // The setting is read on every show, so a change to the system clock format applies to the
        // next picker.
        boolean is24Hour = DateFormat.is24HourFormat(context);

        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(is24Hour ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText("Select Time")
                .build();

        // tag is the name under which the picker fragment is added to the stored fragment manager.
        picker.show(fragmentManager, tag);

        // The time is read from the picker at click time, so the listener gets what the user chose
        // rather than the preset values. The hour is in 0–23, so 9 PM arrives as 21.
        picker.addOnPositiveButtonClickListener(v -> {
            if (listener != null) {
                listener.onTimeSet(picker.getHour(), picker.getMinute());
            }
        });
    }
}
