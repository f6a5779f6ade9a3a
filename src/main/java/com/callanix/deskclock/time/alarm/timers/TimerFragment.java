/*
 * Runs one countdown timer whose whole state sits in shared preferences, so this page and
 * TimerReceiver read and write the same record. Each button handler changes the stored state
 * (idle, running, paused or expired) and then calls restartTick. restartTick redraws through
 * showState and, while the page is resumed, keeps a main-thread tick that reposts itself. A
 * running timer stores its end on the elapsedRealtime clock, so the time left is worked out on
 * each read; a paused one stores the time left itself. Starting and resuming go through run, which
 * also arms the alarm broadcast, while pausing and deleting cancel it.
 */
package com.callanix.deskclock.time.alarm.timers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callanix.deskclock.time.alarm.BaseFragment;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.databinding.FragmentTimer1Binding;

import java.util.Locale;

/**
 * Timer page: pick hours, minutes and seconds (or a 5/10/15 min preset) and start; then pause,
 * resume, add one minute or delete. There is no timers table, so the one timer lives in the
 * "jksol_clock" prefs. An AlarmManager broadcast (TimerReceiver) rings at zero; while this page is
 * resumed it rings from here as soon as the countdown reaches zero.
 */
public class TimerFragment extends BaseFragment {

    /**
     * Holds one of the STATE_ values below; TimerReceiver reads and writes this same key.
     */
    static final String KEY_STATE = "timer_state";
    /** elapsedRealtime at which a running timer reaches zero. */
    static final String KEY_END = "timer_end";
    /** Time left while paused. */
    static final String KEY_REMAINING = "timer_remaining";
    /** Length of the timer, for the ring; grows with +1 minute. */
    static final String KEY_TOTAL = "timer_total";

    /**
     * Stored as ints under KEY_STATE; a missing key reads as STATE_IDLE, so a fresh install shows
     * the pickers.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_RUNNING = 1;
    static final int STATE_PAUSED = 2;
    static final int STATE_EXPIRED = 3;

    private static final long ONE_MINUTE = 60000;

    private FragmentTimer1Binding binding;
    private SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Redraws, then reposts itself after the delay showState returns, so it keeps going until a
     * removeCallbacks call. onResume and restartTick remove it before running it again, so only
     * one copy is ever queued.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long delay = showState();
            handler.postDelayed(this, delay);
        }
    };

    /**
     * The single place both classes get the shared preferences from, so the file name must stay
     * the same for each of them.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jksol_clock", Context.MODE_PRIVATE);
    }

    @Override
    protected int contentLayout() {
        return R.layout.fragment_timer1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentTimer1Binding.bind(view);
        prefs = prefs(requireContext());
        // The hour picker stops at 23, so the longest timer picked is 23:59:59.
        setUpPicker(binding.mNumberPickerHr, 23);
        setUpPicker(binding.mNumberPickerMin, 59);
        setUpPicker(binding.mNumberPickerSec, 59);
        binding.tv5min.setOnClickListener(v -> setPickers(5));
        binding.tv10min.setOnClickListener(v -> setPickers(10));
        binding.tv15min.setOnClickListener(v -> setPickers(15));
        binding.fab.setOnClickListener(v -> startTimer());
        binding.mRlPlayPause.setOnClickListener(v -> pauseOrResume());
        binding.mTvAddTimer.setOnClickListener(v -> addOneMinute());
        binding.mTvDelete.setOnClickListener(v -> deleteTimer());
        // Draws the stored state at once; the tick itself only starts in onResume.
        showState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a second resume from queuing a second tick.
        handler.removeCallbacks(tick);
        tick.run();
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(tick);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(tick);
        // showState checks for a null binding, so a redraw that comes after this point draws
        // nothing.
        binding = null;
        super.onDestroyView();
    }

    private static void setUpPicker(NumberPicker picker, int max) {
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
    }

    private void setPickers(int minutes) {
        binding.mNumberPickerHr.setValue(0);
        binding.mNumberPickerMin.setValue(minutes);
        binding.mNumberPickerSec.setValue(0);
    }

    private int state() {
        return prefs.getInt(KEY_STATE, STATE_IDLE);
    }

    /**
     * A running timer's value turns negative once its end has passed; showState relies on that to
     * notice expiry. Idle and expired timers give 0.
     */
    private long remaining() {
        switch (state()) {
            case STATE_RUNNING:
                return prefs.getLong(KEY_END, 0) - SystemClock.elapsedRealtime();
            case STATE_PAUSED:
                return prefs.getLong(KEY_REMAINING, 0);
            default:
                return 0;
        }
    }

    /**
     * Records a timer that ends remaining ms from now and arms the broadcast for that same end,
     * then redraws; total is kept only for the display.
     */
    private void run(long remaining, long total) {
        long end = SystemClock.elapsedRealtime() + remaining;
        prefs.edit().putInt(KEY_STATE, STATE_RUNNING).putLong(KEY_END, end)
                .putLong(KEY_TOTAL, total).apply();
        TimerReceiver.schedule(requireContext(), end);
        restartTick();
    }

