package com.callanix.deskclock.time.alarm.alarms.data;

import android.content.Context;

import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;

/**
 * Cursor access to the alarms table.
 */
public class AlarmsTableManager {
    private final Context mContext;

    public AlarmsTableManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The row with this id, already moved to its first (only) row; with no such row the cursor is
     * past the end and its getId() is 0.
     */
    public AlarmCursor queryItem(long id) {
        AlarmCursor cursor = new AlarmCursor(ClockAppDatabaseHelper.getInstance(mContext).getReadableDatabase()
                .query(AlarmsTable.TABLE_ALARMS, AlarmsTable.COLUMN_ARRAY, "_id=?",
                        new String[]{String.valueOf(id)}, null, null, null, null));
        cursor.moveToFirst();
        return cursor;
    }
}
