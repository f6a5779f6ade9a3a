package com.callanix.deskclock.time.alarm.stopwatch.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.BaseFragment;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.databinding.FragmentStopwatchBinding;
import com.callanix.deskclock.time.alarm.databinding.ItemLapBinding;
import com.callanix.deskclock.time.alarm.stopwatch.data.LapsTable;
import com.callanix.deskclock.time.alarm.util.RoundProgressBarUtils;

import java.util.List;

/**
 * Stopwatch page: start, pause, resume, lap and reset. The run state lives in the "jksol_clock"
 * prefs (the pager creates new instances), the laps in LapsTable. While running after a lap, the
 * ring drains over the previous lap's time, so it empties when the current lap matches it.
 */
public class StopwatchFragment extends BaseFragment {

    static final String KEY_RUNNING = "stopwatch_running";
    /** elapsedRealtime at which a running stopwatch read zero. */
    static final String KEY_BASE = "stopwatch_base";
    /** Time shown while paused. */
    static final String KEY_PAUSED_ELAPSED = "stopwatch_paused_elapsed";

    private FragmentStopwatchBinding binding;
    private SharedPreferences prefs;
    private LapsAdapter adapter;
    private ObjectAnimator seekBarAnimator;

    @Override
    protected int contentLayout() {
        return R.layout.fragment_stopwatch;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentStopwatchBinding.bind(view);
        prefs = requireContext().getSharedPreferences("jksol_clock", Context.MODE_PRIVATE);
        adapter = new LapsAdapter(LapsTable.queryLaps(requireContext()));
        binding.rvLap.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvLap.list.setAdapter(adapter);
        binding.startButton.setOnClickListener(v -> {
            if (isRunning()) {
                pause();
            } else {
                start();
            }
        });
        binding.btnLap.setOnClickListener(v -> addLap());
        binding.btnReset.setOnClickListener(v -> reset());
        showState();
    }

    @Override
    public void onDestroyView() {
        cancelSeekBarAnimator();
        binding = null;
        super.onDestroyView();
    }

    private boolean isRunning() {
        return prefs.getBoolean(KEY_RUNNING, false);
    }

    private long elapsed() {
        return isRunning() ? SystemClock.elapsedRealtime() - prefs.getLong(KEY_BASE, 0)
                : prefs.getLong(KEY_PAUSED_ELAPSED, 0);
    }

    private void start() {
        prefs.edit().putLong(KEY_BASE, SystemClock.elapsedRealtime() - elapsed())
                .putBoolean(KEY_RUNNING, true).apply();
        showState();
    }

    private void pause() {
        prefs.edit().putLong(KEY_PAUSED_ELAPSED, elapsed()).putBoolean(KEY_RUNNING, false).apply();
        showState();
    }

    private void addLap() {
        if (!isRunning()) {
            return;
        }
        long total = elapsed();
        List<LapsTable.Lap> laps = adapter.laps;
        long previousTotal = laps.isEmpty() ? 0 : laps.get(0).totalTime;
        LapsTable.Lap lap = new LapsTable.Lap(laps.size() + 1, total - previousTotal, total);
        LapsTable.insertLap(requireContext(), lap);
        laps.add(0, lap);
        adapter.notifyItemInserted(0);
        binding.rvLap.list.scrollToPosition(0);
        showState();
    }

    private void reset() {
        prefs.edit().putBoolean(KEY_RUNNING, false).putLong(KEY_PAUSED_ELAPSED, 0).apply();
        LapsTable.deleteAllLaps(requireContext());
        adapter.laps.clear();
        adapter.notifyDataSetChanged();
        showState();
    }

    private void showState() {
        boolean running = isRunning();
        long elapsed = elapsed();
        if (running) {
            binding.chronometer.setBase(prefs.getLong(KEY_BASE, 0));
            binding.chronometer.start();
        } else {
            binding.chronometer.stop();
            binding.chronometer.setDuration(elapsed);
        }
        binding.startButton.setText(running ? R.string.str_stop
                : elapsed > 0 ? R.string.str_resume : R.string.str_start);
        binding.btnLap.setEnabled(running);
        binding.btnReset.setEnabled(running || elapsed > 0);
        binding.rvLap.emptyView.setVisibility(adapter.laps.isEmpty() ? View.VISIBLE : View.GONE);
        updateSeekBar(running, elapsed);
    }

    private void updateSeekBar(boolean running, long elapsed) {
        cancelSeekBarAnimator();
        if (adapter.laps.isEmpty()) {
            RoundProgressBarUtils.setProgress(binding.seekBar1, 0);
            return;
        }
        LapsTable.Lap last = adapter.laps.get(0);
        long remaining = last.lapTime - (elapsed - last.totalTime);
        double ratio = last.lapTime > 0 && remaining > 0 ? (double) remaining / last.lapTime : 0;
        if (running && remaining > 0) {
            seekBarAnimator = RoundProgressBarUtils.startNewAnimator(binding.seekBar1, ratio, remaining);
        } else {
            RoundProgressBarUtils.setProgress(binding.seekBar1, ratio);
        }
    }

    private void cancelSeekBarAnimator() {
        if (seekBarAnimator != null) {
            seekBarAnimator.cancel();
            seekBarAnimator = null;
        }
    }

    private static class LapsAdapter extends RecyclerView.Adapter<LapsAdapter.LapHolder> {

        final List<LapsTable.Lap> laps;

        LapsAdapter(List<LapsTable.Lap> laps) {
            this.laps = laps;
        }

        @NonNull
        @Override
        public LapHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LapHolder(ItemLapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LapHolder holder, int position) {
            LapsTable.Lap lap = laps.get(position);
            Context context = holder.binding.getRoot().getContext();
            holder.binding.lapNumber.setText(context.getString(R.string.lap) + " " + lap.number);
            holder.binding.elapsedTime.setDuration(lap.lapTime);
            holder.binding.totalTime.setText(ChronometerWithMillis.formatDuration(lap.totalTime));
        }

        @Override
        public int getItemCount() {
            return laps.size();
        }

        static class LapHolder extends RecyclerView.ViewHolder {
            final ItemLapBinding binding;

            LapHolder(ItemLapBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
