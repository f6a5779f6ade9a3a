package com.callanix.deskclock.time.alarm.dialogs;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Holds the input filter used by text fields that must not start with a space.
 */
public class AddLabelDialog {

    /**
     * Drops whitespace typed or pasted at the very start of the field.
     */
    public static class NoLeadingSpaceInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            if (dstart == 0 && start < end && Character.isWhitespace(source.charAt(start))) {
                return "";
            }
            return null;
        }
    }
}
