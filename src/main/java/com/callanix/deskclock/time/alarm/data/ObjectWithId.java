package com.callanix.deskclock.time.alarm.data;

/**
 * Base of the objects stored as database rows: holds the row id (_id).
 */
public abstract class ObjectWithId {
    private long id;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * The id narrowed to int, as used for the update where-clause and PendingIntent request codes.
     */
    public final int getIntId() {
        return (int) id;
    }
}
