package com.callanix.deskclock.time.alarm.alarms.ui;

import android.content.Intent;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.example.mylibrary.calling.Util.KeyUtils;

/**
 * The new-alarm form filled from the alarm in extra "Alarm". Done returns the same extras plus
 * "ID", the row AlarmListFragment updates and reschedules.
 */
public class EditAlarmActivity extends NewAlarmActivity {
    private Alarm mAlarm;

    @Override
    protected void fillForm() {
        mAlarm = getIntent().getParcelableExtra("Alarm");
        binding.mTvAlarm.setText(R.string.str_edit_alarm);
        binding.mNumberPickerHr.setValue(mAlarm.hour());
        binding.mNumberPickerMin.setValue(mAlarm.minutes());
        binding.etLable.setText(mAlarm.label());
        binding.mSwitchVibrate.setChecked(mAlarm.vibrates());
        mRingtone = mAlarm.ringtone();
        mSnoozeTime = mAlarm.snoozTime();
        setRecurringDays(mAlarm);
    }

    @Override
    protected String getBannerId() {
        return KeyUtils.Companion.getAdmob_add_edit_alarm_banner_id();
    }

    @Override
    protected Intent buildResult() {
        return super.buildResult().putExtra("ID", mAlarm.getIntId());
    }
}
