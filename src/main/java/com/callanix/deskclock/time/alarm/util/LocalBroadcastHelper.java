package com.callanix.deskclock.time.alarm.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-process broadcasts between screens (e.g. the ringing screen asking the alarm list to
 * refresh).
 */
public class LocalBroadcastHelper {

    public static void sendBroadcast(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    /**
     * Registering the same receiver again replaces its earlier registration, so a screen that
     * registers on every resume still gets each broadcast once.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, String... actions) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
