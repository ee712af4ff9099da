// Stand-in for the Conviva app tracker's ScreenView (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A screen the user saw: an activity or a fragment. */
public class ScreenView extends AbstractSelfDescribing {
    public final String name;
    public final String id = UUID.randomUUID().toString();
    private String type;
    private String previousName;
    private final Map<String, Object> extra = new HashMap<>();

    public ScreenView(String name) {
        this.name = name;
    }

    public ScreenView setPreviousName(String previousName) {
        this.previousName = previousName;
        return this;
    }

    public static ScreenView buildActivityScreenView(String activityName, String className, long intentTimestamp,
            long timeResumed, String intentJson) {
        ScreenView view = new ScreenView(activityName);
        view.type = className;
        if (intentTimestamp > 0) {
            view.extra.put("intentTimestamp", intentTimestamp);
        }
        view.extra.put("resumeTimestamp", timeResumed);
        if (intentJson != null) {
            view.extra.put("intent", intentJson);
        }
        return view;
    }

    public static ScreenView buildFragmentScreenView(String fragmentName, String tag) {
        ScreenView view = new ScreenView(fragmentName);
        view.type = tag;
        return view;
    }

    /** The activity's title when it has one, otherwise its class name. */
    public static String getActivityName(Activity activity) {
        CharSequence title = activity.getTitle();
        return title != null && title.length() > 0 ? title.toString() : getActivityClassName(activity);
    }

    public static String getActivityClassName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    public static String getActivityScreenName(FragmentActivity activity, boolean useClassName) {
        return useClassName ? getActivityClassName(activity) : getActivityName(activity);
    }

    public static String getFragmentName(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    @Override
    public String getSchema() {
        return "spm/sv/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>(extra);
        payload.put("name", name);
        payload.put("id", id);
        if (type != null) {
            payload.put("type", type);
        }
        if (previousName != null) {
            payload.put("previousName", previousName);
        }
        return payload;
    }
}
