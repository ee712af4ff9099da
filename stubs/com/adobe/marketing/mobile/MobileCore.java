// Stand-in for Adobe Experience Platform Mobile SDK's MobileCore (com.adobe.marketing.mobile:core), which
// no registry here serves: lifecycle calls and tracked actions and states are recorded in memory.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static final List<String> calls = new ArrayList<>();
    private static Application application;

    private MobileCore() {
    }

    public static String extensionVersion() {
        return "2.0.0-standin";
    }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) {
        calls.add("lifecycleStart " + additionalContextData);
    }

    public static synchronized void lifecyclePause() {
        calls.add("lifecyclePause");
    }

    public static synchronized void trackAction(String action, Map<String, String> contextData) {
        calls.add("trackAction " + action + " " + (contextData == null ? null : new HashMap<>(contextData)));
    }

    public static synchronized void trackState(String state, Map<String, String> contextData) {
        calls.add("trackState " + state + " " + (contextData == null ? null : new HashMap<>(contextData)));
    }

    /** What was tracked, in order. */
    public static synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }
}
