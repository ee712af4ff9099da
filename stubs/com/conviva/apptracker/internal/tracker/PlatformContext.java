// Stand-in for the Conviva app tracker's PlatformContext (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import android.content.Context;
import android.os.Build;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.HashMap;
import java.util.Map;

/** The device and operating system of every event, as the platform context. */
public class PlatformContext {
    private final Context context;
    private boolean registered;

    public PlatformContext(Context context) {
        this.context = context;
    }

    public void register() {
        registered = true;
    }

    public void unregister() {
        registered = false;
    }

    /** In secure mode the device model is left out. */
    public SelfDescribingJson getContext(boolean secure) {
        Map<String, Object> data = new HashMap<>();
        data.put("osType", "android");
        data.put("osVersion", Build.VERSION.RELEASE);
        data.put("deviceManufacturer", Build.MANUFACTURER);
        if (!secure) {
            data.put("deviceModel", Build.MODEL);
        }
        data.put("appPackage", context.getPackageName());
        return new SelfDescribingJson("spm/pc/1-0-0", data);
    }
}
