/*
 * Saves and restores the last known location, the IP-derived country data and a last-fetch
 * timestamp in shared preferences. The location lives in the private file "pref_stored_location"
 * and the country data in "pref_stored_country", while the timestamp sits in the default
 * preferences, where InHouseUtils.isStoredLocationExpired reads it. SharedPreferences has no
 * double type, so coordinates and altitude are kept as strings and parsed back through
 * safeParseDouble. Accuracy, bearing and speed are kept as floats, with 0 standing in for
 * "absent". Vertical accuracy goes through version-guarded helpers because the Location API only
 * has it from Android O.
 */
package com.brivono.allsdk.locationIntelligence.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.preference.PreferenceManager;

import com.brivono.allsdk.LocationSDK;
import com.brivono.allsdk.locationIntelligence.models.ResponseDefaultCountryCode;

public class LocationPreferences {


    // Keys
    private static final String PREF_LOCATION_TIME = "location_time";
    private static final String PREF_LOCATION_BEARING = "location_horizontal_bearing";
    private static final String PREF_LOCATION_HORIZONTAL_ACCURACY = "location_horizontal_accuracy";
    private static final String PREF_LOCATION_VERTICAL_ACCURACY_METERS = "location_vertical_accuracy_meters";
    private static final String PREF_LOCATION_LATITUDE = "location_latitude";
    private static final String PREF_LOCATION_LONGITUDE = "location_longitude";
    private static final String PREF_LOCATION_ALTITUDE = "location_horizontal_altitude";
    private static final String PREF_LOCATION_SPEED = "location_horizontal_speed";


    private static final String PREF_COUNTRY = "pref_country";
    private static final String PREF_COUNTRY_CODE = "pref_country_code";
    private static final String PREF_COUNTRY_IP = "pref_country_ip";

    /**
     * Public and non-final; its value is the key read and written in the default preferences, not
     * in the location file.
     */
    public static String PREF_LAST_FETCHED_TIMESTAMP = "pref_last_fetched_timestamp";
    public static String PREF_STORED_LOCATION = "pref_stored_location";
    public static String PREF_STORED_COUNTRY = "pref_stored_country";


    /**
     * Overwrites every field each time. A null location throws inside the try, so nothing is saved
     * and the previous values stay.
     */
    public static void saveStoredLocation(Context context, Location location) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREF_STORED_LOCATION, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putLong(PREF_LOCATION_TIME, location.getTime());
            // Written with String.valueOf so the full double survives the round trip; putFloat
            // would lose precision.
            editor.putString(PREF_LOCATION_LATITUDE, String.valueOf(location.getLatitude()));
            editor.putString(PREF_LOCATION_LONGITUDE, String.valueOf(location.getLongitude()));
            // A missing accuracy, bearing or speed is saved as 0f, so after reading back it cannot
            // be told apart from a real zero.
            editor.putFloat(PREF_LOCATION_HORIZONTAL_ACCURACY, location.hasAccuracy() ? location.getAccuracy() : 0f);
            editor.putString(PREF_LOCATION_ALTITUDE, String.valueOf(location.getAltitude()));
            editor.putFloat(PREF_LOCATION_VERTICAL_ACCURACY_METERS, getVerticalAccuracy(location));
            editor.putFloat(PREF_LOCATION_BEARING, location.hasBearing() ? location.getBearing() : 0f);
            editor.putFloat(PREF_LOCATION_SPEED, location.hasSpeed() ? location.getSpeed() : 0f);

            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Get full Location object
     */
    public static Location getStoredLocation(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREF_STORED_LOCATION, Context.MODE_PRIVATE);

            // Both coordinates must be present; the other keys fall back to defaults, and a
            // missing time reads as the current time.
            if (!prefs.contains(PREF_LOCATION_LATITUDE) || !prefs.contains(PREF_LOCATION_LONGITUDE)) {
                return null; // No location saved yet
            }

