package com.callanix.deskclock.time.alarm.list;

/**
 * Lets a list screen be asked to scroll to a row, by position or by the row's stable id (for
 * example a newly added alarm).
 */
public interface ScrollHandler {
    void setScrollToStableId(long stableId);

    void scrollToPosition(int position);
}
