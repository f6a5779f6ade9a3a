/*
 * Static helpers for the location code: a switchable logger, a blank-string test, a network-type
 * label, geohash encoding, a count of decimal digits, cell-tower match flags and two time-based
 * throttles. The throttles compare System.currentTimeMillis() with timestamps kept in the default
 * shared preferences. isTimeToCallAPIFromScreenOnOff reads the value written by
 * setLastTimeScreenOnOffCalled. isStoredLocationExpired reads the one that
 * LocationPreferences.setLocationLastTimeStamp writes, so both answer "due" until their timestamp
 * has been stored. Most helpers catch exceptions and return a fixed fallback instead of throwing.
 */
package com.brivono.allsdk.locationIntelligence.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.brivono.allsdk.LocationSDK;
import com.brivono.allsdk.locationIntelligence.geohash.GeoHash;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class InHouseUtils {
    public static boolean isScreenOnOffCallProgressing = false;
    private static final String TAG = LocationSDK.Companion.getTAG();
    /**
     * Gates only printLog; the methods that call Log.e directly still log when this is false.
     */
    static boolean IS_PRINT_LOG = true;
    /**
     * Key in the default shared preferences for the time of the last screen on/off triggered call,
     * in epoch milliseconds.
     */
    public static String PREF_LAST_TIME_SCREEN_ON_OFF_CALL = "pref_last_time_screen_on_off_call";

    public static void printLog(String strTAG, String strMSG) {
        if (IS_PRINT_LOG) {
            Log.e(TAG, strTAG + " >>> " + strMSG);
        }
    }
    /**
     * True for null, for empty or whitespace-only text, and for the literal text "null" with
     * surrounding spaces, e.g. " null ".
     */
    public static boolean isEmptyVal(String strVal) {
        return strVal == null || strVal.equals("") || strVal.trim().equals("null") || strVal.trim().length() == 0;
    }

    /**
     * Only Wi-Fi and mobile are named; any other connected type, no active network, or an
     * exception all yield "No Network".
     */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null && activeNetwork.isConnected()) {
                int type = activeNetwork.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    return "Wi-Fi";
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    return "Mobile Data";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "No Network";
    }


    /**
     * Walks the interfaces in the order the platform lists them and returns the first non-loopback
     * address of the requested family. Returns "" when none matches or enumeration throws.
     */
    private static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress().toUpperCase(Locale.getDefault());
                        boolean isIPv4 = addr instanceof Inet4Address;
                        if (useIPv4) {
                            if (isIPv4) return sAddr;
                        } else {
                            if (!isIPv4) {
                                // Strip the IPv6 zone index (e.g. "%wlan0")
                                int delim = sAddr.indexOf('%');
                                return delim < 0 ? sAddr : sAddr.substring(0, delim);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getH3Core(double latitude, double longitude, int resolution) {
        return "";

    }

    /**
     * Only latitude and longitude are set on the Location; the provider name is just a label, and
     * the hash comes from GeoHash with the fixed argument 9.
     */
    public static String encodeGeoHash(double latitude, double longitude) {

        Location location = new Location("geohash");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        GeoHash hash = GeoHash.fromLocation(location, 9);
        return hash.toString();

    }

    /**
     * Counts the characters after the '.' in Double.toString. For example, 12.3456 gives
     * "12.3456", length 7, index 2, so 7-2-1 = "4"; 12.0 gives "1". NaN and Infinity have no '.',
     * so they fall through to "5".
     */
    public static String getLatLongPrecision(double latitude) {
        try {
            String latStr = String.valueOf(latitude);
            int decimalIndex = latStr.indexOf('.');

            if (decimalIndex != -1) {
                String precisionCount = String.valueOf(latStr.length() - decimalIndex - 1);
                printLog(TAG, "GET_LAT_LONG_PRECISION >>> LAT >>> " + latitude + " PRECISION_COUNT >>> " + precisionCount);
                return precisionCount;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "5";
    }

    /**
     * Loads the known tower list and then checks it. Gives "1" on a match and "0" otherwise,
     * including when loading or matching throws.
     */
    public static String getIsCellTowerMatched(Context context, double latitude, double longitude) {
        boolean isMatch = false;
        try {

            ArrayList<LatLng> cellTowers = GetCellTowerInfo.getKnownCellTowerList(context);
            isMatch = GetCellTowerInfo.isMatch(latitude, longitude, cellTowers);
            printLog(TAG, "CELL_TOWER_MATCHED >>> LAT >>>  IS_MATCHED >>> " + isMatch);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMatch ? "1" : "0";
    }

    /**
     * Same result as getIsCellTowerMatched but with a list supplied by the caller, so
     * getKnownCellTowerList is not called here.
     */
    public static String getIsCellTowerMatchedWithList(Context context, double latitude, double longitude, ArrayList<LatLng> cellTowers) {
        boolean isMatch = false;
        try {


            isMatch = GetCellTowerInfo.isMatch(latitude, longitude, cellTowers);
            printLog(TAG, "CELL_TOWER_MATCHED >>> LAT >>>  IS_MATCHED >>> " + isMatch);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMatch ? "1" : "0";
    }

    public static void setLastTimeScreenOnOffCalled(Context context, long lastTimeCalled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Log.e(TAG, "setLastTimeScreenOnOffCalled >>> LAST_TIME >>> " + lastTimeCalled);
        sp.edit().putLong(PREF_LAST_TIME_SCREEN_ON_OFF_CALL, lastTimeCalled).apply();

    }

    /**
     * 0 means no call has been recorded yet, which isTimeToCallAPIFromScreenOnOff treats as due.
     */
    public static Long getLastTimeScreenOnOffCalled(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        return sp.getLong(PREF_LAST_TIME_SCREEN_ON_OFF_CALL, 0);
    }

    /**
     * Expired means more than two days (24*60*60*1000*2 = 172,800,000 ms, which fits in an int)
     * since the stored fetch time. An unset timestamp reads as 0, so the difference is huge and
     * the result is true; an exception also gives true.
     */
    public static boolean isStoredLocationExpired(Context context) {
        try {
            long STORED_TIME = LocationPreferences.getLocationLastTimeStamp(context);
            long currentTime = System.currentTimeMillis();
            long TIME_SINCE_LAST_UPDATE = currentTime - STORED_TIME;
            InHouseUtils.printLog(TAG, "isStoredLocationExpired >>> STORED_TIME >>> " + STORED_TIME + " TIME_SINCE_LAST_UPDATE >>> " + TIME_SINCE_LAST_UPDATE);
            return !(TIME_SINCE_LAST_UPDATE <= 24 * 60 * 60 * 1000 * 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Throttles calls to one per 30 minutes (1,800,000 ms). For example, last = 1,000,000 and now
     * = 2,700,000 gives a difference of 1,700,000, so false; now = 2,800,000 gives true. A clock
     * set backwards makes the difference negative, so false.
     */
    public static boolean isTimeToCallAPIFromScreenOnOff(Context context) {
        try {
            long LAST_TIME_SHOW = InHouseUtils.getLastTimeScreenOnOffCalled(context);
            long CURRENT_TIME = System.currentTimeMillis();
            long DIFFRENCE = CURRENT_TIME - LAST_TIME_SHOW;
            InHouseUtils.printLog(TAG, "IS_TIME_TO_SHOW_INTER >>>  LAST_TIME_SHOW >>> " + LAST_TIME_SHOW + " CURRENT_TIME >>> " + CURRENT_TIME + " DIFFERENCE >>> " + DIFFRENCE);
            // No recorded time yet means the first call is always allowed.
            if (LAST_TIME_SHOW == 0) {
                InHouseUtils.printLog(TAG, "CALL_API >>> TRUE");
                return true;
            } else {


                if (DIFFRENCE >= 30 * 60 * 1000) {
                    InHouseUtils.printLog(TAG, "IS_TIME_TO_SHOW_INTER >>> TRUE");
                    return true;
                } else {
                    InHouseUtils.printLog(TAG, "IS_TIME_TO_SHOW_INTER >>> FALSE");
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so an error blocks the call rather than allowing it.
        InHouseUtils.printLog(TAG, "IS_TIME_TO_SHOW_INTER >>> FALSE");
        return false;
    }


}
