package com.callanix.deskclock.time.alarm.data;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.BaseColumns;
import android.util.Log;

/**
 * Base cursor wrapper for easily retrieving item rows from the database.
 *
 */
public abstract class BaseItemCursor<T extends ObjectWithId> extends CursorWrapper {

    private static final String TAG = "BaseItemCursor";

    public BaseItemCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Helper method to retrieve the id for instances of {@link CursorWrapper}.
     *
     * @see {@link BaseItemCursor#getLong(int)}
     */
    public long getId() {
        // When the cursor is not on a row, 0 is logged and returned instead of throwing, so
        // callers must treat 0 as "no row".
        if (this.isBeforeFirst() || this.isAfterLast()) {
            Log.e(TAG, "Failed to retrieve id, cursor out of range");
            return 0;
        }
        return getLong(getColumnIndexOrThrow(BaseColumns._ID));
    }

    /**
     * Returns an object representing the current row.
     */
    public abstract T getItem();

    /**
     * Only a stored 1 counts as true. 0, 2 or any other value reads as false.
     */
    protected boolean isTrue(String column) {
        return getInt(getColumnIndexOrThrow(column)) == 1;
    }
}
