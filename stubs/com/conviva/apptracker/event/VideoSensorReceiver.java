// Stand-in for the Conviva app tracker's VideoSensorReceiver (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.conviva.apptracker.internal.tracker.Tracker;
import java.util.HashMap;

/** Tracks the events that video sensors broadcast: the event name and its data as extras. */
public class VideoSensorReceiver extends BroadcastReceiver {
    private final Tracker tracker;

    public VideoSensorReceiver(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.getString("eventName") == null) {
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!"eventName".equals(key)) {
                data.put(key, extras.get(key));
            }
        }
        tracker.trackVideoSensorEvent(extras.getString("eventName"), data);
    }
}
