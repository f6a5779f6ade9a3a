/*
 * Opens the clock_app.db SQLite database through one shared instance and reads and writes rows of
 * its alarms table. Schema creation and upgrades are handed to AlarmsTable and LapsTable, which
 * the framework triggers on first open or when the version rises. Each read method queries alarms
 * and turns every row into an Alarm by filling a builder, then calling setters for id, snooze end,
 * the seven day flags and the ignore flag. Writes do the reverse with ContentValues. Boolean
 * fields are stored as integers and read back as true only when the column holds exactly 1.
 */
package com.callanix.deskclock.time.alarm.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.data.AlarmsTable;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.stopwatch.data.LapsTable;

import java.util.ArrayList;

public class ClockAppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes the framework call onUpgrade with the stored and new versions on the next
     * open; a value below the stored version makes opening fail.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String TAG = "ClockAppDatabaseHelper";
    private static final String DB_NAME = "clock_app.db";
    private static ClockAppDatabaseHelper sDatabaseHelper;
    /**
     * Created lazily on the first call; later calls return that same instance and ignore the
     * context they pass.
     */
    public static ClockAppDatabaseHelper getInstance (Context context) {
        if (sDatabaseHelper == null) {
            sDatabaseHelper = new ClockAppDatabaseHelper(context);
        }
        return sDatabaseHelper;
    }

    private ClockAppDatabaseHelper(Context context) {
        // The application context is kept instead of the one passed in, so the long-lived shared
        // instance does not hold a shorter-lived context such as an Activity.
        super(context.getApplicationContext(), DB_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet; the alarms table is created before
        // the laps table, inside the framework's open transaction.
        AlarmsTable.onCreate(db);
        LapsTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each table gets the same old and new version and migrates its own schema.
        AlarmsTable.onUpgrade(db, oldVersion, newVersion);
        LapsTable.onUpgrade(db, oldVersion, newVersion);
    }


    /**
     * Looks up one row by _id with a bound argument. If no row matches, moveToFirst fails and the
     * first column read throws, so callers must pass an id that exists.
     */
    public Alarm getAlarm(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                "alarms", AlarmsTable.COLUMN_ARRAY, "_id=?", new String[] {String.valueOf(id)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        // The builder takes time, vibration, ringtone, label, enabled state and snooze length; id,
        // snooze end, day flags and the ignore flag are applied after build().
        Alarm alarm = Alarm.builder()
                .hour(cursor.getInt(cursor.getColumnIndexOrThrow("hour")))
                .minutes(cursor.getInt(cursor.getColumnIndexOrThrow("minutes")))
                .vibrates(isTrue(cursor, "vibrates"))
                .ringtone(cursor.getString(cursor.getColumnIndexOrThrow("ringtone")))
                .label(cursor.getString(cursor.getColumnIndexOrThrow("label")))
                .enabled(isTrue(cursor, "enabled"))
                .snoozTime(cursor.getInt(cursor.getColumnIndexOrThrow("snooze_time")))
                .build();

        alarm.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        alarm.setSnoozing(cursor.getLong(cursor.getColumnIndexOrThrow("snoozing_until_millis")));
        // Each weekday column maps to its DaysOfWeek constant, e.g. a row with monday = 1 and
        // friday = 1 and the rest 0 yields an alarm recurring on those two days only.
        alarm.setRecurring(DaysOfWeek.SUNDAY, isTrue(cursor, "sunday"));
        alarm.setRecurring(DaysOfWeek.MONDAY, isTrue(cursor, "monday"));
        alarm.setRecurring(DaysOfWeek.TUESDAY, isTrue(cursor, "tuesday"));
        alarm.setRecurring(DaysOfWeek.WEDNESDAY, isTrue(cursor, "wednesday"));
        alarm.setRecurring(DaysOfWeek.THURSDAY, isTrue(cursor, "thursday"));
        alarm.setRecurring(DaysOfWeek.FRIDAY, isTrue(cursor, "friday"));
        alarm.setRecurring(DaysOfWeek.SATURDAY, isTrue(cursor, "saturday"));
        alarm.ignoreUpcomingRingTime(isTrue(cursor, "ignore_upcoming_ring_time"));

        cursor.close();
        return alarm;
    }


    /**
     * Returns every alarm sorted by hour and then minute, so 07:05 comes before 07:30 and both
     * before 18:00; an empty table gives an empty list because moveToFirst returns false.
     */
    public ArrayList<Alarm> getAllAlarms() {
        ArrayList<Alarm> alarmArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(
                "alarms", AlarmsTable.COLUMN_ARRAY, null, null, null, null, "hour ASC, minutes ASC", null);

        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = Alarm.builder()
                        .hour(cursor.getInt(cursor.getColumnIndexOrThrow("hour")))
                        .minutes(cursor.getInt(cursor.getColumnIndexOrThrow("minutes")))
                        .vibrates(isTrue(cursor, "vibrates"))
                        .ringtone(cursor.getString(cursor.getColumnIndexOrThrow("ringtone")))
                        .label(cursor.getString(cursor.getColumnIndexOrThrow("label")))
                        .enabled(isTrue(cursor, "enabled"))
                        .snoozTime(cursor.getInt(cursor.getColumnIndexOrThrow("snooze_time")))
                        .build();

                alarm.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                alarm.setSnoozing(cursor.getLong(cursor.getColumnIndexOrThrow("snoozing_until_millis")));
                alarm.setRecurring(DaysOfWeek.SUNDAY, isTrue(cursor, "sunday"));
                alarm.setRecurring(DaysOfWeek.MONDAY, isTrue(cursor, "monday"));
                alarm.setRecurring(DaysOfWeek.TUESDAY, isTrue(cursor, "tuesday"));
                alarm.setRecurring(DaysOfWeek.WEDNESDAY, isTrue(cursor, "wednesday"));
                alarm.setRecurring(DaysOfWeek.THURSDAY, isTrue(cursor, "thursday"));
                alarm.setRecurring(DaysOfWeek.FRIDAY, isTrue(cursor, "friday"));
                alarm.setRecurring(DaysOfWeek.SATURDAY, isTrue(cursor, "saturday"));
                alarm.ignoreUpcomingRingTime(isTrue(cursor, "ignore_upcoming_ring_time"));

                alarmArrayList.add(alarm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed after reading; the helper reopens it on the next
        // getReadableDatabase or getWritableDatabase call.
        db.close();

        return alarmArrayList;
    }

    /**
     * Only rows whose enabled column equals 1, which is how insertAlarm and updateAlarm store
     * true, in the same hour-then-minute order.
     */
    public ArrayList<Alarm> getEnabledAlarms() {
        ArrayList<Alarm> alarmArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(
                "alarms", AlarmsTable.COLUMN_ARRAY, "enabled =? ", new String[]{"1"}, null, null, "hour ASC, minutes ASC", null);

        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = Alarm.builder()
                        .hour(cursor.getInt(cursor.getColumnIndexOrThrow("hour")))
                        .minutes(cursor.getInt(cursor.getColumnIndexOrThrow("minutes")))
                        .vibrates(isTrue(cursor, "vibrates"))
                        .ringtone(cursor.getString(cursor.getColumnIndexOrThrow("ringtone")))
                        .label(cursor.getString(cursor.getColumnIndexOrThrow("label")))
                        .enabled(isTrue(cursor, "enabled"))
                        .snoozTime(cursor.getInt(cursor.getColumnIndexOrThrow("snooze_time")))
                        .build();

                alarm.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                alarm.setSnoozing(cursor.getLong(cursor.getColumnIndexOrThrow("snoozing_until_millis")));
                alarm.setRecurring(DaysOfWeek.SUNDAY, isTrue(cursor, "sunday"));
                alarm.setRecurring(DaysOfWeek.MONDAY, isTrue(cursor, "monday"));
                alarm.setRecurring(DaysOfWeek.TUESDAY, isTrue(cursor, "tuesday"));
                alarm.setRecurring(DaysOfWeek.WEDNESDAY, isTrue(cursor, "wednesday"));
                alarm.setRecurring(DaysOfWeek.THURSDAY, isTrue(cursor, "thursday"));
                alarm.setRecurring(DaysOfWeek.FRIDAY, isTrue(cursor, "friday"));
                alarm.setRecurring(DaysOfWeek.SATURDAY, isTrue(cursor, "saturday"));
                alarm.ignoreUpcomingRingTime(isTrue(cursor, "ignore_upcoming_ring_time"));

                alarmArrayList.add(alarm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return alarmArrayList;
    }

    /**
     * Matches every alarm at the given hour and minute whatever its enabled state or day flags,
     * e.g. hour 7 and min 30 return all 07:30 alarms.
     */
    public ArrayList<Alarm> getAllAlarmsWithSameTime(int hour, int min) {
        ArrayList<Alarm> alarmArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(
                "alarms", AlarmsTable.COLUMN_ARRAY, "hour =? AND minutes =? ", new String[]{String.valueOf(hour), String.valueOf(min)}, null, null, "hour ASC, minutes ASC", null);

        if (cursor.moveToFirst()) {
            do {
                Alarm alarm = Alarm.builder()
                        .hour(cursor.getInt(cursor.getColumnIndexOrThrow("hour")))
                        .minutes(cursor.getInt(cursor.getColumnIndexOrThrow("minutes")))
                        .vibrates(isTrue(cursor, "vibrates"))
                        .ringtone(cursor.getString(cursor.getColumnIndexOrThrow("ringtone")))
                        .label(cursor.getString(cursor.getColumnIndexOrThrow("label")))
                        .enabled(isTrue(cursor, "enabled"))
                        .snoozTime(cursor.getInt(cursor.getColumnIndexOrThrow("snooze_time")))
                        .build();

                alarm.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                alarm.setSnoozing(cursor.getLong(cursor.getColumnIndexOrThrow("snoozing_until_millis")));
                alarm.setRecurring(DaysOfWeek.SUNDAY, isTrue(cursor, "sunday"));
                alarm.setRecurring(DaysOfWeek.MONDAY, isTrue(cursor, "monday"));
                alarm.setRecurring(DaysOfWeek.TUESDAY, isTrue(cursor, "tuesday"));
                alarm.setRecurring(DaysOfWeek.WEDNESDAY, isTrue(cursor, "wednesday"));
                alarm.setRecurring(DaysOfWeek.THURSDAY, isTrue(cursor, "thursday"));
                alarm.setRecurring(DaysOfWeek.FRIDAY, isTrue(cursor, "friday"));
                alarm.setRecurring(DaysOfWeek.SATURDAY, isTrue(cursor, "saturday"));
                alarm.ignoreUpcomingRingTime(isTrue(cursor, "ignore_upcoming_ring_time"));

                alarmArrayList.add(alarm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return alarmArrayList;
    }

    /**
     * Any value other than exactly 1 counts as false, so 0 and any other integer such as 2 both
     * read as false.
     */
    protected boolean isTrue(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) == 1;
    }

    /**
     * Writes every field of the alarm as a new row and returns its new _id, or -1 if the insert
     * fails; the passed Alarm's own id is not set here, so callers that need it must use the
     * return value.
     */
    public long insertAlarm(Alarm alarm) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("hour", alarm.hour());
        cv.put("minutes", alarm.minutes());
        cv.put("label", alarm.label());
        cv.put("ringtone", alarm.ringtone());
        // Boolean values are stored as 1 or 0, which is what isTrue and the enabled filter in
        // getEnabledAlarms expect.
        cv.put("vibrates", alarm.vibrates());
        cv.put("enabled", alarm.enabled());
        cv.put("snooze_time", alarm.snoozTime());
        cv.put("ring_time_millis", alarm.ringsAt());
        cv.put("snoozing_until_millis", alarm.snoozingUntil());
        cv.put("sunday", alarm.isRecurring(DaysOfWeek.SUNDAY));
        cv.put("monday", alarm.isRecurring(DaysOfWeek.MONDAY));
        cv.put("tuesday", alarm.isRecurring(DaysOfWeek.TUESDAY));
        cv.put("wednesday", alarm.isRecurring(DaysOfWeek.WEDNESDAY));
        cv.put("thursday", alarm.isRecurring(DaysOfWeek.THURSDAY));
        cv.put("friday", alarm.isRecurring(DaysOfWeek.FRIDAY));
        cv.put("saturday", alarm.isRecurring(DaysOfWeek.SATURDAY));
        cv.put("ignore_upcoming_ring_time", alarm.isIgnoringUpcomingRingTime());
        long rowId = database.insert("alarms", null, cv);
        database.close();
        return rowId;
    }

    /**
     * Switches the alarm on or off and also zeroes snoozing_until_millis, so toggling always drops
     * any pending snooze; the snooze length (snooze_time) stays. The updated row count is only
     * logged.
     */
    public void updateAlarm(int alarmID, Boolean enabled) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("enabled", enabled);
        values.put("snoozing_until_millis", 0);
        // The int id is concatenated into the clause; an id with no row updates nothing and logs
        // 0.
        int updatedRows = database.update("alarms", values, "_id = " + alarmID, null);
        Log.e(TAG, "insertNote:idididididididididididididdidiidididid " + updatedRows);
        database.close();
    }

    /**
     * Overwrites every stored column of the row chosen by alarmID with the alarm's values; the row
     * picked is alarmID, not alarm.getId(), and _id itself is never rewritten.
     */
    public void updateAlarm(int alarmID, Alarm alarm) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("hour", alarm.hour());
        cv.put("minutes", alarm.minutes());
        cv.put("label", alarm.label());
        cv.put("ringtone", alarm.ringtone());
        cv.put("vibrates", alarm.vibrates());
        cv.put("enabled", alarm.enabled());
        cv.put("snooze_time", alarm.snoozTime());
        cv.put("ring_time_millis", alarm.ringsAt());
        cv.put("snoozing_until_millis", alarm.snoozingUntil());
        cv.put("sunday", alarm.isRecurring(DaysOfWeek.SUNDAY));
        cv.put("monday", alarm.isRecurring(DaysOfWeek.MONDAY));
        cv.put("tuesday", alarm.isRecurring(DaysOfWeek.TUESDAY));
        cv.put("wednesday", alarm.isRecurring(DaysOfWeek.WEDNESDAY));
        cv.put("thursday", alarm.isRecurring(DaysOfWeek.THURSDAY));
        cv.put("friday", alarm.isRecurring(DaysOfWeek.FRIDAY));
        cv.put("saturday", alarm.isRecurring(DaysOfWeek.SATURDAY));
        cv.put("ignore_upcoming_ring_time", alarm.isIgnoringUpcomingRingTime());
        // The updated-row count is discarded, so an alarmID with no row silently changes nothing.
        database.update("alarms", cv, "_id = " + alarmID, null);
        database.close();
    }

    public void deleteAlarm(Alarm alarm) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes by the alarm's stored id; an id with no matching row deletes nothing.
        db.delete("alarms", "_id =?", new String[]{String.valueOf(alarm.getId())});
    }
}
