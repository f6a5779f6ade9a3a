package com.callanix.deskclock.time.alarm.stopwatch.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The stopwatch laps table in clock_app.db: one row per lap with its number, its own time and the
 * stopwatch total when it was taken (both in ms). Created and upgraded by ClockAppDatabaseHelper.
 */
public final class LapsTable {

    public static final String TABLE_LAPS = "laps";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NUMBER = "lap_number";
    public static final String COLUMN_LAP_TIME = "lap_time";
    public static final String COLUMN_TOTAL_TIME = "total_time";

    private LapsTable() {
    }

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_LAPS + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NUMBER + " INTEGER NOT NULL, "
                + COLUMN_LAP_TIME + " INTEGER NOT NULL, "
                + COLUMN_TOTAL_TIME + " INTEGER NOT NULL)");
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Laps belong to the current stopwatch run only, so they are not migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LAPS);
        onCreate(db);
    }

    public static long insertLap(Context context, Lap lap) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NUMBER, lap.number);
        values.put(COLUMN_LAP_TIME, lap.lapTime);
        values.put(COLUMN_TOTAL_TIME, lap.totalTime);
        return db(context).insert(TABLE_LAPS, null, values);
    }

    /** All laps, newest first. */
    public static List<Lap> queryLaps(Context context) {
        List<Lap> laps = new ArrayList<>();
        try (Cursor c = db(context).query(TABLE_LAPS,
                new String[]{COLUMN_NUMBER, COLUMN_LAP_TIME, COLUMN_TOTAL_TIME},
                null, null, null, null, COLUMN_NUMBER + " DESC")) {
            while (c.moveToNext()) {
                laps.add(new Lap(c.getInt(0), c.getLong(1), c.getLong(2)));
            }
        }
        return laps;
    }

    public static void deleteAllLaps(Context context) {
        db(context).delete(TABLE_LAPS, null, null);
    }

    private static SQLiteDatabase db(Context context) {
        return ClockAppDatabaseHelper.getInstance(context).getWritableDatabase();
    }

    public static class Lap {
        public final int number;
        public final long lapTime;
        public final long totalTime;

        public Lap(int number, long lapTime, long totalTime) {
            this.number = number;
            this.lapTime = lapTime;
            this.totalTime = totalTime;
        }
    }
}
