/*
 * Turns a scheduled alarm broadcast into the ringing screen. The alarm arrives as marshalled bytes
 * in the intent, and only its id is used to reload the current row from the database. The reloaded
 * alarm is then re-marshalled and passed to AlarmActivity, but only when its row still exists and
 * it is enabled. On Android 10 and later, nothing is launched unless the app may draw over other
 * apps.
 */
package com.callanix.deskclock.time.alarm.alarms.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.data.AlarmCursor;
import com.callanix.deskclock.time.alarm.alarms.data.AlarmsTableManager;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.ringtone.AlarmActivity;
import com.callanix.deskclock.time.alarm.util.ParcelableUtil;

public class AlarmReceiver extends BroadcastReceiver {

    public final String CHANNEL_ID = "AppNotificationChannel";
    private final int NOTIF_ID = 1337;
    ClockAppDatabaseHelper databaseHelper;

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent ringIntent;

        // Any exception thrown below is caught and logged, and the broadcast then ends without
        // launching anything.
        try {
            byte[] bytes;
            bytes = intent.getByteArrayExtra(AlarmController.EXTRA_ALARM);
            Log.e("TAG", "onReceive: AlarmReceiver  alarmBytes===> " + bytes);
            Alarm alarm = ParcelableUtil
                    .unmarshall(bytes, Alarm.CREATOR);
            databaseHelper = ClockAppDatabaseHelper.getInstance(context);
            // Reloading by id means the ring uses the alarm's current settings, not the snapshot
            // stored in the broadcast; a missing alarm here throws on the next line and ends in
            // the catch.
            Alarm newAlarm = databaseHelper.getAlarm(alarm.getId());
            Log.e("TAG", "onReceive: AlarmReceiver ===> " + newAlarm + " == " + newAlarm.enabled() + " ??? " + newAlarm.ringsAt());
            // On Q and later, the activity is started only when overlay permission is granted;
            // without it the broadcast is dropped silently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Settings.canDrawOverlays(context)) {
                    AlarmCursor cursor = new AlarmsTableManager(context).queryItem(newAlarm.getId());

                    // Ring only when the query returned a cursor whose id matches the reloaded
                    // alarm and the alarm is enabled, so a deleted or disabled alarm never opens
                    // the screen.
                    if (cursor != null && cursor.getId() == newAlarm.getId()) {
                        if (newAlarm.enabled()) {
                            ringIntent = new Intent(context, AlarmActivity.class);
                            // The activity receives the reloaded alarm in the same byte encoding
                            // this receiver was given.
                            ringIntent.putExtra(AlarmActivity.EXTRA_RINGING_OBJECT, ParcelableUtil.marshall(newAlarm));
                            // A receiver has no activity task of its own, so starting an activity
                            // from this context needs NEW_TASK.
                            ringIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(ringIntent);
                        }
                    }
                    if (cursor != null) cursor.close();
                }
            } else {
                // Before Q there is no overlay check; the existence and enabled checks are the
                // same as above.
                AlarmCursor cursor = new AlarmsTableManager(context).queryItem(newAlarm.getId());
                if (cursor != null && cursor.getId() == newAlarm.getId()) {
                    if (newAlarm.enabled()) {
                        ringIntent = new Intent(context, AlarmActivity.class);
                        ringIntent.putExtra(AlarmActivity.EXTRA_RINGING_OBJECT, ParcelableUtil.marshall(newAlarm));

                        ringIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(ringIntent);
                    }
                }
                if (cursor != null) cursor.close();
            }


        } catch (Exception e) {
            Log.e("TAG", "onReceive: AlarmReceiver", e);
        }
    }
}