    private void startTimer() {
        // Converts the pickers to milliseconds, e.g. 1 h 2 min 3 s gives (3600 + 120 + 3) * 1000 =
        // 3,723,000 ms.
        long total = (binding.mNumberPickerHr.getValue() * 3600L
                + binding.mNumberPickerMin.getValue() * 60L
                + binding.mNumberPickerSec.getValue()) * 1000;
        // With all pickers at zero the tap does nothing.
        if (total > 0) {
            run(total, total);
        }
    }

    private void pauseOrResume() {
        int state = state();
        // A running timer that has reached zero but is not yet marked expired cannot be paused;
        // the next tick expires it instead.
        if (state == STATE_RUNNING && remaining() > 0) {
            prefs.edit().putInt(KEY_STATE, STATE_PAUSED).putLong(KEY_REMAINING, remaining()).apply();
            TimerReceiver.cancel(requireContext());
            restartTick();
        } else if (state == STATE_PAUSED) {
            // Resumes with the stored time left and keeps the stored total.
            run(remaining(), prefs.getLong(KEY_TOTAL, 0));
        }
    }

    /**
     * Paused: the minute is added to the stored values only, since no alarm is pending. Running:
     * the end moves a minute later, e.g. 30 s left of 5 min becomes 90 s left of 6 min. Expired,
     * or running past zero: a fresh one-minute timer starts.
     */
    private void addOneMinute() {
        int state = state();
        long remaining = remaining();
        long total = prefs.getLong(KEY_TOTAL, 0);
        if (state == STATE_PAUSED) {
            prefs.edit().putLong(KEY_REMAINING, remaining + ONE_MINUTE)
                    .putLong(KEY_TOTAL, total + ONE_MINUTE).apply();
            restartTick();
        } else if (state == STATE_RUNNING && remaining > 0) {
            // run schedules again with a PendingIntent equal to the armed one, so AlarmManager
            // replaces the old alarm instead of adding one.
            run(remaining + ONE_MINUTE, total + ONE_MINUTE);
        } else if (state != STATE_IDLE) {
            // Time is up: silence it and count one more minute from now.
            TimerReceiver.cancel(requireContext());
            run(ONE_MINUTE, ONE_MINUTE);
        }
    }

    /**
     * Cancelling first silences any ringing and drops the pending alarm before the stored timer is
     * cleared.
     */
    private void deleteTimer() {
        TimerReceiver.cancel(requireContext());
        prefs.edit().putInt(KEY_STATE, STATE_IDLE).remove(KEY_END).remove(KEY_REMAINING)
                .remove(KEY_TOTAL).apply();
        restartTick();
    }

    /**
     * When the page is not resumed it only redraws once, so no tick runs in the background.
     */
    private void restartTick() {
        if (isResumed()) {
            handler.removeCallbacks(tick);
            tick.run();
        } else {
            showState();
        }
    }

    /**
     * Shows the current state and returns the delay until the shown seconds change.
     */
    private long showState() {
        if (binding == null) {
            return 1000;
        }
        int state = state();
        long remaining = remaining();
        // Expiry may be triggered here as well as by the broadcast. expire acts only while the
        // stored state is still running, so whichever comes first rings and the other does
        // nothing. Reading the state again picks up STATE_EXPIRED.
        if (state == STATE_RUNNING && remaining <= 0) {
            TimerReceiver.expire(requireContext());
            state = state();
        }
        binding.mRlPicker.setVisibility(state == STATE_IDLE ? View.VISIBLE : View.GONE);
        binding.mRlTimer.setVisibility(state == STATE_IDLE ? View.GONE : View.VISIBLE);
        if (state == STATE_IDLE) {
            return 1000;
        }
        long total = prefs.getLong(KEY_TOTAL, 0);
        boolean up = state == STATE_EXPIRED;
        binding.mTvTimer.setText(format(total));
        binding.mTvTime.setText(up ? getString(R.string.times_up) : format(remaining));
        // The ring is drawn in whole seconds, rounded up the same way as the text.
        binding.circleTimerView.setMaxTime(seconds(total));
        binding.circleTimerView.setCurrentTime(up ? 0 : seconds(remaining));
        binding.mRlPlayPause.setVisibility(up ? View.INVISIBLE : View.VISIBLE);
        binding.mImgPlayPause.setImageResource(state == STATE_RUNNING
                ? R.drawable.ic_pause_24dp : R.drawable.ic_start_24dp);
        // This waits until the next change of the shown second. For example, 4,250 ms left shows 5
        // s; after 250 ms it shows 4. On an exact second the delay is 0, so a full second is used,
        // as it is for paused or expired timers.
        long delay = remaining % 1000;
        return state == STATE_RUNNING && delay > 0 ? delay : 1000;
    }

    /** Whole seconds, rounded up, so a started timer shows its full length and 00:00 only at zero. */
    private static long seconds(long millis) {
        // Examples: 1 ms and 1000 ms both give 1, 1001 ms gives 2, and zero or less gives 0.
        return millis <= 0 ? 0 : (millis + 999) / 1000;
    }

    private static String format(long millis) {
        long s = seconds(millis);
        // 3,723 s shows as "1:02:03"; 125 s shows as "02:05".
        if (s >= 3600) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }
}
