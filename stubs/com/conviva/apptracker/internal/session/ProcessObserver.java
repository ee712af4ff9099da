// Stand-in for the Conviva app tracker's ProcessObserver (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import java.util.HashMap;
import java.util.Map;

/** Posts the app's foreground and background changes to the trackers' lifecycle observers. */
public final class ProcessObserver implements DefaultLifecycleObserver {
    private static ProcessObserver instance;

    private ProcessObserver() {
    }

    /** Observes the process lifecycle once; the observer is added on the main thread. */
    public static synchronized void initialize(Context context) {
        if (instance != null) {
            return;
        }
        instance = new ProcessObserver();
        new Handler(Looper.getMainLooper()).post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(instance));
    }

    private static void post(boolean foreground) {
        Map<String, Object> data = new HashMap<>();
        data.put("isForeground", foreground);
        NotificationCenter.postNotification("ConvivaLifecycleTracking", data);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        post(true);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        post(false);
    }
}
