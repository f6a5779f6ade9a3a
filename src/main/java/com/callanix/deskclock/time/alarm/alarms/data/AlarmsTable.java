/*
 * Defines the SQLite schema of the alarms table, the column list used as the query projection, and
 * the create and upgrade steps run on the database. Weekday columns hold one 1/0 flag per repeat
 * day.
 */
package com.callanix.deskclock.time.alarm.alarms.data;

import android.database.sqlite.SQLiteDatabase;

/**
 * The "alarms" table of clock_app.db. Booleans are stored as 1 / 0; the seven weekday columns
 * hold the repeat days.
 */
public final class AlarmsTable {
    private AlarmsTable() {}

    public static final String TABLE_ALARMS = "alarms";

    /**
     * Lists all 18 columns in the same order as the CREATE statement; a column added in onCreate
     * is not read by queries until it is also added here.
     */
    public static final String[] COLUMN_ARRAY = {
            "_id", "hour", "minutes", "label", "ringtone", "vibrates", "enabled", "snooze_time",
            "ring_time_millis", "snoozing_until_millis", "sunday", "monday", "tuesday",
            "wednesday", "thursday", "friday", "saturday", "ignore_upcoming_ring_time"
    };

    public static void onCreate(SQLiteDatabase db) {
        // _id uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row. Label and
        // ringtone may be NULL. Every other column is NOT NULL with a default of 0, except
        // snooze_time, which defaults to 10 minutes.
        db.execSQL("CREATE TABLE " + TABLE_ALARMS + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "hour INTEGER NOT NULL, "
                + "minutes INTEGER NOT NULL, "
                + "label TEXT, "
                + "ringtone TEXT, "
                + "vibrates INTEGER NOT NULL DEFAULT 0, "
                + "enabled INTEGER NOT NULL DEFAULT 0, "
                + "snooze_time INTEGER NOT NULL DEFAULT 10, "
                + "ring_time_millis INTEGER NOT NULL DEFAULT 0, "
                + "snoozing_until_millis INTEGER NOT NULL DEFAULT 0, "
                + "sunday INTEGER NOT NULL DEFAULT 0, "
                + "monday INTEGER NOT NULL DEFAULT 0, "
                + "tuesday INTEGER NOT NULL DEFAULT 0, "
                + "wednesday INTEGER NOT NULL DEFAULT 0, "
                + "thursday INTEGER NOT NULL DEFAULT 0, "
                + "friday INTEGER NOT NULL DEFAULT 0, "
                + "saturday INTEGER NOT NULL DEFAULT 0, "
                + "ignore_upcoming_ring_time INTEGER NOT NULL DEFAULT 0)");
    }

    /**
     * Version 1 had no snooze_time column: the table is rebuilt.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Neither version argument is read, so every upgrade discards all stored alarms before
        // onCreate rebuilds an empty table with the current columns.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALARMS);
        onCreate(db);
    }
}