            Location location = new Location("stored_location");
            location.setTime(prefs.getLong(PREF_LOCATION_TIME, System.currentTimeMillis()));
            location.setLatitude(safeParseDouble(prefs.getString(PREF_LOCATION_LATITUDE, "0.0"), 0.0));
            location.setLongitude(safeParseDouble(prefs.getString(PREF_LOCATION_LONGITUDE, "0.0"), 0.0));
            // Calling these setters marks accuracy, bearing and speed as present on the returned
            // Location, even when the stored value was the 0f placeholder.
            location.setAccuracy(prefs.getFloat(PREF_LOCATION_HORIZONTAL_ACCURACY, 0f));
            location.setAltitude(safeParseDouble(prefs.getString(PREF_LOCATION_ALTITUDE, "0.0"), 0.0));
            setVerticalAccuracy(location, prefs.getFloat(PREF_LOCATION_VERTICAL_ACCURACY_METERS, 0f));
            location.setBearing(prefs.getFloat(PREF_LOCATION_BEARING, 0f));
            location.setSpeed(prefs.getFloat(PREF_LOCATION_SPEED, 0f));
            InHouseUtils.printLog(LocationSDK.Companion.getTAG(), "GET_STORED_LOCATION >>> LOCATION >>>  " + location);

            return location;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Only non-null, non-empty fields are written, so an empty field in a later response leaves
     * the earlier saved value in place. A null data throws and is caught, and nothing is saved.
     */
    public static void saveStoredCountryData(Context context, ResponseDefaultCountryCode data) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREF_STORED_COUNTRY, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            if (data.getCountry() != null && !data.getCountry().isEmpty()) {
                editor.putString(PREF_COUNTRY, data.getCountry());
            }

            if (data.getCountryCode() != null && !data.getCountryCode().isEmpty()) {
                editor.putString(PREF_COUNTRY_CODE, data.getCountryCode());
            }

            if (data.getQuery() != null && !data.getQuery().isEmpty()) {
                editor.putString(PREF_COUNTRY_IP, data.getQuery());
            }

            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns an object whose never-saved fields are "", not null. The method itself returns null
     * only if reading throws.
     */
    public static ResponseDefaultCountryCode getStoredCountryData(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREF_STORED_COUNTRY, Context.MODE_PRIVATE);

            ResponseDefaultCountryCode data = new ResponseDefaultCountryCode();
            data.setCountry(prefs.getString(PREF_COUNTRY, ""));
            data.setCountryCode(prefs.getString(PREF_COUNTRY_CODE, ""));
            data.setQuery(prefs.getString(PREF_COUNTRY_IP, ""));
            InHouseUtils.printLog(LocationSDK.Companion.getTAG(), "GET_STORED_LOCATION >>> Country >>>  " + data);

            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void setLocationLastTimeStamp(Context context, long timeStamp) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        sp.edit().putLong(PREF_LAST_FETCHED_TIMESTAMP, timeStamp).apply();

    }

    /**
     * 0 when never set, which isStoredLocationExpired treats as expired.
     */
    public static long getLocationLastTimeStamp(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        return sp.getLong(PREF_LAST_FETCHED_TIMESTAMP, 0);
    }


    /**
     * Null, empty or unparsable text such as "abc" gives defaultValue instead of throwing; with
     * the default 0.0, a corrupt coordinate comes back as 0.0.
     */
    public static Double safeParseDouble(String value, Double defaultValue) {
        try {
            if (value != null && !value.isEmpty()) {
                return Double.parseDouble(value);
            }
        } catch (Exception e) {
            // Ignore, use default
        }
        return defaultValue;
    }

    /**
     * A no-op below Android O (API 26), where Location has no vertical accuracy.
     */
    public static void setVerticalAccuracy(Location location, float accuracy) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                location.setVerticalAccuracyMeters(accuracy);
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives 0f below Android O, or when the Location has no vertical accuracy, matching the 0f
     * placeholder that saveStoredLocation writes.
     */
    public static float getVerticalAccuracy(Location location) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (location.hasVerticalAccuracy()) {
                    return location.getVerticalAccuracyMeters();
                }
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f; // Default
    }


}
