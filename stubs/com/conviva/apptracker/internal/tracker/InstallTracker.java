// Stand-in for the Conviva app tracker's InstallTracker (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import com.conviva.apptracker.event.SelfDescribing;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.HashMap;
import java.util.Map;

/** Notes, once per installation, that the app was installed. */
public final class InstallTracker {
    private static boolean registered;

    private InstallTracker() {
    }

    public static synchronized void register(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        SharedPreferences prefs = context.getSharedPreferences("ConvivaInstall", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("installed", false)) {
            prefs.edit().putBoolean("installed", true).apply();
            Map<String, Object> data = new HashMap<>();
            data.put("event", new SelfDescribing(new SelfDescribingJson("spm/ai/1-0-0")));
            NotificationCenter.postNotification("ConvivaInstallTracking", data);
        }
    }

    public static synchronized void unregister() {
        registered = false;
    }
}
