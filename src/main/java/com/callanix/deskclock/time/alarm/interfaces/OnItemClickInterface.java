package com.callanix.deskclock.time.alarm.interfaces;

/**
 * Row click callbacks of a list adapter, reporting the row's adapter position.
 */
public interface OnItemClickInterface {
    void onItemClickEvent(int position);

    void onItemLongClickEvent(int position);
}
