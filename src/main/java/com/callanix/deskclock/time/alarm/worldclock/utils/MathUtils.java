package com.callanix.deskclock.time.alarm.worldclock.utils;

/**
 * Utility class for static math methods.
 */
public class MathUtils {

    /**
     * Randomly select a value between min and max inclusive with uniform distribution.
     */
    public static int randRange(int min, int max) {
        // Math.random() never returns 1, so increase the bounds by one.
        return min + (int) (Math.random()*((max - min) + 1));
    }
}
