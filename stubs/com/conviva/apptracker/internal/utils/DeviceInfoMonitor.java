// Stand-in for the Conviva app tracker's DeviceInfoMonitor (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

/** Whether the device is asleep and whether the app is in the foreground. */
public final class DeviceInfoMonitor {
    private DeviceInfoMonitor() {
    }

    public static boolean isSleeping(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && !power.isInteractive();
    }

    public static boolean isDeviceSleeping(Context context) {
        return isSleeping(context);
    }

    public static boolean isVisible(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    public static boolean isAppVisible(Context context) {
        return isVisible(context);
    }
}
