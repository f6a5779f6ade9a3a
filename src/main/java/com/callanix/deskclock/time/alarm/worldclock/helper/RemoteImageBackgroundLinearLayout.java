/*
 * Subclasses LinearLayout with only the context constructor and adds no behavior of its own.
 */
package com.callanix.deskclock.time.alarm.worldclock.helper;

import android.content.Context;
import android.widget.LinearLayout;

public class RemoteImageBackgroundLinearLayout extends LinearLayout {
    public RemoteImageBackgroundLinearLayout(Context context) {
        super(context);
    }
}
