package com.callanix.deskclock.time.alarm.util;

import android.app.ActivityManager;
import android.content.Context;

public class Utils {

    /**
     * Any failure counts as the main process, so callers default to main-process behaviour. A null
     * process name compares unequal and gives false.
     */
    public static boolean isMainProcess(final Context context) {
        try {
            //Get the name of the current process
            final String mainProcessName = getMainProcessName(context);

            //Compare names; true if it is the main process
            return context.getPackageName().equals(mainProcessName);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Returns the name of the process whose pid matches this one, or null when no entry matches or
     * the lookup throws.
     */
    public static String getMainProcessName(final Context context) {
        try {
            //Get the current process id
            final int pid = android.os.Process.myPid();

            //Get the activity manager system service
            final ActivityManager am = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);

            //Scan the list of application processes and compare
            for (final ActivityManager.RunningAppProcessInfo pi
                    : am.getRunningAppProcesses()) {
                if (pi.pid == pid) {
                    return pi.processName;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
