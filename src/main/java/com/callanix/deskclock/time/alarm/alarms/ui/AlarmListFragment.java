/*
 * Shows the stored alarms in a list under a collapsing toolbar and keeps the list in step with the
 * database helper. initView loads alarms into alarmList and the adapter. Row clicks, the enable
 * switch, the add button and the two activity-result launchers change the database and the
 * AlarmController's schedule, then call resetAdapter, which reloads alarmList from the database
 * and redraws. setTitleText runs a repeating main-thread runnable that reads alarmList to show
 * when the soonest enabled alarm rings. A local refresh broadcast, registered in onResume and
 * removed in onDestroy, also triggers resetAdapter.
 */
package com.callanix.deskclock.time.alarm.alarms.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.misc.DaySelectionModel;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.databinding.FragmentAlarmListBinding;
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity;
import com.callanix.deskclock.time.alarm.interfaces.OnItemClickInterface;
import com.callanix.deskclock.time.alarm.settings.SettingsActivity;
import com.callanix.deskclock.time.alarm.util.DurationUtils;
import com.callanix.deskclock.time.alarm.util.LocalBroadcastHelper;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;

public class AlarmListFragment extends Fragment {
    FragmentAlarmListBinding binding;
    AlarmListAdapter alarmListAdapter;
    ClockAppDatabaseHelper databaseHelper;
    /**
     * resetAdapter replaces this field with a fresh list on each reload, so anything holding an
     * older reference keeps the old contents. The title runnable and the click handlers read the
     * field each time they run, so they use the current list.
     */
    ArrayList<Alarm> alarmList = new ArrayList<>();
    /**
     * Holds the expanded toolbar title; initView and the title runnable overwrite it with a
     * localized string before it is shown.
     */
    String alarmStr = "All alarms are off";

    /**
     * The refresh receiver listens for this action; any local broadcast with it makes the fragment
     * reload the list.
     */
    public static final String ACTION_REFRESH =
            "com.callanix.deskclock.time.alarm.ringtone.action.REFRESH";
    private AlarmController mAlarmController;
    private final BroadcastReceiver mRefreshReciver = new RefreshBroadcastReceiver();
    private Runnable updateTextRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentAlarmListBinding.inflate(getLayoutInflater());

        // initView must run before the listeners below, since it creates alarmListAdapter and
        // mAlarmController, which they use.
        initView();

        alarmListAdapter.setClickLister(new OnItemClickInterface() {
            @Override
            public void onItemClickEvent(int position) {
                lastEditItemPos = position;

                // The chosen Alarm goes to the editor as the "Alarm" extra; the result comes back
                // through editAlarmActivityResultLauncher, which identifies the alarm by the
                // returned "ID" extra.
                editAlarmActivityResultLauncher.launch(new Intent(getActivity(), EditAlarmActivity.class)
                        .putExtra("Alarm", alarmList.get(position))
                );

            }

            @Override
            public void onItemLongClickEvent(int position) {
                // A long-press deletes at once, with no confirmation, cancels the alarm's
                // broadcasts, and then the list is reloaded.
                mAlarmController.cancelAlarm(alarmList.get(position), false, false);
                databaseHelper.deleteAlarm(alarmList.get(position));
                resetAdapter();

            }
        });
        // Flipping a row's switch rewrites that alarm with only its enabled flag changed. When on,
        // the alarm is scheduled and saved. When off, the old alarm's pending broadcasts are
        // cancelled, the new disabled copy is passed to scheduleAlarm with false, and it is saved.
        // The list is then reloaded from the database.
        alarmListAdapter.setSwitchItemCheckInterface((position, isOn) -> {
            Log.e("TAG", "onCreateView: old  === " + alarmList.get(position));
            Alarm oldAlarm = alarmList.get(position);
            // A fresh Alarm is built from the old one's hour, minutes, label, ringtone, vibrate,
            // snooze values and repeat days, and enabled comes from the switch.
            Alarm newAlarm = Alarm.builder()
                    .hour(oldAlarm.hour())
                    .minutes(oldAlarm.minutes())
                    .label(oldAlarm.label())
                    .ringtone(oldAlarm.ringtone())
                    .vibrates(oldAlarm.vibrates())
                    .enabled(isOn)
                    .snoozTime(oldAlarm.snoozTime())
                    .build();

            // The id is copied so that updateAlarm(getIntId()) targets the same stored row, and
            // the loop copies each of the NUM_DAYS repeat flags by day index.
            newAlarm.setId(oldAlarm.getId());
            for (int d = 0; d < DaysOfWeek.NUM_DAYS; d++) newAlarm.setRecurring(d, oldAlarm.isRecurring(d));
            if (isOn) {
                Log.e("TAG11", "scheduleAlarm 14 === " + newAlarm.toString());
                mAlarmController.scheduleAlarm(newAlarm, true);
                databaseHelper.updateAlarm(newAlarm.getIntId(), newAlarm);
            } else {
                mAlarmController.cancelAlarm(oldAlarm, true, false);
                Log.e("TAG11", "scheduleAlarm 15 === " + oldAlarm.toString());
                mAlarmController.scheduleAlarm(newAlarm, false);
                databaseHelper.updateAlarm(newAlarm.getIntId(), newAlarm);
            }
            Log.e("TAG", "onCreateView: New  === " + newAlarm);
            // post queues notifyItemChanged on the RecyclerView, so it runs after this callback
            // returns, by which time resetAdapter below has already replaced the data.
            binding.recyclerAlarm.post(new Runnable() {
                @Override
                public void run() {
                    alarmListAdapter.notifyItemChanged(position);
                }
            });
            alarmList = databaseHelper.getAllAlarms();
            resetAdapter();
        });

