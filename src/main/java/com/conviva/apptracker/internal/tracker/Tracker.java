/*
 * Turns app activity into analytics payloads and hands them to an Emitter. TrackerBuilder gathers
 * settings, and build creates a bare instance. start copies the settings in through applyBuilder
 * and then calls refreshTracking, which reads the sampling decision kept in dataCollectionEnabled
 * and either switches each integration on or off to match its flag or shuts everything down.
 * Events arrive through track, trackVideoSensorEvent, NotificationCenter observers and the
 * EventBroadcaster callback, and all of them reach trackEvent. trackEvent filters by the feature
 * flags, snapshots state-machine state, has buildPayload add common fields and contexts, and
 * queues the result on the emitter.
 */
package com.conviva.apptracker.internal.tracker;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.entity.CustomTags;
import com.conviva.apptracker.event.AbstractPrimitive;
import com.conviva.apptracker.event.AbstractSelfDescribing;
import com.conviva.apptracker.event.Background;
import com.conviva.apptracker.event.ButtonClick;
import com.conviva.apptracker.event.DeepLinkReceived;
import com.conviva.apptracker.event.DiagnosticInfo;
import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.event.Foreground;
import com.conviva.apptracker.event.ScreenView;
import com.conviva.apptracker.event.SelfDescribing;
import com.conviva.apptracker.event.UnStructured;
import com.conviva.apptracker.event.VideoSensorEvent;
import com.conviva.apptracker.event.VideoSensorReceiver;
import com.conviva.apptracker.globalcontexts.GlobalContext;
import com.conviva.apptracker.internal.emitter.Emitter;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.gdpr.Gdpr;
import com.conviva.apptracker.internal.remoteconfiguration.FetchedConfigurationBundle;
import com.conviva.apptracker.internal.session.ProcessObserver;
import com.conviva.apptracker.internal.session.Session;
import com.conviva.apptracker.internal.utils.ConvivaTimerManager;
import com.conviva.apptracker.internal.utils.ConvivaTimerTask;
import com.conviva.apptracker.internal.utils.DeviceInfoMonitor;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.internal.utils.Util;
import com.conviva.apptracker.payload.Payload;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.payload.TrackerPayload;
import com.conviva.apptracker.tracker.DevicePlatform;
import com.conviva.apptracker.tracker.InspectableEvent;
import com.conviva.apptracker.tracker.LogLevel;
import com.conviva.apptracker.tracker.LoggerDelegate;
import com.conviva.apptracker.util.Basis;
import com.conviva.instrumentation.tracker.EventBroadcaster;
import com.conviva.instrumentation.tracker.NavigationInstrumentation;
import com.conviva.instrumentation.tracker.NetworkRequestConfig;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Class for tracking Android events.
 */
@SuppressWarnings("WeakerAccess")
public class Tracker {

    private static final String TAG = Tracker.class.getSimpleName();

    /**
     * Sent as the tv field of every payload by addCommonFields. applyBuilder replaces it with the
     * base version plus a cleaned suffix when setVersionSuffix gave one that survives cleaning.
     */
    private String trackerVersion = "andr-1.2.1";
    final Context context;
    private final PlatformContext platformContext;
    private final StateManager stateManager;
    /**
     * Global context generators keyed by id. The map is synchronized so that a single clear,
     * putAll or put cannot interleave with addGlobalContextEntries, which iterates while holding
     * this map's lock.
     */
    private final Map globalContexts = Collections.synchronizedMap(new HashMap());

    /**
     * Passed to addMapWithEncoding for both the unstructured event data and the contexts envelope,
     * so it decides which of each pair of key names is written (ue_px or ue_pr, cx or co).
     */
    boolean base64Encoding;
    boolean deviceInfoEnabled;
    boolean platformContextEnabled;
    boolean crashReporting;
    boolean anrReporting;
    boolean networkRequestReporting;
    /**
     * Gates the tracker-diagnostic observer. diagnosticInfoEnabled below gates a separate
     * observer, and refreshTracking also passes it, with diagnosticEventLimit, to
     * DiagnosticInfo.EventLimiter.
     */
    boolean trackerDiagnostic;
    boolean diagnosticInfoEnabled;
    int diagnosticEventLimit;
    boolean lifecycleTracking;
    boolean installTracking;
    boolean screenViewTracking;
    // we allow apps to directly track screen views
    boolean screenViewDirect;
    /**
     * When true, addPlatformContexts appends a network context to every event, service events
     * included.
     */
    boolean networkInfoEnabled;
    boolean periodicHeartbeatEnabled;
    /**
     * Seconds between heartbeats, with periodicHeartbeatDelay as the initial delay in seconds. A
     * value of zero or less keeps startPeriodicHeartbeat from scheduling anything.
     */
    int periodicHeartbeatInterval;
    int periodicHeartbeatDelay;
    boolean customEventsTracking;
    /**
     * Event names checked by isEventAllowed. Each entry is trimmed and lowercased, "*" blocks
     * every name, and any other entry blocks names that contain it.
     */
    Set blockedEventNames;
    /**
     * This is the same Set object the builder was given; clearNetworkRequestConfig leaves its
     * contents untouched.
     */
    Set blockedNetworkUrls;
    /**
     * Target URL set given to NetworkRequestConfig.applyTraceparentTargetUrls, but only while
     * networkAllowListEnabled is true; otherwise the traceparent URLs are cleared.
     */
    Set networkAllowList;
    boolean networkAllowListEnabled;
    /**
     * Include and exclude strings handed to NetworkRequestConfig while network request reporting
     * is on. clearNetworkRequestConfig sets both to empty strings.
     */
    String networkRequestInclude;
    String networkRequestExclude;
    boolean viewClickTracking;
    /**
     * Passed to ViewInstrumentation.setCollectBlockConditions on each refresh.
     */
    String viewClickTarget;
    String versionSuffix;
    boolean deepLinkTracking;
    boolean deepClickTracking;

    DevicePlatform devicePlatform;
    int batchSize;
    String cookieKey;
    String appId;
    String trackerNamespace;
    Subject subject;
    Emitter emitter;
    Session session;

    ArrayList contextList;
    HashMap customTagsMap;

    LogLevel logLevel;
    /**
     * applyBuilder uses this array only if it holds exactly four entries. Any other length is
     * replaced by four nulls before the Session is created.
     */
    Runnable[] sessionCallbacks;

    /**
     * Passed to the session context and platform context builders; its effect lies in those
     * classes.
     */
    boolean sessionContextSecure;

    /**
     * Unit of foregroundTimeout and backgroundTimeout. applyBuilder converts both to milliseconds
     * for the Session.
     */
    private TimeUnit timeUnit;
    private long foregroundTimeout;
    private long backgroundTimeout;
    private boolean sessionEnabled;
    private boolean deepLinkEnabled;
    private boolean screenContextEnabled;
    private Gdpr gdprInfo;

    /**
     * Created on the first updateRemoteConfig call and updated in place afterwards, then shared
     * with DiagnosticInfo.EventLimiter.
     */
    private RemoteConfigState remoteConfigState;

    // /////////////
    // BroadcastReceiver

    VideoSensorReceiver videoSensorReceiver;

    // Lifecycle events
    private int foregroundEventIndex;
    /**
     * Lifecycle counters. lifecycleObserver pre-increments them, so the first Foreground and the
     * first Background event each carry index 1; shutdown resets both to 0.
     */
    private int backgroundEventIndex;

