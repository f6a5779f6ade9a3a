package com.callanix.deskclock.time.alarm.util;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Field;

public class TimeTextUtils {

    /**
     * A single span instance is shared by every text this class formats.
     */
    private static final RelativeSizeSpan AMPM_SIZE_SPAN = new RelativeSizeSpan(0.5f);

    private TimeTextUtils() {
    }

    /**
     * <p>
     *     Change the size of the label {@code String} containing "AM"/"PM" respect to the first part of the
     *     {@code String} containing the actual time and sets the {@code String} to the {@link TextView}.</p>
     *
     * @param text the time string.
     * @param view the TextView to set the text with the change size for AM/PM label.
     */
    public static void setText(String text, TextView view) {
        try {
            // Only uppercase "AM"/"PM" triggers the smaller label; other day-period markers are
            // set as plain text.
            if (text.contains("AM") || text.contains("PM")) {
                final SpannableString timeSpannable = new SpannableString(text);

                // The span starts at the first space, so "7:30 AM" shrinks " AM". With no space,
                // it starts at the marker, so "7:30AM" shrinks "AM".
                int index = text.indexOf(" ");
                if (index < 0) index = text.indexOf(text.contains("AM") ? "AM" : "PM");

                timeSpannable.setSpan(
                        AMPM_SIZE_SPAN,
                        index,
                        text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                view.setText(timeSpannable, TextView.BufferType.SPANNABLE);
            } else {
                view.setText(text);
            }
        } catch (Exception e) {
        }
    }

    public static void setTextColor(NumberPicker np, int color) {
        //Set scroller Paint
        try {
            // Private framework field read through reflection. If it is absent, the failure is
            // logged and only the EditText children are recolored below.
            Field f = np.getClass().getDeclaredField("mSelectorWheelPaint");
            f.setAccessible(true);
            ((Paint) f.get(np)).setColor(color);
        } catch (NoSuchFieldException e) {
            Log.w("setNumberPickerTextColor", e);
        } catch (IllegalAccessException e) {
            Log.w("setNumberPickerTextColor", e);
        } catch (IllegalArgumentException e) {
            Log.w("setNumberPickerTextColor", e);
        }

        //Set edit view
        final int count = np.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = np.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
            }
        }
        // Redraws the wheel so the new paint color shows at once.
        np.invalidate();
    }

}
