/*
 * Listens to application activity callbacks and, through the Executor, posts screen-view,
 * deep-link and navigation events to NotificationCenter. When an activity is created, the intent
 * that started it is summarised into JSON and stored with its creation time in static fields. When
 * an activity resumes, sendScreenView reads those fields into a screen-view event and then clears
 * them, so the pairing depends on the order in which the executor runs these tasks. Created
 * FragmentActivity instances get the nested ConvivaFragmentCallbacks, which also receives
 * navigation callbacks and posts fragment and route events as custom events.
 */
package com.conviva.apptracker.internal.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.event.DeepLinkReceived;
import com.conviva.apptracker.event.ScreenView;
import com.conviva.apptracker.event.UnStructured;
import com.conviva.apptracker.internal.Contexts;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.instrumentation.tracker.NavigationInstrumentation;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tracks activity and fragment lifecycle callbacks and reports screen views,
 * deep links and navigation events.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private final static String TAG = "ActivityLifecycleHandler";
    /**
     * Written on the executor by storeIntentData and reset to 0 by sendScreenView; 0 means no
     * pending intent data.
     */
    private static long intentTimestamp;
    private static String intentJson;
    /**
     * Wall-clock time of the first onActivityCreated seen in the process; the 0L check leaves it
     * unchanged for later activities.
     */
    public static long firstCreatedTime;
    /**
     * Same rule as firstCreatedTime, for the first onActivityResumed. Both are set before the
     * enabled check, so they are recorded even when analytics is off.
     */
    public static long firstResumedTime;

    private static final AtomicReference<ActivityLifecycleHandler> INSTANCE = new AtomicReference<>();

    private ActivityLifecycleHandler() {}

    public static ActivityLifecycleHandler getInstance() {
        // Locking on INSTANCE makes the check and set atomic, and register locks the same object,
        // so the two cannot interleave.
        synchronized (INSTANCE) {
            if (INSTANCE.get() == null) {
                INSTANCE.set(new ActivityLifecycleHandler());
            }
            return INSTANCE.get();
        }
    }

    /**
     * Returns "{}" for a null intent, and on any exception returns whatever keys were added before
     * it. Posting the deep-link event is a side effect of this builder.
     */
    private static String buildIntentJson(Intent intent, String referrer) {
        JSONObject intentJson = new JSONObject();
        if (intent != null) {
            try {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // Extras go in first, so an extra named action, categories, type or identifier
                    // is overwritten when the intent's own field of that name is present.
                    for (String key : extras.keySet()) {
                        intentJson.put(key, extras.get(key));
                    }
                }
                String action = intent.getAction();
                if (action != null) {
                    intentJson.put("action", action);
                }
                Set<String> categories = intent.getCategories();
                if (categories != null) {
                    // Categories come from a set, so the array order follows that set's iteration
                    // order.
                    Iterator<String> it = categories.iterator();
                    int index = 0;
                    JSONArray arr = new JSONArray();
                    while (it.hasNext()) {
                        arr.put(index, it.next());
                        index = index + 1;
                    }
                    intentJson.put("categories", arr);
                }

                String dataString = intent.getDataString();
                if (dataString != null) {
                    try {
                        if (!dataString.isEmpty()) {
                            boolean isMainAction = Intent.ACTION_MAIN.equals(action);
                            // Masking the flags and comparing the result with the flag is true
                            // only when that bit is set. Launches from history and main-action
                            // launches are not treated as deep links.
                            boolean isIntentFlagLaunched = Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                            if (!isMainAction && !isIntentFlagLaunched) {
                                URI dataUri = new URI(dataString);
                                String scheme = dataUri.getScheme();
                                if (scheme != null) {
                                    // data is uri string, send the DeepLinkReceived event to backend
                                    DeepLinkReceived evt = new DeepLinkReceived(dataString).referrer(referrer);
                                    Map<String, Object> incomingPayload = new HashMap<>();
                                    incomingPayload.put("event", evt);
                                    NotificationCenter.postNotification("ConvivaDeepClickReporting", incomingPayload);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                        // data is not a valid uri, keep the raw data string
                        intentJson.put("data", dataString);
                    }
                }
                String type = intent.getType();
                if (type != null) {
                    intentJson.put("type", type);
                }

                // Intent.getIdentifier exists only from API 29 (Q), so older devices skip the
                // identifier key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String mediaId = intent.getIdentifier();
                    if (mediaId != null) {
                        intentJson.put("identifier", mediaId);
                    }
                }
            } catch (Exception ex) {
                Logger.error(TAG, "Method getIntentJSON raised an exception: " + ex.getLocalizedMessage());
            }
        }
        return intentJson.toString();
    }

    private static void storeIntentData(long timeCreated, Intent intent, String referrer) {
        // Both fields are overwritten together, so a newer creation replaces intent data that a
        // screen view has not yet consumed.
        ActivityLifecycleHandler.intentTimestamp = timeCreated;
        ActivityLifecycleHandler.intentJson = buildIntentJson(intent, referrer);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

        try {
            final long timeCreated = System.currentTimeMillis();

            if (ActivityLifecycleHandler.firstCreatedTime == 0L) {
                ActivityLifecycleHandler.firstCreatedTime = timeCreated;
            }

            if (ConvivaAppAnalytics.isEnabled()) {

                final Intent intent = activity.getIntent();

                // Activity.getReferrer exists from API 22. Below that, and when it returns null,
                // the referrer is null.
                final String referrer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? (activity.getReferrer() != null ? activity.getReferrer().toString() : null) : null;

                Logger.debug(TAG, "onActivityCreated : " + activity.getLocalClassName());

                final String localReferrer = referrer;

                // Building the intent JSON and any deep-link post happen on the executor, off the
                // callback thread; the intent and referrer are captured now.
                Executor.execute("onActivityCreated",() -> {
                    storeIntentData(timeCreated, intent, localReferrer);
                });

                // Unregistering first keeps a manager from holding the shared callbacks twice.
                // Passing true also covers child fragment managers.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(ConvivaFragmentCallbacks.getInstance());
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(ConvivaFragmentCallbacks.getInstance(), true);
                }
            }

        } catch (Exception e) {
            Logger.error(TAG, "Method onActivityCreated raised an exception : " + e.getLocalizedMessage());
        }

    }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) {
        final long timeResumed = System.currentTimeMillis();
        if (ActivityLifecycleHandler.firstResumedTime == 0L) {
            ActivityLifecycleHandler.firstResumedTime = timeResumed;
        }

        if (ConvivaAppAnalytics.isEnabled()) {
            // Names are read here on the callback thread, so the executor task holds only strings
            // and not the activity.
            final String activityName = ScreenView.getActivityName(activity);
            final String localClassName = ScreenView.getActivityClassName(activity);
            Executor.execute("onActivityResumed",() -> {
                sendScreenView(activityName, localClassName, timeResumed);
            });
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * Runs on the executor and consumes the intent data stored by the latest creation. It resets
     * that data even when building or posting fails, so a later resume without a new creation
     * sends timestamp 0 and null intent JSON.
     */
    private static void sendScreenView(String activityName, String localClassName, long timeResumed) {
            try {
                Logger.debug(TAG, "onActivityResumed : " + activityName);

                ScreenView evt = ScreenView.buildActivityScreenView(activityName, localClassName, intentTimestamp, timeResumed, intentJson);
                Map<String, Object> data = new HashMap<>();
                data.put("event", evt);
                NotificationCenter.postNotification("ConvivaScreenView", data);
            } catch (Exception e) {
                Logger.error(TAG, "Method onActivityResumed raised an exception: " + e.getLocalizedMessage());
            }
            intentTimestamp = 0;
            intentJson = null;
    }

    static String getTag() {
        return TAG;
    }

    public static void register(Context context) {
        try {
            // The body runs only while no singleton exists, and getInstance inside it creates one,
            // so later calls register nothing. Unregistering before registering keeps the
            // application from holding the callbacks twice.
            synchronized (INSTANCE) {
                if (INSTANCE.get() == null) {
                    Application application = Contexts.getApplication(context);
                    application.unregisterActivityLifecycleCallbacks(ActivityLifecycleHandler.getInstance());
                    application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler.getInstance());
                    NavigationInstrumentation.registerCallbacks(ConvivaFragmentCallbacks.getInstance());
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "Exception caught in register :: " + e.getLocalizedMessage());
        }
    }

    /**
     * Single instance shared by all fragment managers and by NavigationInstrumentation; it turns
     * fragment resumes, navigations and route changes into custom events.
     */
    private static final class ConvivaFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks implements NavigationInstrumentation.NavigationCallbacks {
        private static final AtomicReference<ConvivaFragmentCallbacks> INSTANCE = new AtomicReference<>();

        public static ConvivaFragmentCallbacks getInstance() {
            if (INSTANCE.get() == null) {
                INSTANCE.set(new ConvivaFragmentCallbacks());
            }
            return INSTANCE.get();
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
            super.onFragmentResumed(fm, fragment);

            try {

                if (ConvivaAppAnalytics.isEnabled()) {
                    // Requires both the analytics switch and NavigationInstrumentation's
                    // event-tracking switch.
                    if (NavigationInstrumentation.getEventTracking()) {
                        Logger.debug(TAG, "onFragmentResumed : " + fragment.getClass().getSimpleName() + " ; parent=" + (fragment.getParentFragment() != null) + "  UserVisibleHint = " + fragment.getUserVisibleHint() + "  =    isVisible  = " + fragment.isVisible());

                        // Only fragments whose user-visible hint is set are reported.
                        if (fragment.getUserVisibleHint()) {

                            sendFragmentEvent(fragment);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, "Method onFragmentResumed raised an exception : " + e.getLocalizedMessage());
            }

        }

        @Override
        public void onNavigated(Object navTarget, boolean userVisibleHint) {
            try {
                if (ConvivaAppAnalytics.isEnabled()) {
                    // Reports only when the caller passes a true hint, the target is a Fragment
                    // and that fragment is currently visible; any other target type is ignored.
                    if (userVisibleHint) {
                        if (navTarget instanceof Fragment) {
                            Fragment frg = (Fragment) navTarget;
                            if (frg.isVisible()) {
                                sendFragmentEvent(frg);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, "onUserVisibleHint: " + e.getMessage());
            }
        }

        @Override
        public void onRouteChanged(@NonNull String routeName) {
            try {
                // Unlike the fragment callbacks, this posts without checking
                // ConvivaAppAnalytics.isEnabled().
                sendComposeNavEvent(routeName);
            } catch (Exception e) {
                Logger.error(TAG, "onDestinationChanged: " + e.getMessage());
            }
        }

        /**
         * Keeps the order of the input list and skips fragments whose user-visible hint is false;
         * an empty list gives an empty result.
         */
        private List toScreenViewNames(List<Fragment> fragments) {
            List<String> visibleFragmentList = new ArrayList<>();

            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f.getUserVisibleHint()) {
                    visibleFragmentList.add(ScreenView.getFragmentName(f));
                }
            }
            return visibleFragmentList;
        }

        /**
         * For a NavHostFragment, matched by class name, the activity's top-level fragments are
         * listed. Otherwise the fragment's own manager supplies its siblings, including itself,
         * and child fragments are added after. Example: siblings A (hint true) and B (hint false)
         * with child C (hint true) give the names of A and C joined by a comma. With no activity,
         * or on an exception, the result is empty, because the builder is appended to only at the
         * end.
         */
        private String getVisibleFragmentsString(@NonNull Fragment fragment) {
            StringBuilder builder = new StringBuilder();
            try {
                List<String> visibleFragmentList = new ArrayList<>();
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    List<Fragment> frags = new ArrayList<>();
                    if (fragment.getClass().getName().equals("androidx.navigation.fragment.NavHostFragment")) {
                        frags.addAll(activity.getSupportFragmentManager().getFragments());
                    } else {
                        if (fragment.getFragmentManager() != null) {
                            frags.addAll(fragment.getFragmentManager().getFragments());
                        }
                    }
                    visibleFragmentList.addAll(toScreenViewNames(frags));
                    visibleFragmentList.addAll(toScreenViewNames(fragment.getChildFragmentManager().getFragments()));
                }
                builder.append(String.join(",", visibleFragmentList));
            } catch (Exception e) {
                Logger.error(TAG, "getVisibleFragmentsString: " + e.getMessage());
            }
            return builder.toString();
        }

        private void sendComposeNavEvent(String routeName) {
            Executor.execute("sendComposeNavEvent", () -> {
                try {
                    JSONObject object = new JSONObject();
                    // Example: route "home" becomes {"destination":"home"} under the event name
                    // conviva_compose_view.
                    object.put("destination", routeName);
                    UnStructured evt = new UnStructured("conviva_compose_view", object.toString());
                    Map<String, Object> data = new HashMap<>();
                    data.put("event", evt);
                    NotificationCenter.postNotification("ConvivaCustomEvent", data);
                } catch (Exception e) {
                    Logger.error(TAG, "Runnable in sendComposeNavEvent: " + e.getMessage());
                }
            });
        }

        private void sendFragmentEvent(@NonNull Fragment fragment) {
            // The screen view, the visible-fragment list and the parent name are all read on the
            // callback thread. The executor task only uses these values, and of the screen view
            // only its name.
            ScreenView s = ScreenView.buildFragmentScreenView(ScreenView.getFragmentName(fragment), fragment.getTag());
            String visibleFragments = getVisibleFragmentsString(fragment);
            // Parent is the parent fragment's name, else the host activity's screen name, else an
            // empty string.
            String parent = fragment.getParentFragment() != null ? ScreenView.getFragmentName(fragment.getParentFragment()) : (fragment.getActivity() != null ? ScreenView.getActivityScreenName(fragment.getActivity(), true) : "");
            Executor.execute("sendFragmentNotification", () -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("fragmentName", s.name);
                    // Empty values are left out, so when both strings are empty the payload
                    // carries only fragmentName.
                    if (!TextUtils.isEmpty(visibleFragments)) {
                        object.put("visibleFragments", visibleFragments);
                    }
                    if (!TextUtils.isEmpty(parent)) {
                        object.put("parent", parent);
                    }
                    UnStructured evt = new UnStructured("conviva_fragment_view", object.toString());
                    Map<String, Object> data = new HashMap<>();
                    data.put("event", evt);
                    NotificationCenter.postNotification("ConvivaCustomEvent", data);
                } catch (Exception e) {
                    Logger.error(TAG, "sendFragmentNotification Runnable " + e.getMessage());
                }
            });
        }
    }
}