    /**
     * Receives posted UnStructured custom events and sends them through trackUnstructured, so they
     * pass JSON validation and the isEventAllowed block list before tracking. Other event types
     * are ignored.
     */
    private final NotificationCenter.FunctionalObserver customEventObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (notification.get("event") instanceof UnStructured) {
                UnStructured event = (UnStructured) notification.get("event");
                trackUnstructured(event.eventName, event.eventData);
            }
        }
    };

    /**
     * Tracks view click UnStructured events straight through track, without the isEventAllowed
     * block list that applies to custom events.
     */
    private final NotificationCenter.FunctionalObserver viewClickObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            Object recivedEvent = notification.get("event");
            if (recivedEvent instanceof UnStructured) {
                track((UnStructured) recivedEvent);
            }
        }
    };

    /**
     * Runs only while registered, and registerNotificationObservers registers it only when
     * lifecycleTracking is true. The remote config refresh on foreground below therefore depends
     * on that flag as well.
     */
    private final NotificationCenter.FunctionalObserver lifecycleObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            Boolean isForeground = (Boolean) notification.get("isForeground");

            // A notification without an isForeground value is ignored; unboxing a null Boolean
            // below would otherwise throw.
            if (isForeground == null) {
                return;
            }

            if (lifecycleTracking) {
                if (isForeground) {
                    track(new Foreground().index(++foregroundEventIndex));
                } else {
                    track(new Background().index(++backgroundEventIndex));
                }
            }

            // Runs on every foreground notification, after any Foreground event tracked above.
            if (isForeground) {
                ConvivaAppAnalytics.refreshRemoteConfigIfNeeded(context);
            }
        }
    };

    /**
     * With screenViewDirect set, the posted event is tracked as is. Otherwise it must be a
     * ScreenView, since it is cast without a check, and its previous name is cleared first.
     */
    private final NotificationCenter.FunctionalObserver screenViewObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            Event originalEvent = (Event) notification.get("event");
            if (screenViewTracking && originalEvent != null) {
                if (screenViewDirect) {
                    track(originalEvent);
                } else {
                    final ScreenView event = (ScreenView) originalEvent;
                    // reset the previous screen name before tracking
                    event.setPreviousName(null);
                    track(event);
                }
            }
        }
    };

    private final NotificationCenter.FunctionalObserver installObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (installTracking) {
                Event event = (Event) notification.get("event");
                if (event != null) {
                    track(event);

                }
            }
        }
    };

    /**
     * Like the install, ANR and deep link observers, this re-checks its flag on each notification
     * and drops notifications whose event is null.
     */
    private final NotificationCenter.FunctionalObserver trackerDiagnosticObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (trackerDiagnostic) {
                Event event = (Event) notification.get("event");
                if (event != null) {
                    track(event);
                }
            }
        }
    };
    private final NotificationCenter.FunctionalObserver diagnosticInfoObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (diagnosticInfoEnabled) {
                Event event = (Event) notification.get("event");
                if (event != null) {
                    track(event);
                }
            }
        }
    };

    /**
     * Pauses the emitter before tracking the crash event, then calls trackEvent with updateSession
     * false. Every other observer goes through track, which passes true to emitter.add.
     */
    private final NotificationCenter.FunctionalObserver crashObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (crashReporting) {
                // Pause the emitter
                emitter.pause();
                Event event = (Event) notification.get("event");
                if (event != null) {
                    trackEvent(event, false);
                }
            }
        }
    };

    private final NotificationCenter.FunctionalObserver deepClickObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (deepLinkTracking) {
                Event event = (Event) notification.get("event");
                if (event != null) {
                    track(event);
                }
            }
        }
    };

    private final NotificationCenter.FunctionalObserver anrObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (anrReporting) {
                Event event = (Event) notification.get("event");
                if (event != null) {
                    track(event);
                }
            }
        }
    };

    /**
     * Drops network request events whose targetUrl is blocked, in three passes over
     * blockedNetworkUrls: a "*" entry blocks all, then an exact match of the URL's string form,
     * then any non-blank entry contained in the URL. For example, with the entry "/health", a
     * targetUrl of "/api/v1/health?x=1" is dropped in the third pass. An exception is logged, and
     * the event is then not tracked.
     */
    private final NotificationCenter.FunctionalObserver networkObserver = new NotificationCenter.FunctionalObserver() {
        @Override
        public void apply(Map notification) {
            if (networkRequestReporting) {
                Event event = (Event) notification.get("event");
                if (event != null) {
                    try {
                        if (blockedNetworkUrls != null && !blockedNetworkUrls.isEmpty()) {
                            // Only an entry that is exactly "*" counts here, because entries are
                            // not trimmed in this check.
                            if(blockedNetworkUrls.contains("*")) {
                                Logger.debug(TAG, "network_request blocked from the remote config for the target url due to * : " + event.getDataPayload().get("targetUrl"));
                                return;
                            }

                            // check for exact match if asterisks are not present for blocked urls
                            if(blockedNetworkUrls.contains(String.valueOf(event.getDataPayload().get("targetUrl")))) {
                                Logger.debug(TAG, "network_request blocked from the remote config for the target url due to exact match: " + event.getDataPayload().get("targetUrl"));
                                return;
                            }

                            // substring matches
                            for (String pattern : (Set<String>) blockedNetworkUrls) {
                                // Check if targetUrl is a String
                                if (!(event.getDataPayload().get("targetUrl") instanceof String)) {
                                    // A targetUrl that is not a String skips every substring
                                    // check, so only the "*" and exact checks apply to it.
                                    continue;
                                }

                                String targetUrl = (String) event.getDataPayload().get("targetUrl");

                                // Skip empty or whitespace-only patterns
                                if (pattern.trim().isEmpty() || targetUrl == null) {
                                    continue;
                                }

                                // Check if targetUrl contains the pattern
                                if (targetUrl.contains(pattern)) {
                                    Logger.debug(TAG, "network_request blocked from the remote config for the target url as the regex match : " + event.getDataPayload().get("targetUrl"));
                                    return;
                                }
                            }
                        }

                        // Reached only when no block rule matched, or when the block set is null
                        // or empty.
                        track(event);
                    } catch (Exception e) {
                        Logger.error(TAG, "Exception caught in receiveNetworkRequestReportingNotification :: " + e.getLocalizedMessage());
                    }
                }
            }
        }
    };

    // Whether data collection is enabled
    private final AtomicBoolean dataCollectionEnabled = new AtomicBoolean(false);

    // is Session Started
    private final AtomicBoolean sessionStarted = new AtomicBoolean(false);
    /** Set when an event is tracked; ConvivaAppAnalytics clears it at each remote config period. */
    private final AtomicBoolean eventSentInCurrentRefreshInterval = new AtomicBoolean(false);

    /**
     * Maintains the periodic Heartbeat Task.
     */
    private ConvivaTimerTask periodicHeartbeatTask;

    // ---------------------------------Switching methods----------------------------------------
    private void initializeAnrDetection() {
        // Starts ANR detection only when collection and ANR reporting are on and the activity
        // service is an ActivityManager. Every other case stops it, so calling this on each
        // refresh sets the detector to match the current flags.
        try {
            if (dataCollectionEnabled.get() && anrReporting) {
                Object am = context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am instanceof ActivityManager) {
                    ANRDetector.start((ActivityManager) am);
                } else {
                    ANRDetector.stop();
                }
            } else {
                ANRDetector.stop();
            }
        } catch (Exception e) {
            Logger.error(TAG, "ErrorMessage: " + e.getMessage());
        }
    }

    private void initializeViewClickTracking() {
        // Applies the current view click flag and target rules to ViewInstrumentation on each
        // refresh. A failure is logged and does not stop the remaining initialization steps.
        try {
            ViewInstrumentation.setEnabled(viewClickTracking);
            ViewInstrumentation.setCollectBlockConditions(viewClickTarget);
        } catch (Exception e) {
            Logger.error(TAG, "initializeButtonClickTracking: " + e.getMessage());
        }
    }

    private void initializeNavigationTracking() {
        // Initialize compose navigation tracking
        try {
            // Both navigation switches reuse the custom event check. They are on only when
            // collection and custom event tracking are enabled and no block entry matches the
            // given name; for example, a block entry "view" matches both names and turns both off.
            NavigationInstrumentation.setNavigationTracking(isEventAllowed("conviva_compose_view"));
        } catch (Exception e) {
            Logger.error(TAG, "initializeComposeTracking: " + e.getMessage());
        }

        // Initialize fragment navigation
        try {
            NavigationInstrumentation.setEventTracking(isEventAllowed("conviva_fragment_view"));
        } catch (Exception e) {
            Logger.error(TAG, "initializeFragmentTracking: " + e.getMessage());
        }
    }

    private void initializeExceptionHandler() {
        // Registering or unregistering on every refresh lets a later refresh with crashReporting
        // false remove the handler.
        if (dataCollectionEnabled.get() && crashReporting) {
            ExceptionHandler.register();
        } else {
            ExceptionHandler.unregister();
        }
    }

    private void initializeInstallTracking() {
        if (dataCollectionEnabled.get() && installTracking) {
            InstallTracker.register(context);
        } else {
            InstallTracker.unregister();
        }
    }

    private void initializeLifecycleTracking() {
        // The lifecycle state machine is added or removed under the "Lifecycle" key, the same key
        // that shutdown removes.
        if (dataCollectionEnabled.get() && lifecycleTracking) {
            stateManager.addStateMachine(new LifecycleStateMachine(), "Lifecycle");
        } else {
            stateManager.removeStateMachine("Lifecycle");
        }
    }

    private void initializeProcessObserver() {
        // This method and initializeActivityLifecycle act only when enabled; neither has a branch
        // that undoes an earlier call.
        if (dataCollectionEnabled.get() && screenViewTracking) {
            ProcessObserver.initialize(context);
        }
    }

    private void initializeActivityLifecycle() {
        if (dataCollectionEnabled.get() && screenViewTracking) {
            ActivityLifecycleHandler.register(context);
        }
    }

    private void initializeNetworkRequestTracking() {
        // A null blocked URL set is passed on as an empty set. When collection or network
        // reporting is off, the else branch resets both the traceparent URLs and the include and
        // exclude config.
        if (dataCollectionEnabled.get() && networkRequestReporting) {

            // Configure network request blocked URLs
            NetworkRequestConfig.applyBlockedUrls(
                    blockedNetworkUrls != null ? blockedNetworkUrls : Collections.<String>emptySet());

            // Configure network request collection attributes
            NetworkRequestConfig.applyCollectAttr(networkRequestInclude);
            NetworkRequestConfig.setCollectBlockConditions(networkRequestExclude);

            // Configure traceparent
            if (networkAllowListEnabled) {
                NetworkRequestConfig.applyTraceparentTargetUrls(networkAllowList);
            } else {
                clearNetworkRequestAllowList();
            }

        } else {
            // Clear traceparent config
            clearNetworkRequestAllowList();

            // Clear network request blocked URLs
            clearNetworkRequestConfig();
        }

        // Network, deep click and deep link tracking share the broadcaster, so it stays registered
        // while any one of these flags is on. Its callbacks go to onBroadcastEvent.
        if (dataCollectionEnabled.get() && (deepClickTracking || networkRequestReporting || deepLinkTracking)) {
            EventBroadcaster.INSTANCE.register(context.getApplicationContext(),
                    this::onBroadcastEvent);
        } else {
            EventBroadcaster.INSTANCE.unregister();
        }
    }

    private boolean isCollectionAllowed(Context context) {
        // Delegates the sampling decision to the controlled-ingestion component; refreshTracking
        // stores the result in dataCollectionEnabled.
        return ConvivaAppAnalytics.getControlledIngestion().isSamplingAllowed(context);
    }

    private boolean isEventAllowed(String eventName) {
        // Matching is case-insensitive after trimming. For example, the name "  Video_Start "
        // becomes "video_start" and is blocked by the entry " VIDEO", which trims and lowercases
        // to "video". Empty names are refused with an error log, and the whole check returns false
        // when collection or custom event tracking is off.
        if (dataCollectionEnabled.get() && customEventsTracking) {
            eventName = eventName.trim().toLowerCase();
            if (eventName.isEmpty()) {
                Logger.error(TAG, "eventName is empty");
                return false;
            }
            // Check in block list
            if (blockedEventNames != null && !blockedEventNames.isEmpty()) {
                // Blank entries are skipped, so a set holding only blank strings blocks nothing.
                for (String blocked : (Set<String>) blockedEventNames) {
                    blocked = blocked.trim().toLowerCase();
                    // Skip empty blocked event names
                    if (blocked.isEmpty()) {
                        continue;
                    }

                    // Handle wildcard case
                    if (blocked.equals("*")) {
                        Logger.debug(TAG, "event blocked from the remote config for the event due to * : " + eventName);
                        return false;
                    }

                    // Substring match
                    if (eventName.contains(blocked)) {
                        Logger.debug(TAG, "event blocked from the remote config for the event : " + eventName);
                        return false;
                    }
                }
            }

            return true;
        }

        Logger.debug(TAG, "Data Collection is " + dataCollectionEnabled.get() + " -- customEventsTracking is - " + customEventsTracking);
        return false;
    }

    private void handleInstrumentationEvent(final String action,
                                            final HashMap map) {
        try {
            // Runs on the Executor thread. A network event is wrapped in a self-describing event
            // that carries the network request schema and uses the broadcast map as its data. A
            // deep link event must carry an Intent under the same key as its action, and it is
            // tracked only if DeepLinkReceived.fromIntent returns an event. Other actions are
            // ignored, and any exception is logged.
            switch (action) {
                case "com.conviva.network.NETWORK_EVENT":
                    if (networkRequestReporting) {
                        track(new SelfDescribing(new SelfDescribingJson("cv/nr/1-0-4", map)));
                    }
                    break;
                case "com.conviva.events.DEEPLINK_EVENT":
                    if (deepLinkTracking && map.containsKey("com.conviva.events.DEEPLINK_EVENT") && map.get("com.conviva.events.DEEPLINK_EVENT") instanceof Intent) {
                        DeepLinkReceived deepLinkReceivedEvent = DeepLinkReceived.fromIntent((Intent) map.get("com.conviva.events.DEEPLINK_EVENT"));
                        if (deepLinkReceivedEvent != null) {
                            track(deepLinkReceivedEvent);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.error(TAG, "Exception caught in initializeUserClickORNetworkRequestTracking :: " + e.getLocalizedMessage());
        }
    }

    private void onBroadcastEvent(String action,
                                  final HashMap map) {
        // Hands the work to the Executor so the broadcaster's calling thread returns at once;
        // track itself then runs on the Executor.
        Executor.execute("EventBroadcaster.onEvent", () -> handleInstrumentationEvent(action, map));
    }

    private void registerVideoSensorReceiver() {
        // Unregisters any earlier receiver first, so repeated refreshes never leave two receivers
        // registered with the context.
        if (videoSensorReceiver != null) {
            unregisterVideoSensorReceiver();
        }

        if (dataCollectionEnabled.get() && customEventsTracking) {
            videoSensorReceiver = new VideoSensorReceiver(this);
            IntentFilter intentFilter = new IntentFilter("com.conviva.apptracker.VIDEO_SENSOR_INTENT");

            // From API 33 onward, registration passes RECEIVER_NOT_EXPORTED, so only broadcasts
            // from within the app reach the receiver; older versions use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(videoSensorReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(videoSensorReceiver, intentFilter);
            }
        }
    }

    private void sendHeartbeat() {
        // Called by the heartbeat timer. A heartbeat event is tracked only while the device is
        // awake and the app is visible; otherwise it is skipped with a verbose log.
        if (!DeviceInfoMonitor.isSleeping(context) &&
                DeviceInfoMonitor.isVisible(context)) {
            SelfDescribingJson selfDescribingJson = new SelfDescribingJson("cv/phb/1-0-0");
            track(new SelfDescribing(selfDescribingJson));
        } else {
            Logger.verbose(TAG, "Do not send out heartbeat: application is sleeping or not visible");
        }
    }

    // ---------------------------------Constructor----------------------------------------

    private Tracker(TrackerBuilder builder) {
        // Sets only the context, state manager and platform context; every other field keeps its
        // default until start applies a builder. Until then dataCollectionEnabled stays false, and
        // trackEvent drops every event.
        Logger.debug(TAG, "---------------- In Tracker Creation block -------------------");
        stateManager = new StateManager();
        this.context = builder.context;
        this.platformContext = new PlatformContext(this.context);
    }

    // ---------------------------------Event creator----------------------------------------

    /**
     * Builds a Payload for the event
     *
     * @param event an event including payload and context
     * @return tracker payload for the event
     */
    private Payload buildPayload(final TrackerEvent event) {
        // Fills the payload in a fixed order: common fields, then event fields, then contexts.
        // Contexts are appended to the event's own list in this order: platform, session (tracker,
        // app load, custom tags), global, then state-machine contexts. All of them are then
        // wrapped into one envelope.
        final TrackerPayload trackerPayload = new TrackerPayload();

        this.addCommonFields(trackerPayload, event);
        // Primitive events write their name as "e" and merge their payload flat into the top
        // level. All other events get "e" set to "ue" plus a wrapped data block.
        if (event.isPrimitive) {
            this.addSelfDescribingFields(trackerPayload, event);
        } else {
            this.addUnstructuredFields(trackerPayload, event);
        }
        // This is the event's own list, so the additions below also change trackerEvent.contexts.
        // That list already holds any session context added by attachSessionContext.
        List contextList = event.contexts;
        addPlatformContexts(contextList, event);
        addSessionContexts(contextList);
        addGlobalContextEntries(contextList, event);
        addStateContexts(contextList, event);
        this.addContextsField(trackerPayload, contextList);

        return trackerPayload;
    }

    /**
     * Each observer is added when its flag is on and removed when it is off, so calling this on
     * every refresh brings subscriptions in line with the latest settings. The platform context is
     * registered on every call.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void registerNotificationObservers() {
        // DiagnosticInfoEvent
        registerObserver("ConvivaDiagnosticInfoEvent", diagnosticInfoEnabled, diagnosticInfoObserver);
        // TrackerDiagnostic
        registerObserver("ConvivaTrackerDiagnostic", trackerDiagnostic, trackerDiagnosticObserver);
        // ScreenView
        registerObserver("ConvivaScreenView", screenViewTracking, screenViewObserver);
        // Lifecycle
        registerObserver("ConvivaLifecycleTracking", lifecycleTracking, lifecycleObserver);
        // Install
        registerObserver("ConvivaInstallTracking", installTracking, installObserver);
        // Crash
        registerObserver("ConvivaCrashReporting", crashReporting, crashObserver);
        // Deep Link
        registerObserver("ConvivaDeepClickReporting", deepLinkTracking, deepClickObserver);
        // ANR
        registerObserver("ConvivaANRReporting", anrReporting, anrObserver);

        // Network Request
        registerObserver("ConvivaNetworkEvent", networkRequestReporting, networkObserver);
        // Custom Event
        registerObserver("ConvivaCustomEvent", customEventsTracking, customEventObserver);

        // View click reporting
        registerObserver("conviva_click", viewClickTracking, viewClickObserver);

        // platform context reporting
        this.platformContext.register();
    }

    private void startVideoSensorReceiver() {
        // Registration runs on the Executor, so it may finish after refreshTracking returns.
        Executor.execute(TAG, () -> registerVideoSensorReceiver());
    }

    private void clearNetworkRequestConfig() {
        // Empties the include and exclude strings, then resets NetworkRequestConfig and the
        // ViewInstrumentation cache.
        networkRequestInclude = "";
        networkRequestExclude = "";
        NetworkRequestConfig.resetConfig();
        ViewInstrumentation.Companion.clearCache();
    }

    private void clearNetworkRequestAllowList() {
        NetworkRequestConfig.clearTraceparentUrls();
    }

    private void unregisterObservers() {
        // Removes all eleven observers whatever their flags, then unregisters the platform
        // context; shutdown calls this.
        NotificationCenter.removeObserver(diagnosticInfoObserver);
        NotificationCenter.removeObserver(trackerDiagnosticObserver);
        NotificationCenter.removeObserver(screenViewObserver);
        NotificationCenter.removeObserver(lifecycleObserver);
        NotificationCenter.removeObserver(installObserver);
        NotificationCenter.removeObserver(crashObserver);
        NotificationCenter.removeObserver(deepClickObserver);
        NotificationCenter.removeObserver(anrObserver);
        NotificationCenter.removeObserver(networkObserver);
        NotificationCenter.removeObserver(customEventObserver);
        NotificationCenter.removeObserver(viewClickObserver);
        this.platformContext.unregister();
    }

    private void unregisterVideoSensorReceiver() {
        // Copies the field to a local before unregistering and then clears it, so a second call
        // finds null and does nothing.
        VideoSensorReceiver receiver = videoSensorReceiver;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            videoSensorReceiver = null;
        }
    }

    // ---------------------------------Tracker Builder----------------------------------------

    /**
     * It is builder class for building a {@link Tracker Tracker}.
     */
    public static class TrackerBuilder {

        /**
         * applyBuilder reads these package-access fields directly. The final ones are fixed by the
         * constructor for the builder's lifetime.
         */
        final Emitter emitter;
        final String trackerNamespace;
        final String cookieKey;
        final String appId;
        final Context context;
        DevicePlatform devicePlatform = DevicePlatform.Mobile;
        Subject subject;
        boolean base64Encoding;
        boolean deepLinkEnabled;
        boolean sessionEnabled;
        boolean screenContext;
        /**
         * With this empty default, applyBuilder falls back to four null callbacks.
         */
        Runnable[] sessionCallbacks = {};
        /**
         * applyBuilder raises values below 2 to 2; the default of 10 passes through unchanged.
         */
        int batchSize = 10;
        boolean deviceInfoEnabled;
        boolean platformContextEnabled;
        boolean crashReporting;
        private boolean anrReporting;
        private boolean networkRequestReporting;
        boolean lifecycleTracking;
        boolean installTracking;
        boolean screenViewTracking;
        boolean screenViewDirect;
        boolean networkInfoEnabled;
        boolean heartbeatFlag;
        private boolean customEventsTracking;
        private boolean viewClickTracking;
        boolean trackerDiagnostic;
        boolean diagnosticInfoEnabled;
        int diagnosticEventLimit;

        LogLevel logLevel = LogLevel.OFF;
        Gdpr gdprInfo;
        String versionSuffix;

        /**
         * Both default to 1800 in timeUnit, which is seconds by default; applyBuilder turns that
         * into 1,800,000 ms for the Session.
         */
        long foregroundTimeout = 1800L;
        long backgroundTimeout = 1800L;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // by default the value will be set to 40 seconds and initial delay will be 2 seconds.
        int periodicHeartbeatInterval = 40;
        int periodicHeartbeatDelay = 2;

        boolean sessionContextSecure;
        boolean periodicHeartbeatEnabled;

        HashMap customTagsMap = new HashMap();
        boolean networkAllowListEnabled;

        ArrayList contextList;
        Set blockedEventNames;
        Set blockedNetworkUrls;
        Set networkAllowList;
        String networkRequestInclude;
        String networkRequestExclude;
        String viewClickTarget;
        boolean deepLinkTracking;

        /**
         * start uses the emitter at once to open the event store for trackerNamespace, so a null
         * emitter throws NullPointerException there.
         */
        public TrackerBuilder(Emitter emitter, String trackerNamespace, String cookieKey, String appId, Context context) {
            this.emitter = emitter;
            this.trackerNamespace = trackerNamespace;
            this.cookieKey = cookieKey;
            this.appId = appId;
            this.context = context;
        }

        public TrackerBuilder setPeriodicHeartbeatDelay(int periodicHeartbeatDelay) {
            this.periodicHeartbeatDelay = periodicHeartbeatDelay;
            return this;
        }

        public TrackerBuilder setPeriodicHeartbeatInterval(int periodicHeartbeatInterval) {
            this.periodicHeartbeatInterval = periodicHeartbeatInterval;
            return this;
        }

        public TrackerBuilder setDevicePlatform(DevicePlatform devicePlatform) {
            this.devicePlatform = devicePlatform;
            return this;
        }

        /**
         * Boolean parameters here and in the other Boolean setters are unboxed into primitive
         * fields, so passing null throws NullPointerException.
         */
        public TrackerBuilder setScreenContext(Boolean screenContext) {
            this.screenContext = screenContext;
            return this;
        }

        public TrackerBuilder setScreenViewTracking(Boolean screenViewTracking) {
            this.screenViewTracking = screenViewTracking;
            return this;
        }

        public TrackerBuilder setSessionEnabled(boolean sessionEnabled) {
            this.sessionEnabled = sessionEnabled;
            return this;
        }

        /**
         * Stores the caller's set itself, so later changes to that set are seen by the tracker's
         * network checks.
         */
        public TrackerBuilder setBlockedNetworkUrls(Set urls) {
            this.blockedNetworkUrls = urls;
            return this;
        }

        public TrackerBuilder setNetworkRequestInclude(String include) {
            this.networkRequestInclude = include;
            return this;
        }

        public TrackerBuilder setNetworkRequestExclude(String exclude) {
            this.networkRequestExclude = exclude;
            return this;
        }

        public TrackerBuilder setViewClickTarget(String viewClickTarget) {
            this.viewClickTarget = viewClickTarget;
            return this;
        }

        public TrackerBuilder setNetworkAllowListEnabled(boolean networkAllowListEnabled) {
            this.networkAllowListEnabled = networkAllowListEnabled;
            return this;
        }

        public TrackerBuilder setNetworkAllowList(Set allowList) {
            this.networkAllowList = allowList;
            return this;
        }

        public TrackerBuilder setSubject(Subject subject) {
            this.subject = subject;
            return this;
        }

        public TrackerBuilder setTrackerDiagnostic(boolean trackerDiagnostic) {
            this.trackerDiagnostic = trackerDiagnostic;
            return this;
        }


        public TrackerBuilder setVersionSuffix(String suffix) {
            this.versionSuffix = suffix;
            return this;
        }

        public TrackerBuilder setSessionContextSecure(Boolean sessionContextSecure) {
            this.sessionContextSecure = sessionContextSecure;
            return this;
        }

        public TrackerBuilder setHeartbeatFlag(Boolean heartbeatFlag) {
            this.heartbeatFlag = heartbeatFlag;
            return this;
        }

        public TrackerBuilder setViewClickTracking(boolean viewClickTracking) {
            this.viewClickTracking = viewClickTracking;
            return this;
        }

        public TrackerBuilder setAnrReporting(boolean anrReporting) {
            this.anrReporting = anrReporting;
            return this;
        }

        public TrackerBuilder setNetworkInfoEnabled(boolean networkInfoEnabled) {
            this.networkInfoEnabled = networkInfoEnabled;
            return this;
        }

        public TrackerBuilder setCrashReporting(Boolean crashReporting) {
            this.crashReporting = crashReporting;
            return this;
        }

        public TrackerBuilder setBackgroundTimeout(long backgroundTimeout) {
            this.backgroundTimeout = backgroundTimeout;
            return this;
        }

        public TrackerBuilder setBase64Encoding(boolean base64Encoding) {
            this.base64Encoding = base64Encoding;
            return this;
        }

        public Tracker build() {
            // Returns an unconfigured tracker; pass this builder, or another one, to start to
            // apply its settings.
            return new Tracker(this);
        }

        public TrackerBuilder setScreenViewDirect(Boolean screenViewDirect) {
            this.screenViewDirect = screenViewDirect;
            return this;
        }

        public TrackerBuilder setBlockedEventNames(Set blockedEventNames) {
            this.blockedEventNames = blockedEventNames;
            return this;
        }

        public TrackerBuilder setCustomEventsTracking(boolean customEventsTracking) {
            this.customEventsTracking = customEventsTracking;
            return this;
        }

        public TrackerBuilder setDeepLinkTracking(Boolean deepLinkTracking) {
            this.deepLinkTracking = deepLinkTracking;
            return this;
        }

        public TrackerBuilder setDeepLinkEnabled(Boolean deepLinkEnabled) {
            this.deepLinkEnabled = deepLinkEnabled;
            return this;
        }

        public TrackerBuilder setDiagnosticEventLimit(int diagnosticEventLimit) {
            this.diagnosticEventLimit = diagnosticEventLimit;
            return this;
        }

        public TrackerBuilder setDiagnosticInfoEnabled(boolean diagnosticInfoEnabled) {
            this.diagnosticInfoEnabled = diagnosticInfoEnabled;
            return this;
        }

        public TrackerBuilder setPeriodicHeartbeatEnabled(Boolean periodicHeartbeatEnabled) {
            this.periodicHeartbeatEnabled = periodicHeartbeatEnabled;
            return this;
        }

        public TrackerBuilder setForegroundTimeout(long foregroundTimeout) {
            this.foregroundTimeout = foregroundTimeout;
            return this;
        }

        /**
         * Builds the Gdpr object immediately. addPlatformContexts adds its context to every
         * non-service event whenever it is non-null.
         */
        public TrackerBuilder setGdpr(Basis basis, String documentId, String documentVersion, String documentDescription) {
            this.gdprInfo = new Gdpr(basis, documentId, documentVersion, documentDescription);
            return this;
        }

        public TrackerBuilder setInstallTracking(boolean installTracking) {
            this.installTracking = installTracking;
            return this;
        }

        public TrackerBuilder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public TrackerBuilder setLifecycleTracking(Boolean lifecycleTracking) {
            this.lifecycleTracking = lifecycleTracking;
            return this;
        }

        /**
         * Lets developers print debugging information to console or file
         *
         * @param loggerDelegate the logger to direct Tracker messages to
         */
        public TrackerBuilder setLoggerDelegate(LoggerDelegate loggerDelegate) {
            // Takes effect on the static Logger at once, even if build or start is never called,
            // and is not stored in the builder.
            Logger.setDelegate(loggerDelegate);
            return this;
        }

        public TrackerBuilder setPlatformContextEnabled(Boolean platformContextEnabled) {
            this.platformContextEnabled = platformContextEnabled;
            return this;
        }

        public TrackerBuilder setNetworkRequestReporting(boolean networkRequestReporting) {
            this.networkRequestReporting = networkRequestReporting;
            return this;
        }
    }

    // ---------------------------------API functions----------------------------------------

    public void pauseSession() {
        // compareAndSet makes this act only on the change from enabled to disabled; a repeated
        // call does nothing.
        if (dataCollectionEnabled.compareAndSet(true, false)) {
            pauseSessionChecking();
            getEmitter().pause();
        }
    }

    public void pauseSessionChecking() {
        // A tracker without sessions has a null session, so this method and resumeSessionChecking
        // then do nothing.
        if (session != null) {
            session.setCheckingPaused(true);
            Logger.debug(TAG, "Session checking has been paused.");
        }
    }

    public void resumeSession() {
        // Acts only on the change from disabled to enabled. It does not consult
        // isCollectionAllowed; only refreshTracking recomputes that decision.
        if (dataCollectionEnabled.compareAndSet(false, true)) {
            resumeSessionChecking();
            getEmitter().resume();
        }
    }

    public void resumeSessionChecking() {
        if (session != null) {
            session.setCheckingPaused(false);
            Logger.debug(TAG, "Session checking has been resumed.");
        }
    }

    /**
     * Sets a flag to control automatic activity tracking.
     *
     * @param screenContext true if activity tracking is enabled
     */
    public void setScreenContextEnabled(boolean screenContext) {
        screenContextEnabled = screenContext;
        // Adds or removes the screen state machine under the "ScreenContext" key; trackEvent then
        // draws state, contexts and payload values from the state manager.
        if (screenContext) {
            stateManager.addStateMachine(new ScreenStateMachine(), "ScreenContext");
        } else {
            stateManager.removeStateMachine("ScreenContext");
        }
    }

    public void setDeepLinkEnabled(boolean deepLinkEnabled) {
        this.deepLinkEnabled = deepLinkEnabled;
        // Same pattern for the deep link state machine, under the "DeepLinkContext" key that
        // shutdown also removes.
        if (deepLinkEnabled) {
            stateManager.addStateMachine(new DeepLinkStateMachine(), "DeepLinkContext");
        } else {
            stateManager.removeStateMachine("DeepLinkContext");
        }
    }

    /**
     * Replaces the global contexts.
     *
     * @param globalContexts a map from global contexts ids to global contexts
     */
    public void setGlobalContexts(final Map globalContexts) {
        // A null map throws before the current contexts are cleared, so the old entries remain.
        Objects.requireNonNull(globalContexts);

        this.globalContexts.clear();
        this.globalContexts.putAll(globalContexts);
    }

    /**
     * Tracks an event.
     *
     * @param event The event to be tracked
     */
    public void track(Event event) {
        // Passes updateSession true through to emitter.add; the crash observer is the one caller
        // in this class that passes false.
        trackEvent(event, true);
    }

    public void trackEvent(Event event, boolean updateSession) {

        if (event instanceof AbstractPrimitive) {
            Logger.debug(TAG, "start of track event=" + ((AbstractPrimitive) event).getName());
        } else if (event instanceof AbstractSelfDescribing) {
            Logger.debug(TAG, "start of track event=" + ((AbstractSelfDescribing) event).getSchema());
        }

        // While collection is off, events are dropped silently before any filtering, including
        // every event sent before start has run.
        if (!dataCollectionEnabled.get()) {
            return;
        }

        // A button click is tracked only when view click tracking is on and ViewInstrumentation
        // allows its data. It is then re-created as an UnStructured event that carries its data
        // payload as a JSON string, so later steps treat it as a named custom event.
        if (event instanceof ButtonClick) {
            if (!viewClickTracking || !ViewInstrumentation.isViewTrackingAllowed(event.getDataPayload())) {
                Logger.error(TAG, "ignoring the button click event as viewClickTracking is not enabled");
                return;
            }
            event = new UnStructured("conviva_click", new JSONObject(event.getDataPayload()).toString());
        }

        // The schema is the event name for primitive events and the schema for self-describing
        // ones. Events of neither kind keep null and skip the checks below.
        String schema = null;
        if (event instanceof AbstractPrimitive) {
            schema = ((AbstractPrimitive) event).getName();
        } else if (event instanceof AbstractSelfDescribing) {
            schema = ((AbstractSelfDescribing) event).getSchema();
        }

        if (schema != null) {
            if(schema.equals("spm/sv/1-0-0")) {
                // If screen view tracking is disabled, return without tracking
                if(!screenViewTracking) {
                    return;
                }
            } else if (schema.equals("spm/dlr/1-0-0")) {
                // Deep link received events are dropped while deepLinkTracking is off.
                if(!deepLinkTracking) {
                    return;
                }
            }

            // Any event other than a heartbeat or diagnostic info marks the session as started.
            if (!schema.equals("cv/phb/1-0-0") &&
                    !schema.equals("iglu:com.conviva/di/jsonschema/1-0-4") &&
                    !isSessionStarted()) {
                setSessionStarted(true);
            }
        }

        if (event instanceof AbstractPrimitive) {
            Logger.debug(TAG, "start of track event inside Executor =" + ((AbstractPrimitive) event).getName());
        } else if (event instanceof AbstractSelfDescribing) {
            Logger.debug(TAG, "start of track event inside Executor=" + ((AbstractSelfDescribing) event).getSchema());
        }

        String dataString = schema;
        // Urgency is computed only when the emitter batches; otherwise every event is non-urgent.
        // The filters come from the emitter.
        boolean isUrgent = emitter.isBatchingEnabled() && com.conviva.apptracker.emitter.Util.isUrgent(event, emitter.getFilters());
        Logger.debug(TAG, "is " + dataString + " urgent event? " + isUrgent);
        // beginProcessing runs before the state snapshot is taken, and endProcessing runs only
        // after the payload has been queued.
        event.beginProcessing(this);

        // The snapshot of state-machine state is taken for this event and stored in the
        // TrackerEvent, which the helpers below read.
        final TrackerStateSnapshot newState = stateManager.getTrackerState(event);
        final TrackerEvent trackerEvent = new TrackerEvent(event, newState);
        // Runs before adjustEventTimestamp, so the session context receives the event's timestamp
        // before any replacement by the true timestamp.
        attachSessionContext(trackerEvent);
        adjustEventTimestamp(trackerEvent);
        final Payload payload = this.buildPayload(trackerEvent);
        Logger.verbose(TAG, "Adding new payload to event storage: " + payload);
        // Hands the finished payload to the emitter, where storage and sending happen.
        emitter.add(payload, updateSession, isUrgent);
        eventSentInCurrentRefreshInterval.set(true);
        event.endProcessing(this);
        if (event instanceof AbstractPrimitive) {
            Logger.debug(TAG, "end of track event=" + ((AbstractPrimitive) event).getName());
        } else if (event instanceof AbstractSelfDescribing) {
            Logger.debug(TAG, "end of track event=" + ((AbstractSelfDescribing) event).getSchema());
        }
    }

    void trackUnstructured(String eventName,
                           String message) {
        try {
            // Parses message only to validate it; the parsed object is discarded and the original
            // string is tracked. Invalid JSON such as "{a:" is logged and dropped before the block
            // list is checked.
            new JSONObject(message);

            if (isEventAllowed(eventName)) {
                track(new UnStructured(eventName, message));
            }
        } catch (Exception e) {
            Logger.error(TAG, "Invalid JSON Format: " + "Error Message=" + e.getMessage());
        }
    }

    public void trackVideoSensorEvent(String eventName,
                                      HashMap mapData) {
        try {
            // Unlike trackUnstructured, this does not validate the map data; only the block list
            // check applies.
            if (isEventAllowed(eventName)) {
                track(new VideoSensorEvent(eventName, mapData));
            }
        } catch (Exception e) {
            Logger.error(TAG, "Error Message=" + e.getMessage());
        }
    }

    /**
     * Each call copies every builder setting over the current one and then refreshes every
     * integration, so a second start with a changed builder reconfigures the running tracker.
     */
    public void start(TrackerBuilder trackerBuilder) {
        //Init with build
        applyBuilder(trackerBuilder);
        //Multiple time calling just update the tracker settings.
        refreshTracking();

    }

    /**
     * trackEvent only ever sets this to true; this setter also allows false.
     */
    public void setSessionStarted(boolean sessionStarted) {
        this.sessionStarted.set(sessionStarted);
    }

    /**
     * Updates the remote configuration state for the tracker.
     *
     * @param fetchedConfigurationBundle the new configuration bundle.
     * @param calledFrom string indicating the caller source.
     */
    public void updateRemoteConfig(final FetchedConfigurationBundle fetchedConfigurationBundle, String calledFrom) {
        // Created lazily on the first call; later bundles update the same object, which the event
        // limiter keeps receiving.
        if (remoteConfigState == null) {
            remoteConfigState = new RemoteConfigState(fetchedConfigurationBundle, calledFrom);
        } else {
            remoteConfigState.update(fetchedConfigurationBundle, calledFrom);
        }

        // Update RC for Diagnostic Info Event Limit manager to apply event limit
        DiagnosticInfo.EventLimiter.getInstance().updateRemoteConfig(remoteConfigState);
    }

    public void shutdown() {
        // Turns every integration off in order: it clears the lifecycle counters and data
        // collection, releases handlers and detectors, removes state machines, clears network
        // config, unregisters the broadcaster, receiver and observers, pauses session checking,
        // stops the heartbeat and shuts down the emitter. refreshTracking also calls this when
        // sampling disallows collection.
        foregroundEventIndex = 0;
        backgroundEventIndex = 0;

        //Release diagnostic tracking
        dataCollectionEnabled.set(false);
        DiagnosticInfo.EventLimiter.reset();
        // Release exception handler
        ExceptionHandler.unregister();
        // Release install tracker
        InstallTracker.unregister();
        // Release ANR detector
        ANRDetector.stop();
        if (stateManager != null) {
            // Clear subscription for lifecycle events;
            stateManager.removeStateMachine("Lifecycle");

            // Clear subscription for screen view events
            stateManager.removeStateMachine("ScreenContext");

            // Clear subscription for deep link
            stateManager.removeStateMachine("DeepLinkContext");
        }

        // Clear traceparent config
        clearNetworkRequestAllowList();

        // Clear network request config
        clearNetworkRequestConfig();

        EventBroadcaster.INSTANCE.unregister();

        unregisterVideoSensorReceiver();

        unregisterObservers();

        pauseSessionChecking();

        pauseSession();

        // Any heartbeat that still reaches track after this point returns early, because
        // dataCollectionEnabled is already false.
        stopPeriodicHeartbeat();

        // Shutdown emitter
        getEmitter().shutdown();

        // Wait for executor complete execution and shut down
        shutdownExecutor(0L);
    }

    private boolean shutdownExecutor(long timeout) {
        // Waits only when an executor exists and the timeout is positive; otherwise it returns
        // true at once, so shutdown's call with 0 does not wait. An interrupt while waiting yields
        // false.
        try {
            Logger.debug(TAG, "Shutting down tracker");
            ExecutorService executorService = Executor.getExecutorService();
            if (executorService != null && timeout > 0) {
                // Wait for a period to let executors finish
                boolean terminated = executorService.awaitTermination(timeout, TimeUnit.SECONDS);
                Logger.debug(TAG, "singleThreadExecutor is terminated: " + terminated);
                return terminated;
            }

            return true;
        } catch (InterruptedException interruptedException) {
            Logger.error(TAG, "Single Thread Executor termination is interrupted: " + interruptedException.getMessage());
            return false;
        }
    }

    private void startPeriodicHeartbeat() {
        // Stopping first means repeated refreshes replace the task instead of adding another.
        stopPeriodicHeartbeat();
        Logger.verbose(TAG, "enablePeriodicHeartbeat ---- " + this.periodicHeartbeatEnabled);
        Logger.verbose(TAG, "periodicHeartbeatIntervalInSec ---- " + this.periodicHeartbeatInterval);

        // With the builder defaults of 40 and 2, an enabled heartbeat is scheduled with a 2-second
        // delay and a 40-second interval.
        if (this.periodicHeartbeatEnabled && this.periodicHeartbeatInterval > 0) {
            Runnable sendHeartbeat = () -> sendHeartbeat();
            // The task name is fixed, and stopPeriodicHeartbeat cancels by that name.
            this.periodicHeartbeatTask = new ConvivaTimerTask("TimerName", this.periodicHeartbeatDelay, this.periodicHeartbeatInterval, TimeUnit.SECONDS, sendHeartbeat);
            ConvivaTimerManager.schedule(this.periodicHeartbeatTask);
        }
    }

    private void stopPeriodicHeartbeat() {
        if (this.periodicHeartbeatTask != null) {
            ConvivaTimerManager.cancel(periodicHeartbeatTask.getName());
            this.periodicHeartbeatTask = null;
            Logger.verbose(TAG, "Periodic HB request is Stopped cv/phb/1-0-0");
        }
    }

    // ---------------------------------Helper functions----------------------------------------
    public void refreshTracking() {
        // Synchronizes on the dataCollectionEnabled object, so two refreshes cannot run their
        // setup sequences at the same time. The sampling decision is recomputed on every call.
        // When collection is allowed, each integration is set to match the current flags,
        // observers are registered, the heartbeat is restarted, and the emitter and session are
        // resumed; when it is not, shutdown releases everything.
        synchronized (this.dataCollectionEnabled) {
            Logger.debug(TAG, "---------- Diagnostic info tracking is " + this.diagnosticInfoEnabled + " ------- " + this.trackerNamespace);
            //Update dataCollection value
            dataCollectionEnabled.set(isCollectionAllowed(this.context));
            // Publishes the decision through the static setEnabled before any integration is
            // started.
            ConvivaAppAnalytics.setEnabled(dataCollectionEnabled.get());
            Logger.debug("handleIngestion", dataCollectionEnabled.get() + " ------- " + this.trackerNamespace);

            if (dataCollectionEnabled.get()) {
                startVideoSensorReceiver();
                initializeExceptionHandler();
                initializeInstallTracking();
                initializeLifecycleTracking();
                initializeAnrDetection();
                initializeNetworkRequestTracking();
                initializeNavigationTracking();
                initializeViewClickTracking();
                registerNotificationObservers();
                initializeActivityLifecycle();
                initializeProcessObserver();
                startPeriodicHeartbeat();
                emitter.resume();
                resumeSessionChecking();
                resumeSession();
                // Configured last, after the observers exist, with the builder's diagnostic flag
                // and limit.
                DiagnosticInfo.EventLimiter.getInstance().configure(this.diagnosticInfoEnabled, this.diagnosticEventLimit);
            } else {
                // Runs while still holding the dataCollectionEnabled lock.
                this.shutdown();
            }
        }
    }

    // ---------------------------------Private functions----------------------------------------
    private void addSelfDescribingFields(final Payload payload, final TrackerEvent event) {
        payload.add("e", event.eventName);
        payload.addMap(event.payload);
    }

    private void addUnstructuredFields(final Payload payload, final TrackerEvent event) {
        // The deep link URL and referrer are copied to top-level fields before the data block is
        // built.
        payload.add("e", "ue");
        addDeepLinkFields(payload, event);

        // Wraps the event data as a schema and data pair. That envelope then goes under "dt" of an
        // outer object whose "sc" names the unstructured-event schema, so the event data sits two
        // levels deep.
        final SelfDescribingJson envelope = new SelfDescribingJson(event.schema, event.payload);

        final Map dataDic = new HashMap();

        dataDic.put("sc", "sp/ue/1-0-0");

        dataDic.put("dt", envelope.getMap());
        payload.addMapWithEncoding(dataDic, base64Encoding, "ue_px", "ue_pr");
    }

    private void addDeepLinkFields(Payload payload, TrackerEvent event) {
        // Only deep link received events copy url and referrer. Both values must be Strings, since
        // they are cast.
        if (event.schema.equals("spm/dlr/1-0-0")) {
            Map data = event.payload;
            if (data != null) {
                String url = (String) data.get("url");
                String referrer = (String) event.payload.get("referrer");
                payload.add("url", url);
                payload.add("refr", referrer);
            }
        }
    }
    private void addCommonFields(final Payload payload, final TrackerEvent event) {
        // Every payload gets an id, device timestamp, app id, namespace, version and platform;
        // "ttm" is added only when the event carries a true timestamp.
        payload.add("eid", event.eventId.toString());
        payload.add("dtm", Long.toString(event.timestamp));
        // We can override this by setting 'ttm' property of the event
        if (event.trueTimestamp != null) {
            payload.add("ttm", event.trueTimestamp.toString());
        }
        payload.add("aid", this.appId);
        payload.add("tna", this.trackerNamespace);
        payload.add("tv", this.trackerVersion);
        if (this.subject != null) {
            // Subject values are copied into a new map before they are merged.
            payload.addMap(new HashMap(this.subject.getSubjectValues()));
        }
        payload.add("p", this.devicePlatform.getValue());
    }


    private void adjustEventTimestamp(final TrackerEvent trackerEvent) {
        // For events with this schema, the true timestamp replaces the device timestamp and is
        // then cleared, so addCommonFields writes it as "dtm" and omits "ttm". For example, an
        // event with timestamp 2000 and true timestamp 1500 is sent with dtm 1500 and no ttm.
        if (trackerEvent.schema != null && trackerEvent.schema.equals("spm/ai/1-0-0")) {
            if (trackerEvent.trueTimestamp != null) {
                trackerEvent.timestamp = trackerEvent.trueTimestamp;
                trackerEvent.trueTimestamp = null;
            }
        }

        // Runs for every event, not only the schema above, so state machines can add payload
        // values to each event.
        this.stateManager.addPayloadValuesToEvent(trackerEvent);
    }

    private void attachSessionContext(final TrackerEvent trackerEvent) {
        // Service events and trackers without sessions get no session context, and nothing is
        // added either when sessions are enabled but the session is null.
        if (!trackerEvent.isService && this.sessionEnabled) {
            final String eventId = trackerEvent.eventId.toString();
            final long timestamp = trackerEvent.timestamp;
            final Session sessionContext = this.session;
            if (sessionContext == null) {
                return;
            }
            final SelfDescribingJson session = sessionContext.getSessionContext(eventId, timestamp, this.sessionContextSecure);
            final List contextList = trackerEvent.contexts;
            contextList.add(session);
        }
    }

    private void addStateContexts(final List contextList, final InspectableEvent event) {
        contextList.addAll(this.stateManager.getContexts(event));
    }

    private void registerObserver(String event, boolean remoteConfig, NotificationCenter.FunctionalObserver observer) {
        if (remoteConfig) {
            NotificationCenter.addObserver(event, observer);
        } else {
            NotificationCenter.removeObserver(observer);
        }
    }

    private void addPlatformContexts(final List contextList, final TrackerEvent event) {
        // Network level info
        if (networkInfoEnabled) {
            // Network and platform contexts are added before the service check, so service events
            // still get them.
            contextList.add(Util.getNetworkContext(context));
        }
        // platform level info
        if (platformContextEnabled) {
            contextList.add(this.platformContext.getContext(this.sessionContextSecure));
        }
        // Service events skip the remaining contexts
        if (event.isService) {
            // Service events stop here and get no device info or GDPR context.
            return;
        }

        if (deviceInfoEnabled) {
            contextList.add(Util.getDeviceInfoContext(context));
        }

        if (gdprInfo != null) {
            contextList.add(gdprInfo.getContext());
        }
    }

    private void addSessionContexts(final List contextList) {
        // The tracker and app load contexts are added to every event, so the context list is never
        // empty when addContextsField runs from buildPayload.
        contextList.add(this.buildTrackerContext());
        contextList.add(this.buildAppLoadContext());

        SelfDescribingJson customTags = this.buildCustomTagsContext();
        // Custom tags are added only when the namespace has at least one entry.
        if (customTags != null) {
            contextList.add(customTags);
        }
    }

    private void addGlobalContextEntries(final List contextList, final InspectableEvent event) {
        // Holds the map's lock for the whole loop, so a concurrent put or clear cannot break
        // iteration. Generators that return null add nothing.
        synchronized (this.globalContexts) {
            for (GlobalContext globalContext : (Collection<GlobalContext>) this.globalContexts.values()) {
                final List contexts = globalContext.generateContexts(event);
                if (contexts != null) {
                    contextList.addAll(contexts);
                }
            }
        }
    }

    private SelfDescribingJson buildAppLoadContext() {
        Logger.verbose(TAG, "Getting Conviva App Load context...");

        Map dataDic = new HashMap();
        // Reads the static first-launch times at each event, so each payload carries whatever
        // those classes hold at that moment.
        dataDic.put("appLoad", LaunchProvider.appLoadTime);
        dataDic.put("onCreate", ActivityLifecycleHandler.firstCreatedTime);
        dataDic.put("onResume", ActivityLifecycleHandler.firstResumedTime);

        return new SelfDescribingJson("cvm/aalt/1-0-1", dataDic);
    }

    private void addContextsField(final Payload payload, final List contexts) {
        // An empty list writes no contexts field at all.
        if (contexts.isEmpty()) {
            return;
        }

        final List contextPayloads = new LinkedList();

        // Null entries, such as a null returned by a context builder, are skipped rather than
        // written.
        for (final SelfDescribingJson context : (List<SelfDescribingJson>) contexts) {
            if (context != null) {
                contextPayloads.add(context.getMap());
            }
        }

        // All context maps go into one envelope whose data is the list, written under cx or co
        // according to base64Encoding.
        final SelfDescribingJson envelope = new SelfDescribingJson("sp/ctx/1-0-1", contextPayloads);

        payload.addMapWithEncoding(envelope.getMap(), this.base64Encoding, "cx", "co");
    }

    private SelfDescribingJson buildTrackerContext() {
        Logger.verbose(TAG, "Getting Conviva context...");

        Map dataDic = new HashMap();
        dataDic.put("clid", ConvivaAppAnalytics.getClientId(context));
        // Each call takes a new event index, so every built payload uses up one index, in build
        // order.
        dataDic.put("eventIndex", ConvivaAppAnalytics.nextEventId());
        dataDic.put("iid", Integer.toString(ConvivaAppAnalytics.getInstanceId()));
        dataDic.put("ck", this.cookieKey);

        return new SelfDescribingJson("cv/clid/1-0-2", dataDic);
    }

    private SelfDescribingJson buildCustomTagsContext() {

        // Custom tags are read per namespace at each event, so tags changed elsewhere appear on
        // the next event.
        Map dataDic = ConvivaAppAnalytics.getNamespaceMap(this.trackerNamespace);
        Logger.debug(TAG, "Getting Conviva Custom Tag Info context... = " + dataDic);

        if (dataDic == null || dataDic.isEmpty()) {
            return null;
        }

        return new CustomTags(dataDic);
    }

    private void applyBuilder(TrackerBuilder trackerBuilder) {
        // The emitter and namespace are copied first because the event store is opened for that
        // namespace and flushed before any other setting is copied.
        this.emitter = trackerBuilder.emitter;
        this.trackerNamespace = trackerBuilder.trackerNamespace;
        this.emitter.initEventStore(this.trackerNamespace);
        this.emitter.flush();
        this.cookieKey = trackerBuilder.cookieKey;
        this.appId = trackerBuilder.appId;
        this.base64Encoding = trackerBuilder.base64Encoding;
        this.subject = trackerBuilder.subject;
        this.devicePlatform = trackerBuilder.devicePlatform;
        this.sessionEnabled = trackerBuilder.sessionEnabled;
        this.sessionCallbacks = trackerBuilder.sessionCallbacks;
        // For example, a builder batchSize of 1 becomes 2, while 10 stays 10.
        this.batchSize = Math.max(trackerBuilder.batchSize, 2);
        this.deviceInfoEnabled = trackerBuilder.deviceInfoEnabled;
        this.platformContextEnabled = trackerBuilder.platformContextEnabled;
        this.crashReporting = trackerBuilder.crashReporting;
        this.trackerDiagnostic = trackerBuilder.trackerDiagnostic;
        this.diagnosticInfoEnabled = trackerBuilder.diagnosticInfoEnabled;
        this.diagnosticEventLimit = trackerBuilder.diagnosticEventLimit;
        // manage lifecycle events
        this.lifecycleTracking = trackerBuilder.lifecycleTracking;
        this.screenViewTracking = trackerBuilder.screenViewTracking;
        this.installTracking = trackerBuilder.installTracking;
        this.networkInfoEnabled = trackerBuilder.networkInfoEnabled;
        this.screenViewDirect = trackerBuilder.screenViewDirect;
        this.periodicHeartbeatEnabled = trackerBuilder.periodicHeartbeatEnabled;
        this.periodicHeartbeatInterval = trackerBuilder.periodicHeartbeatInterval;
        this.periodicHeartbeatDelay = trackerBuilder.periodicHeartbeatDelay;
        this.deepLinkTracking = trackerBuilder.deepLinkTracking;
        this.blockedEventNames = trackerBuilder.blockedEventNames;
        this.blockedNetworkUrls = trackerBuilder.blockedNetworkUrls;
        this.networkRequestInclude = trackerBuilder.networkRequestInclude;
        this.networkRequestExclude = trackerBuilder.networkRequestExclude;
        this.viewClickTarget = trackerBuilder.viewClickTarget;
        this.contextList = trackerBuilder.contextList;
        this.customTagsMap = trackerBuilder.customTagsMap;
        this.gdprInfo = trackerBuilder.gdprInfo;
        this.logLevel = trackerBuilder.logLevel;
        this.versionSuffix = trackerBuilder.versionSuffix;
        this.timeUnit = trackerBuilder.timeUnit;
        this.foregroundTimeout = trackerBuilder.foregroundTimeout;
        this.backgroundTimeout = trackerBuilder.backgroundTimeout;
        this.sessionContextSecure = trackerBuilder.sessionContextSecure;
        this.anrReporting = trackerBuilder.anrReporting;
        this.networkRequestReporting = trackerBuilder.networkRequestReporting;
        this.viewClickTracking = trackerBuilder.viewClickTracking;
        this.customEventsTracking = trackerBuilder.customEventsTracking;
        this.networkAllowList = trackerBuilder.networkAllowList;
        this.networkAllowListEnabled = trackerBuilder.networkAllowListEnabled;

        // The log level and the screen and deep link state machines are applied here; the other
        // features wait for refreshTracking.
        Logger.updateLogLevel(this.logLevel);
        this.setScreenContextEnabled(trackerBuilder.screenContext);
        this.setDeepLinkEnabled(trackerBuilder.deepLinkEnabled);
        if (this.versionSuffix != null) {
            // Characters other than letters, digits, dots and hyphens are removed: "rc_1 (test)"
            // becomes "rc1test", and the version becomes the base plus a space and "rc1test". A
            // null suffix, or one that is empty after cleaning, leaves trackerVersion unchanged,
            // including any suffix set by an earlier start.
            String pattern = "[^A-Za-z0-9.-]";
            String processedSuffix = this.versionSuffix.replaceAll(pattern, "");
            if (!processedSuffix.isEmpty()) {
                this.trackerVersion = "andr-1.2.1 " + processedSuffix;
            }
        }

        // Initialize session
        if (sessionEnabled) {
            // The session is created only once per tracker, through Session.getInstance; later
            // starts keep it and only update its timeouts.
            if (this.session == null) {
                //Create Session
                Runnable[] callbacks = (this.sessionCallbacks.length == 4) ? this.sessionCallbacks : new Runnable[]{null, null, null, null};
                this.session = Session.getInstance(this.context, this.foregroundTimeout, this.backgroundTimeout, this.timeUnit, this.trackerNamespace, callbacks);
            }
            // The timeouts are converted to milliseconds on every start; for example, 1800 seconds
            // becomes 1,800,000 ms.
            session.setForegroundTimeout(timeUnit.toMillis(this.foregroundTimeout));
            session.setBackgroundTimeout(timeUnit.toMillis(this.backgroundTimeout));
        }
        Logger.verbose(TAG, "Tracker created successfully.");
    }

    // ---------------------------------Getters and Setters----------------------------------------
    public boolean isDeepLinkEnabled() {
        return deepLinkEnabled;
    }

    public Emitter getEmitter() {
        return emitter;
    }

    public boolean isActive() {
        // Reports whether any event was added since setEventSentInCurrentRefreshInterval last
        // cleared the flag.
        return eventSentInCurrentRefreshInterval.get();
    }

    public void setEventSentInCurrentRefreshInterval(boolean sent) {
        eventSentInCurrentRefreshInterval.set(sent);
    }

    public boolean isSessionStarted() {
        return sessionStarted.get();
    }

    public boolean isScreenContextEnabled() {
        return this.screenContextEnabled;
    }

    public Session getSession() {
        return this.session;
    }

    public boolean isSessionEnabled() {
        return this.sessionEnabled;
    }
}
