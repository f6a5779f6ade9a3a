/*
 * An image button that keeps its own checked flag. It exposes the flag to drawable selectors as
 * state_checked and to accessibility services as a checkable node, and it toggles the flag on each
 * click. setChecked is the single place the flag changes: it refreshes the drawable state, which
 * goes through onCreateDrawableState, and then announces the change.
 */
package com.callanix.deskclock.time.alarm.alarms.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.appcompat.R;

public class TempCheckableImageButton extends AppCompatImageButton implements Checkable {
    /**
     * Merged into the drawable state while checked, so a selector item with state_checked supplies
     * the checked drawable.
     */
    private static final int[] DRAWABLE_STATE_CHECKED = new int[]{android.R.attr.state_checked};
    private boolean mChecked;

    public TempCheckableImageButton(@NonNull Context context) {
        this(context,null);
    }

    public TempCheckableImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Falls back to AppCompat's imageButtonStyle theme attribute for the default styling.
        this(context, attrs, R.attr.imageButtonStyle);
    }

    public TempCheckableImageButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate reads isChecked at each event, so accessibility services get the current
        // state without separate bookkeeping.
        ViewCompat.setAccessibilityDelegate(
                this,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityEvent(
                            View host, AccessibilityEvent event) {
                        super.onInitializeAccessibilityEvent(host, event);
                        event.setChecked(isChecked());
                    }

                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setCheckable(true);
                        info.setChecked(isChecked());
                    }
                });
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the value it already has does nothing, so no redraw or accessibility event is
        // sent.
        if (this.mChecked != checked) {
            this.mChecked = checked;
            this.refreshDrawableState();
            this.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }

    }

    public boolean isChecked() {
        return this.mChecked;
    }

    public void toggle() {
        this.setChecked(!this.mChecked);
    }

    public int[] onCreateDrawableState(int extraSpace) {
        if (this.mChecked) {
            // The extra space must include DRAWABLE_STATE_CHECKED.length, because mergeDrawableStates
            // needs room for state_checked.
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + DRAWABLE_STATE_CHECKED.length), DRAWABLE_STATE_CHECKED);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    /**
     * Toggles before calling super.performClick, so an OnClickListener sees the new state. super
     * returns false when no listener ran, and the click sound is then played here instead.
     */
    public boolean performClick() {
        this.toggle();
        boolean handled = super.performClick();
        if (!handled) {
            this.playSoundEffect(SoundEffectConstants.CLICK);
        }

        return handled;
    }
}
