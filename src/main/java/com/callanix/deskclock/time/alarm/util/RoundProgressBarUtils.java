/*
 * Drives a CircularSeekBar with a fractional progress value. It fixes the bar's max at
 * MAX_PROGRESS and scales the fraction into that range, then either sets it directly or animates
 * it linearly down to zero.
 */
package com.callanix.deskclock.time.alarm.util;

import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class RoundProgressBarUtils {

    /**
     * The large max gives fine resolution, so a fraction maps to a whole-number progress: 0.25
     * becomes 250000.
     */
    private static final int MAX_PROGRESS = 1000000;

    /**
     * Animates the seek bar's "progress" property from the scaled progress down to 0 and returns
     * the started animator so callers can cancel it.
     */
    public static ObjectAnimator startNewAnimator(@NonNull CircularSeekBar seekBar, double progress,
                                                  long duration) {

        seekBar.setMax(MAX_PROGRESS);

        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                seekBar,
                "progress",
                scaleRatio(progress),
                0);
        animator.setDuration(duration >= 0 ? duration : 0);
        // A null interpolator gives linear motion, so the bar drains at a steady rate; a negative
        // duration was already clamped to 0 above.
        animator.setInterpolator(null);
        animator.start();

        return animator;
    }

    public static void setProgress(CircularSeekBar seekBar, double progress) {
        seekBar.setMax(MAX_PROGRESS);
        seekBar.setProgress(scaleRatio(progress));
    }

    private static int scaleRatio(double progress) {
        return (int) (progress * MAX_PROGRESS);
    }

}