        binding.llRemoveAds.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), InAppPurchaseActivity.class));
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewAlarmActivityResultLauncher.launch(new Intent(getActivity(), NewAlarmActivity.class));
            }
        });

        initToolbar();

        return binding.getRoot();
    }

    /**
     * Runs once from onCreateView and needs binding already inflated, because AlarmController is
     * built with binding.relRoot. alarmList is appended to, not replaced, and its size sets the
     * first empty state: with zero alarms the RecyclerView is hidden and linNoData is shown.
     */
    private void initView() {
        alarmStr = getResources().getString(R.string.str_all_alarm_off);
        databaseHelper = ClockAppDatabaseHelper.getInstance(requireActivity());
        mAlarmController = new AlarmController(getActivity(), binding.relRoot);
        alarmList.addAll(databaseHelper.getAllAlarms());
        // setTitleText posts to the main looper, so the text set on the next line shows until the
        // runnable first runs.
        setTitleText();
        binding.tvCollapseToolBarTitle.setText(alarmStr);
        alarmListAdapter = new AlarmListAdapter(alarmList, requireActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerAlarm.setLayoutManager(layoutManager);

        binding.recyclerAlarm.setAdapter(alarmListAdapter);
        Log.e("TAG", "initView: alarmList.size ===" + alarmList.size());
        if (alarmList.size() > 0) {
            binding.recyclerAlarm.setVisibility(View.VISIBLE);
            binding.linNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerAlarm.setVisibility(View.GONE);
            binding.linNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the refresh receiver and checks the subscription flag from PrefrenceUtils: the
     * remove-ads row is hidden when it is active and shown otherwise. The check runs on each
     * resume, so a change to that flag shows when the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        registerReceiver();

        Log.e("TAG", "onResume: alarm list getIsSubscriptionActive " + new PrefrenceUtils(requireActivity()).getIsSubscriptionActive());
        if (new PrefrenceUtils(requireActivity()).getIsSubscriptionActive()) {
            binding.llRemoveAds.setVisibility(View.GONE);
        } else {
            binding.llRemoveAds.setVisibility(View.VISIBLE);
        }
    }

    private void registerReceiver() {
        LocalBroadcastHelper.registerReceiver(requireActivity(), mRefreshReciver,
                ACTION_REFRESH);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // requireActivity throws if the fragment is no longer attached, so this relies on the
        // activity still being present when onDestroy runs.
        LocalBroadcastHelper.unregisterReceiver(requireActivity(), mRefreshReciver);
    }


    /**
     * As an inner class it reaches the fragment's resetAdapter and views directly. A single
     * instance is created with the fragment and reused for every registration.
     */
    private final class RefreshBroadcastReceiver extends BroadcastReceiver {

        public RefreshBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reload the list whenever a refresh broadcast arrives
            resetAdapter();
        }
    }

    /**
     * The runnable re-posts itself every 20000 ms while the fragment is added, and it stops once
     * the fragment is detached. A new call replaces the running chain.
     */
    private void setTitleText() {
        titleHandler.removeCallbacks(updateTextRunnable);
        updateTextRunnable = new Runnable() {
            @Override
            public void run() {
                // When the fragment is not added, the runnable touches no resources or views,
                // because getResources and requireActivity need an attached fragment.
                if (isAdded()) {
                    if (alarmList.size() > 0) {
                        Alarm firstAlarm = alarmList.get(0);
                        Log.e("TAG", "run: tempAlam old " + firstAlarm.ringsIn());
                        // The loop only decides whether any enabled alarm exists. At the first
                        // enabled one it takes the alarm with the smallest ringsIn among the
                        // database's enabled alarms and stops, and each disabled alarm before it
                        // sets the all-off text. For example, with A off, B on with ringsIn 200
                        // and C on with ringsIn 50: A sets all-off, B starts the search, C wins,
                        // and C's ringsIn is formatted into the alarm_in_com string.
                        for (Alarm alarm : alarmList) {
                            if (alarm.enabled()) {
                                Alarm soonestAlarm = Collections.min(databaseHelper.getEnabledAlarms(), (first, second) -> Long.compare(first.ringsIn(), second.ringsIn()));
                                alarmStr = requireActivity().getString(R.string.alarm_in_com, DurationUtils.toString(requireActivity(), soonestAlarm.ringsIn(), false));
                                break;
                            }else {
                                alarmStr = getResources().getString(R.string.str_all_alarm_off);
                            }

                        }
                        Log.e("TAG", "run: tempAlam New " + firstAlarm.ringsIn());

                    } else {
                        alarmStr = getResources().getString(R.string.str_all_alarm_off);
                    }
                    binding.tvCollapseToolBarTitle.setText(alarmStr);
                    titleHandler.postDelayed(this, 20000);
                }
            }
        };

        titleHandler.post(updateTextRunnable);
    }

    /**
     * Bound to the main looper so the title runnable can update views. As a field initializer it
     * exists before onCreateView calls setTitleText, even though it is declared further down.
     */
    Handler titleHandler = new Handler(Looper.getMainLooper());
    int lastEditItemPos = -1;
    /**
     * registerForActivityResult is called in a field initializer because AndroidX requires
     * registration before the fragment is created. The callback turns the new-alarm screen's
     * extras into an enabled Alarm; a missing HOUR or MINUTE reads as 0 and a missing SNOOZ_TIME
     * as 10.
     */
    ActivityResultLauncher<Intent> addNewAlarmActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        int mHour = data.getIntExtra("HOUR", 0);
                        int mMinute = data.getIntExtra("MINUTE", 0);
                        String mLabel = data.getStringExtra("LABEL");
                        String mRingtone = data.getStringExtra("RINGTONE");
                        boolean mIsVibrate = data.getBooleanExtra("VIBRATE", false);
                        boolean isRepeatEveryday = data.getBooleanExtra("REPEAT", false);
                        int mSnoozeTime = data.getIntExtra("SNOOZ_TIME", 10);
                        ArrayList<DaySelectionModel> daysSelected = (ArrayList<DaySelectionModel>) data.getSerializableExtra("DAYS");
                        Log.e("TAG", "addNewAlarmActivityResultLauncher: " + mHour +
                                " mMinute>> " + mMinute);
                        Alarm newAlarm = Alarm.builder()
                                .hour(mHour)
                                .minutes(mMinute)
                                .label(mLabel)
                                .ringtone(mRingtone)
                                .vibrates(mIsVibrate)
                                .enabled(true)
                                .snoozTime(mSnoozeTime)
                                .build();

                        ArrayList<Alarm> existingAlarmList = databaseHelper.getAllAlarmsWithSameTime(mHour, mMinute);
                        // REPEAT true marks all NUM_DAYS days. Otherwise each DaySelectionModel in
                        // DAYS sets its own day index to its selection flag, and a missing or
                        // empty DAYS list leaves the repeat days as built.
                        if (isRepeatEveryday) {
                            for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
                                newAlarm.setRecurring(i, isRepeatEveryday);
                            }
                        } else if (daysSelected != null && daysSelected.size() > 0) {
                            for (int i = 0; i < daysSelected.size(); i++) {
                                newAlarm.setRecurring(daysSelected.get(i).getDay(), daysSelected.get(i).isSelection());
                            }
                        }
                        // The alarm is inserted only when no stored alarm has the same hour and
                        // minute. For example, if a 07:30 alarm already exists, a new 07:30 result
                        // adds nothing and the list is not reloaded.
                        if (existingAlarmList.size() <= 0) {
                            // AddAlarmTask inserts and schedules the alarm off the main thread,
                            // then reloads the list in onPostExecute.
                            new AddAlarmTask(requireActivity(), newAlarm).execute();
                            //Added New Alarm
                        }
                    }
                }
            });
    /**
     * Builds the edited alarm from the extras in the same way as the add path. It gives the alarm
     * the returned ID (0 if absent) and always marks it enabled, then schedules it, saves it
     * through AlarmController and reloads the list. Unlike the add path, it does not check for
     * another alarm at the same time.
     */
    ActivityResultLauncher<Intent> editAlarmActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        int id = data.getIntExtra("ID", 0);
                        int mHour = data.getIntExtra("HOUR", 0);
                        int mMinute = data.getIntExtra("MINUTE", 0);
                        Log.e("TAG", "onActivityResult:>>>ids " + id + " ============ " + mHour);
                        String mLabel = data.getStringExtra("LABEL");
                        String mRingtone = data.getStringExtra("RINGTONE");
                        boolean mIsVibrate = data.getBooleanExtra("VIBRATE", false);
                        boolean isRepeatEveryday = data.getBooleanExtra("REPEAT", false);
                        int mSnoozeTime = data.getIntExtra("SNOOZ_TIME", 10);
                        ArrayList<DaySelectionModel> daysSelected = (ArrayList<DaySelectionModel>) data.getSerializableExtra("DAYS");
                        Alarm newAlarm = Alarm.builder()
                                .hour(mHour)
                                .minutes(mMinute)
                                .label(mLabel)
                                .ringtone(mRingtone)
                                .vibrates(mIsVibrate)
                                .enabled(true)
                                .snoozTime(mSnoozeTime)
                                .build();
                        //Edited Alarm
                        newAlarm.setId(id);

                        if (isRepeatEveryday) {
                            for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
                                newAlarm.setRecurring(i, isRepeatEveryday);
                            }
                        } else if (daysSelected != null && daysSelected.size() > 0) {
                            for (int i = 0; i < daysSelected.size(); i++) {
                                newAlarm.setRecurring(daysSelected.get(i).getDay(), daysSelected.get(i).isSelection());
                            }
                        }
                        Log.e("TAG", "onActivityResult:>>>> " + newAlarm.toString());
                        Log.e("TAG", "onActivityResult:>>>> " + "alarm.getId() ) ==" + newAlarm.getId());
                        Log.e("TAG11", "scheduleAlarm 16 === " + newAlarm.toString());

                        mAlarmController.scheduleAlarm(newAlarm, true);
                        mAlarmController.save(newAlarm);
                        resetAdapter();
                    }

                }
            });

    /**
     * Lets outside code insert an alarm. AddAlarmTask starts only while the fragment is added, and
     * any exception thrown while starting it is ignored.
     */
    public void getNewDAta(Alarm newAlarm) {
        try {
            if (isAdded() && requireActivity() != null) {
                new AddAlarmTask(requireActivity(), newAlarm).execute();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Touches views, so it must run on the main thread; it is called from the click handlers, the
     * launchers, the refresh receiver and AddAlarmTask.onPostExecute. It assigns a new list
     * instead of clearing the old one and hands that list to the adapter. It restarts the title
     * loop so the title reads the new list, and it posts notifyDataSetChanged so the redraw
     * happens after this method returns.
     */
    public void resetAdapter() {

        alarmList = new ArrayList<>();
        alarmList.addAll(databaseHelper.getAllAlarms());
        setTitleText();
        alarmListAdapter.setNewData(alarmList);
        binding.recyclerAlarm.setNestedScrollingEnabled(false);
        binding.recyclerAlarm.post(new Runnable() {
            @Override
            public void run() {
                alarmListAdapter.notifyDataSetChanged();
            }
        });

        if (alarmList.size() > 0) {
            Log.e("TAG", "resetAdapter: " + alarmList.size());
            binding.recyclerAlarm.setVisibility(View.VISIBLE);
            binding.linNoData.setVisibility(View.GONE);
        } else {
            Log.e("TAG", "resetAdapter: " + alarmList.size());
            binding.recyclerAlarm.setVisibility(View.GONE);
            binding.linNoData.setVisibility(View.VISIBLE);
        }
    }


    //Collapsing ToolBar
    int scrollRange = -1;


    private void initToolbar() {
        binding.collapsingToolbarLayout.setTitle("");
        // verticalOffset is 0 when the bar is fully expanded and reaches minus the scroll range
        // when it is fully collapsed. The small toolbar title fades in and the large title and
        // date fade out in proportion. For a range of 300 and an offset of -150, ratio is 0.5, so
        // both alphas come to 127.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (verticalOffset == 0) {
                    binding.tvToolBarTitle.setTextColor(Color.TRANSPARENT);
                } else {
                    float ratio = (float) Math.abs(verticalOffset) / (float) scrollRange;
                    int alpha = (int) (255f * ratio);
                    int color = getResources().getColor(R.color.white_original);
                    // Clears the alpha byte of the resource color and puts the computed alpha in
                    // bits 24 to 31, keeping the RGB.
                    color = color & 0x00FFFFFF;
                    color = color | (alpha << 24);
                    binding.tvToolBarTitle.setTextColor(color);

                    int newAlpha = (int) (255f * (1 - ratio));
                    int newColor = getResources().getColor(R.color.white_original);
                    newColor = newColor & 0x00FFFFFF;
                    newColor = newColor | (newAlpha << 24);
                    binding.tvCollapseToolBarTitle.setTextColor(newColor);
                    binding.tvCollapseToolBarDate.setTextColor(newColor);
                }

                if (scrollRange + verticalOffset == 0) {
                    binding.tvCollapseToolBarTitle.setTextColor(Color.TRANSPARENT);
                    binding.tvCollapseToolBarDate.setTextColor(Color.TRANSPARENT);
                }
            }
        });

        binding.llSetting.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingsActivity.class));

        });

    }

    /**
     * As an inner class it uses the fragment's databaseHelper and mAlarmController. doInBackground
     * runs on a worker thread, and onPostExecute then runs on the main thread.
     */
    public class AddAlarmTask extends AsyncTask<Void, Void, String> {
        private Activity activity;

        Alarm alarm;

        public AddAlarmTask(Activity activity, Alarm newAlarm) {
            this.activity = activity;
            alarm = newAlarm;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // insertAlarm's return value becomes the alarm's id before scheduling, so the
                // scheduled alarm carries the stored row's id. Any exception is printed and the
                // same result string is still returned, so onPostExecute reloads the list either
                // way.
                alarm.setId(databaseHelper.insertAlarm(alarm));
                Log.e("TAG", "doInBackground: AddAlarmTask=== " + alarm.toString());

                Log.e("TAG11", "scheduleAlarm 17 === " + alarm.toString());
                mAlarmController.scheduleAlarm(alarm, true);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "Data fetched";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Reloads through resetAdapter, which uses the fragment's binding, so the fragment's
            // view must still exist when the task finishes.
            resetAdapter();
        }
    }
}
