/*
 * Holds the alarm side of the timer. schedule arms a wake-up broadcast at the end time, onReceive
 * turns that broadcast into expire, and cancel undoes both the pending alarm and any ringing. It
 * shares the timer state with TimerFragment through the same preference keys. expire acts only
 * while that state is running, so the fragment and the broadcast can both call it without ringing
 * twice. The looping player is held in a static field, so a later cancel in the same process, from
 * the dismiss broadcast or from the fragment, can stop it.
 */
package com.callanix.deskclock.time.alarm.timers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;

import java.io.IOException;

/**
 * Rings the timer at zero: the AlarmManager broadcast (or TimerFragment, while it is showing)
 * marks the timer expired, loops the shipped sound R.raw.noti_sound as an alarm and posts the
 * "Time's up" notification, whose Delete action or swipe silences it and clears the timer.
 */
public class TimerReceiver extends BroadcastReceiver {

    /**
     * Both actions go through pendingBroadcast with request code 0. Because their actions differ,
     * they are two separate PendingIntents that can be armed and cancelled on their own.
     */
    static final String ACTION_EXPIRED = "com.callanix.deskclock.time.alarm.timers.action.EXPIRED";
    static final String ACTION_DISMISS = "com.callanix.deskclock.time.alarm.timers.action.DISMISS";
    static final String CHANNEL_ID = "timer_expired";
    /**
     * Also serves as the request code of the notification's content intent.
     */
    static final int NOTIFICATION_ID = 3003;

    /** The sound of the expired timer, kept so that dismissing can stop it. */
    static MediaPlayer player;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The other timer keys stay behind, but an idle state makes remaining() return 0, so the
        // fragment ignores them and shows the pickers.
        if (ACTION_DISMISS.equals(intent.getAction())) {
            cancel(context);
            TimerFragment.prefs(context).edit()
                    .putInt(TimerFragment.KEY_STATE, TimerFragment.STATE_IDLE).apply();
        } else if (ACTION_EXPIRED.equals(intent.getAction())) {
            expire(context);
        }
    }

    static void schedule(Context context, long triggerAtElapsed) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent operation = pendingBroadcast(context, ACTION_EXPIRED);
        // Before Android 12 no exact-alarm permission exists. Without that permission, the inexact
        // call may ring later than zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms()) {
            am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtElapsed, operation);
        } else {
            am.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtElapsed, operation);
        }
    }

    /** Cancels the pending alarm and silences and removes a time's-up alert. */
    static void cancel(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An equal PendingIntent, same component and action, matches the armed alarm, so this
        // removes it.
        am.cancel(pendingBroadcast(context, ACTION_EXPIRED));
        stopSound();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_ID);
    }

    /** Rings once for a running timer; a paused, deleted or already expired one is left alone. */
    static void expire(Context context) {
        if (TimerFragment.prefs(context).getInt(TimerFragment.KEY_STATE, TimerFragment.STATE_IDLE)
                != TimerFragment.STATE_RUNNING) {
            return;
        }
        // The state is written before any sound starts. A second call, from the fragment or the
        // broadcast, then sees the expired state and returns at the guard above.
        TimerFragment.prefs(context).edit()
                .putInt(TimerFragment.KEY_STATE, TimerFragment.STATE_EXPIRED).apply();

        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.noti_sound);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // Releases any earlier player so only one sound loops at a time.
        stopSound();
        player = new MediaPlayer();
        try {
            // The alarm usage must be set before prepare so the sound plays on the alarm stream.
            player.setAudioAttributes(attributes);
            player.setDataSource(context, sound);
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            // Without the sound the notification below still shows.
            Log.e("TimerReceiver", "expire: cannot play the timer sound", e);
            stopSound();
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8. Creating an existing channel again
        // keeps it, so doing this on every expiry is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.timer), NotificationManager.IMPORTANCE_HIGH);
            // The player above makes the sound, so the notification itself stays silent.
            channel.setSound(null, null);
            nm.createNotificationChannel(channel);
        }
        // A broadcast context has no activity task, so NEW_TASK is required; SINGLE_TOP reuses a
        // MainActivity already on top. The extra selects the timers page.
        Intent open = new Intent(context, MainActivity.class)
                .setAction("com.callanix.deskclock.time.alarm.list.action.SCROLL_TO_STABLE_ID")
                .putExtra(MainActivity.EXTRA_SHOW_PAGE, MainActivity.PAGE_TIMERS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The same PendingIntent serves both the swipe away and the Delete button, so each one
        // silences the sound and resets the timer to idle.
        PendingIntent dismiss = pendingBroadcast(context, ACTION_DISMISS);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_timer_24dp)
                .setContentTitle(context.getString(R.string.times_up))
                .setContentText(context.getString(R.string.timer_expired))
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(null)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(dismiss)
                .addAction(0, context.getString(R.string.delete), dismiss)
                .build();
        nm.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Setting the field to null after release makes repeated calls do nothing.
     */
    private static void stopSound() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private static PendingIntent pendingBroadcast(Context context, String action) {
        Intent intent = new Intent(context, TimerReceiver.class).setAction(action);
        // FLAG_IMMUTABLE gives the mutability flag that Android 12 and later require.
        // FLAG_UPDATE_CURRENT keeps a single intent for each action.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
