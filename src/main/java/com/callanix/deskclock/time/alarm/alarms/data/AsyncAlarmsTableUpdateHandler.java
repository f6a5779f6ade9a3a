package com.callanix.deskclock.time.alarm.alarms.data;

import android.content.Context;
import android.view.View;

import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.list.ScrollHandler;

/**
 * Holds what an alarm table update needs after it lands: the screen, the snackbar anchor, the list
 * to scroll and the controller that schedules. MainActivity constructs it; the updates themselves
 * run in AlarmListFragment.
 */
public class AsyncAlarmsTableUpdateHandler {
    private final Context mContext;
    private final View mSnackbarAnchor;
    private final ScrollHandler mScrollHandler;
    private final AlarmController mAlarmController;

    public AsyncAlarmsTableUpdateHandler(Context context, View snackbarAnchor, ScrollHandler scrollHandler,
                                         AlarmController alarmController) {
        mContext = context;
        mSnackbarAnchor = snackbarAnchor;
        mScrollHandler = scrollHandler;
        mAlarmController = alarmController;
    }
}
