package com.callanix.deskclock.time.alarm.alarms.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.callanix.deskclock.time.alarm.util.DurationUtils;

import java.util.Formatter;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Text view showing the time left until mBase, a wall-clock time in milliseconds. It refreshes
 * once a minute, and only while its window is visible and it has been started.
 */
public class AlarmCountdown extends TextView {

    private static final String TAG = "AlarmCountdown";

    private long mBase, mNow;
    private boolean mVisible, mRunning, mStarted;
    private OnChronometerTickListener mOnChronometerTickListener;
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    private Locale mFormatterLocale;
    private Object[] mFormatterArgs = new Object[1];
    private String mFormat;
    private boolean mLogged;
    private StringBuilder mRecycle = new StringBuilder(8);

    private static final int TICK_WHAT = 2;
    private static final int MIN_IN_SEC = 60;
    private static final int HOUR_IN_SEC = MIN_IN_SEC * 60;

    /**
     * Initialize this AlarmCountdown object.
     * Sets the base to the current time.
     */
    private void init() {
        // With the base at the current time, the remaining duration starts at zero until setBase
        // is called.
        mBase = System.currentTimeMillis();
        updateText(mBase);
    }

    /**
     * Set the time that the count-down timer is relative to.
     *
     * @param base Use the same timebase as {@link System#currentTimeMillis()}.
     */
    public void setBase(long base) {
        mBase = base;
        // The tick listener is called before the text is refreshed, so it sees the new base while
        // the old text is still on screen.
        dispatchChronometerTick();
        updateText(System.currentTimeMillis());
    }

    /**
     * Return the base time as set through {@link #setBase}.
     */
    public long getBase() {
        return mBase;
    }

    /**
     * Sets the format string used for display. With no format string (the
     * default), the remaining duration text is shown as is. Otherwise, the
     * first %s of the format is replaced with the remaining duration text.
     *
     * @param format the format string, or null to show the plain duration
     */
    public void setFormat(String format) {
        mFormat = format;
        if (format != null && mFormatBuilder == null) {
            mFormatBuilder = new StringBuilder(format.length() * 2);
        }
    }

    /**
     * Returns the format string set with {@link #setFormat}.
     */
    public String getFormat() {
        return mFormat;
    }

    /**
     * Set a listener to be called back whenever the timer ticks
     *
     * @param listener The callback to call
     */
    public void setOnChronometerTickListener(
            OnChronometerTickListener listener) {
        mOnChronometerTickListener = listener;
    }

    /**
     * @return The listener (may be null) that is called when
     * the timer ticks. See {@link #setOnChronometerTickListener}.
     */
    public OnChronometerTickListener getOnChronometerTickListener() {
        return mOnChronometerTickListener;
    }

    /**
     * Start timer count down.
     *
     * @see #stop
     */
    public void start() {
        mStarted = true;
        updateRunning();
    }

    /**
     * Stop timer count down.
     *
     * @see #start
     */
    public void stop() {
        mStarted = false;
        updateRunning();
    }

    /**
     * Start or stop the timer count down.
     */
    public void setStarted(boolean started) {
        mStarted = started;
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Being detached counts as not visible, so no further ticks are scheduled for a view that
        // is off screen.
        mVisible = false;
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        Log.d(TAG, "onWindowVisibilityChanged()");
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        updateRunning();
    }

    // Update text on the screen.
    private synchronized void updateText(long now) {
        mNow = now;
        long delta = mBase - mNow;

        CharSequence text = DurationUtils.toString(getContext(), delta, true);

        if (mFormat != null) {
            Locale loc = Locale.getDefault();
            // The formatter is rebuilt when the default locale changes so the output follows the
            // current locale. It writes into mFormatBuilder, which setFormat always creates before
            // mFormat can be non-null.
            if (mFormatter == null || !loc.equals(mFormatterLocale)) {
                mFormatterLocale = loc;
                mFormatter = new Formatter(mFormatBuilder, loc);
            }
            // The shared builder must be cleared first, or each tick would append to the previous
            // text.
            mFormatBuilder.setLength(0);
            mFormatterArgs[0] = text;
            try {
                mFormatter.format(mFormat, mFormatterArgs);
                text = mFormatBuilder.toString();
            } catch (IllegalFormatException ex) {
                // A bad format string is logged only once. The plain duration is shown instead.
                if (!mLogged) {
                    Log.w(TAG, "Illegal format string: " + mFormat);
                    mLogged = true;
                }
            }
        }
        setText(text);
    }

    private void updateRunning() {
        // Ticking requires both flags. Acting only when the state changes prevents a second tick
        // chain from being queued.
        boolean running = mVisible && mStarted;
        if (running != mRunning) {
            if (running) {
                Log.d(TAG, "Running");
                updateText(System.currentTimeMillis());
                dispatchChronometerTick();
                // The first refresh comes after 60 × 1000 = 60,000 ms.
                mHandler.sendMessageDelayed(Message.obtain(mHandler, TICK_WHAT), MIN_IN_SEC * 1000);
            } else {
                Log.d(TAG, "Not running anymore");
                // Removing the pending message ends the self-rescheduling chain.
                mHandler.removeMessages(TICK_WHAT);
            }
            mRunning = running;
        }
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message m) {
            // A message already queued when the view stopped does nothing and does not reschedule,
            // so the chain ends here.
            if (mRunning) {
                updateText(System.currentTimeMillis());
                dispatchChronometerTick();
                sendMessageDelayed(Message.obtain(this, TICK_WHAT), MIN_IN_SEC * 1000);
            }
        }
    };

    void dispatchChronometerTick() {
        if (mOnChronometerTickListener != null) {
            mOnChronometerTickListener.onChronometerTick(this);
        }
    }

    /**
     * Interface definition for a callback to be invoked when the AlarmCountdown timer is updated.
     */
    public interface OnChronometerTickListener {

        /**
         * Notification that the chronometer has changed.
         */
        void onChronometerTick(AlarmCountdown chronometer);

    }

    public AlarmCountdown(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public AlarmCountdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AlarmCountdown(Context context) {
        this(context, null);
    }

    public AlarmCountdown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
