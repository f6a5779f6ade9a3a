/*
 * Static helper that shows a Material time picker in the device's 12- or 24-hour style, preset to
 * the given hour and minute. It reports the chosen time through a callback when the user confirms.
 * It keeps no state between calls.
 */
package com.callanix.deskclock.time.alarm.dialogs;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

public class SystemTimePickerDialog {

    public interface OnTimeSetListener {
        void onTimeSet(int hour, int minute);
    }

    public static void show(FragmentManager fragmentManager,
                            Context context,
                            int hour,
                            int minute,
                            String tag,
                            final OnTimeSetListener listener) {

        // Follows the user's system clock setting, read through the given context.
        boolean is24Hour = DateFormat.is24HourFormat(context);

        // setHour takes the 0–23 range in both display formats; for example, 18 shows as 6 PM in
        // 12-hour mode.
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(is24Hour ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText("Select Time")
                .build();

        picker.show(fragmentManager, tag);

        // Only the positive button reports a time. Cancelling or dismissing calls nothing, and a
        // null listener turns confirmation into a no-op.
        picker.addOnPositiveButtonClickListener(dialog -> {
            if (listener != null) {
                listener.onTimeSet(picker.getHour(), picker.getMinute());
            }
        });
    }
}
