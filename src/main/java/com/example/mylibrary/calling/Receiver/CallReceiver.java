package com.example.mylibrary.calling.Receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.example.mylibrary.calling.Activity.MainCallActivity;
import com.example.mylibrary.calling.Common.AppUtils;
import com.example.mylibrary.calling.Common.PreferencesManager;
import com.example.mylibrary.calling.Util.AdsCachingUtils;
import com.example.mylibrary.calling.Util.KeyUtils;

/**
 * Declared in the manifest for android.intent.action.PHONE_STATE. It follows the call states and,
 * when a call ends, opens MainCallActivity:
 * RINGING -> IDLE is a missed call, RINGING -> OFFHOOK -> IDLE an incoming one and OFFHOOK -> IDLE
 * without ringing an outgoing one. A manifest receiver is a new object for every broadcast, so the
 * call being followed is kept in static fields.
 */
public class CallReceiver extends BroadcastReceiver {
    private static String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    private static boolean isIncoming = false;
    // When the call went off-hook (elapsed realtime, so clock changes do not skew the talk time); 0
    // while it was never answered.
    private static long callStartTime = 0;
    private static String savedNumber = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) return;
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Only present with READ_CALL_LOG; the system then sends each state twice, with and
        // without the number, and the repeat is dropped below.
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number != null && !number.isEmpty()) savedNumber = number;
        if (state == null || state.equals(lastState)) return;

        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            isIncoming = true;
            callStartTime = 0;
            AdsCachingUtils.preLoadBannerCdoAds(context, KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_1());
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            isIncoming = TelephonyManager.EXTRA_STATE_RINGING.equals(lastState);
            callStartTime = SystemClock.elapsedRealtime();
            AdsCachingUtils.preLoadBannerCdoAds(context, KeyUtils.Companion.getCdo_screen_banner_Ad_27_09_24_1());
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            boolean isMissed = TelephonyManager.EXTRA_STATE_RINGING.equals(lastState);
            long duration = callStartTime > 0 ? SystemClock.elapsedRealtime() - callStartTime : 0;
            onCallEnded(context, savedNumber, isIncoming, isMissed, duration);
            isIncoming = false;
            callStartTime = 0;
            savedNumber = null;
        }
        lastState = state;
    }

    private void onCallEnded(Context context, String number, boolean incoming, boolean missed, long duration) {
        PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
        boolean enabled = missed ? preferencesManager.getMissedCall()
                : incoming ? preferencesManager.getIncoming() : preferencesManager.getOutgoing();
        if (!enabled || !AppUtils.canDrawOverlays(context)) return;

        Intent callIntent = new Intent(context, MainCallActivity.class);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        callIntent.putExtra(Utils.EXTRA_MOBILE_NUMBER, number);
        callIntent.putExtra(Utils.EXTRA_CALL_NAME, getContactName(context, number));
        callIntent.putExtra(Utils.EXTRA_CALL_DURATION, duration);
        callIntent.putExtra(Utils.EXTRA_IS_MISSED_CALL, missed);
        context.startActivity(callIntent);
    }

    /**
     * The contact name for the number, or null without a number or READ_CONTACTS.
     */
    private static String getContactName(Context context, String number) {
        if (number == null || number.isEmpty()
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
