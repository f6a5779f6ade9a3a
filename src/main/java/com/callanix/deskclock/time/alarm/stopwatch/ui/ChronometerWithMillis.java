package com.callanix.deskclock.time.alarm.stopwatch.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Text view showing the time passed since mBase, an {@link SystemClock#elapsedRealtime()} value,
 * as mm:ss.cc (h:mm:ss.cc from one hour on). It refreshes about every 10 ms, and only while its
 * window is visible and it has been started. Lap rows show a fixed value through setDuration.
 */
public class ChronometerWithMillis extends TextView {

    private static final long TICK_MILLIS = 10;

    private long mBase;
    private boolean mVisible, mStarted, mRunning;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                updateText(SystemClock.elapsedRealtime());
                mHandler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public ChronometerWithMillis(Context context) {
        this(context, null);
    }

    public ChronometerWithMillis(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChronometerWithMillis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBase = SystemClock.elapsedRealtime();
        updateText(mBase);
    }

    /** Formats a duration as mm:ss.cc, or h:mm:ss.cc from one hour on. */
    public static String formatDuration(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long hours = millis / 3600000;
        long minutes = millis / 60000 % 60;
        long seconds = millis / 1000 % 60;
        long centis = millis / 10 % 100;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d.%02d", hours, minutes, seconds, centis);
        }
        return String.format(Locale.getDefault(), "%02d:%02d.%02d", minutes, seconds, centis);
    }

    /**
     * @param base the elapsedRealtime at which the shown time was zero
     */
    public void setBase(long base) {
        mBase = base;
        updateText(SystemClock.elapsedRealtime());
    }

    /** Shows a fixed duration; a later start() counts on from it. */
    public void setDuration(long millis) {
        long now = SystemClock.elapsedRealtime();
        mBase = now - millis;
        updateText(now);
    }

    public void start() {
        setStarted(true);
    }

    public void stop() {
        setStarted(false);
    }

    public void setStarted(boolean started) {
        mStarted = started;
        updateRunning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Counted as visible until the window reports otherwise; a window that is already showing
        // reports VISIBLE right after this, a hidden one may report nothing until it changes.
        mVisible = true;
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mVisible = false;
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        updateRunning();
    }

    private void updateText(long now) {
        setText(formatDuration(now - mBase));
    }

    private void updateRunning() {
        boolean running = mVisible && mStarted;
        if (running != mRunning) {
            mRunning = running;
            mHandler.removeCallbacks(mTick);
            if (running) {
                mTick.run();
            }
        }
    }
}
