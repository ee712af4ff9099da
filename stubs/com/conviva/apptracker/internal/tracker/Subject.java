// Stand-in for the Conviva app tracker's Subject (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import android.content.Context;
import android.util.DisplayMetrics;
import com.conviva.apptracker.configuration.SubjectConfiguration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Who and where the user is: user id, time zone, language and screen. */
public class Subject {
    private final Map<String, String> values = new HashMap<>();

    public Subject(Context context, SubjectConfiguration configuration) {
        put("tz", TimeZone.getDefault().getID());
        put("lang", Locale.getDefault().getDisplayLanguage());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        put("res", metrics.widthPixels + "x" + metrics.heightPixels);
        if (configuration != null) {
            put("uid", configuration.getUserId());
            put("tz", configuration.getTimezone());
            put("lang", configuration.getLanguage());
        }
    }

    private synchronized void put(String key, String value) {
        if (value != null && !value.isEmpty()) {
            values.put(key, value);
        }
    }

    public synchronized void setUserId(String userId) {
        if (userId == null) {
            values.remove("uid");
        } else {
            put("uid", userId);
        }
    }

    public synchronized Map<String, String> getSubjectValues() {
        return new HashMap<>(values);
    }
}
