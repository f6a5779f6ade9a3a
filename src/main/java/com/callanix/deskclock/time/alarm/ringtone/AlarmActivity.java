package com.callanix.deskclock.time.alarm.ringtone;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.ui.AlarmListFragment;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.util.DurationUtils;
import com.callanix.deskclock.time.alarm.util.LocalBroadcastHelper;
import com.callanix.deskclock.time.alarm.util.ParcelableUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rings the alarm handed over by AlarmReceiver (bytes in EXTRA_RINGING_OBJECT). Snooze rings it
 * again after the alarm's snooze minutes. Dismiss, or silencing by itself, turns a one-time alarm
 * off or sets a repeating one for its next day. Either way the alarm list is told to refresh.
 */
public class AlarmActivity extends RingtoneActivity {
    public static final String EXTRA_RINGING_OBJECT = "com.callanix.deskclock.time.alarm.ringtone.extra.RINGING_OBJECT";

    private Alarm mAlarm;
    private AlarmController mAlarmController;
    /** Set once the alarm's next state (snoozed, off, next day) has been stored. */
    private boolean mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mAlarm = ParcelableUtil.unmarshall(getIntent().getByteArrayExtra(EXTRA_RINGING_OBJECT), Alarm.CREATOR);
        mAlarmController = new AlarmController(this, null);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Uri getRingtoneUri() {
        return TextUtils.isEmpty(mAlarm.ringtone()) ? null : Uri.parse(mAlarm.ringtone());
    }

    @Override
    protected boolean shouldVibrate() {
        return mAlarm.vibrates();
    }

    @Override
    protected void bindViews() {
        Date now = new Date();
        binding.title.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        binding.tvAlamLabel.setText(TextUtils.isEmpty(mAlarm.label()) ? getString(R.string.alarm) : mAlarm.label());
        binding.tvAlamDate.setText(new SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(now));
        binding.btnTextLeft.setText(R.string.snooze);
        binding.btnTextRight.setText(R.string.dismiss);
        binding.tvSnooze.setText(DurationUtils.toString(this, mAlarm.snoozTime() * 60_000L, false));
        binding.linSnooze.setOnClickListener(v -> onLeftButtonClick());
        binding.linSnooze.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onLeftButtonClick() {
        stopRinging();
        if (!mDone) {
            mDone = true;
            mAlarmController.snoozeAlarm(mAlarm);
            LocalBroadcastHelper.sendBroadcast(this, AlarmListFragment.ACTION_REFRESH);
        }
        finish();
    }

    @Override
    protected void onRightButtonClick() {
        stopRinging();
        dismiss();
        finish();
    }

    @Override
    protected void onAutoSilenced() {
        super.onAutoSilenced();
        dismiss();
    }

    private void dismiss() {
        if (mDone) {
            return;
        }
        mDone = true;
        mAlarm.stopSnoozing();
        if (mAlarm.numRecurringDays() > 0) {
            // Next ring is computed from now, so the ringing minute itself is skipped.
            mAlarmController.cancelAlarm(mAlarm, false, true);
            mAlarmController.save(mAlarm);
        } else {
            mAlarmController.cancelAlarm(mAlarm, false, false);
            ClockAppDatabaseHelper.getInstance(this).updateAlarm(mAlarm.getIntId(), false);
        }
        LocalBroadcastHelper.sendBroadcast(this, AlarmListFragment.ACTION_REFRESH);
    }
}
