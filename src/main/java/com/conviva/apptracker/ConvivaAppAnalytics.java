/*
 * Keeps a static registry of tracker service providers keyed by namespace, and keeps their
 * settings in step with a remote configuration that is cached in shared preferences and fetched
 * again on a timer. Creating a tracker registers its provider at once and queues background work.
 * That work loads the client id and schema markers, builds the configuration provider, applies the
 * cached or default configuration and then fetches or schedules. Each fetch result updates
 * controlled ingestion, the refresh interval, every matching tracker and the stored timestamp, and
 * it reschedules the timer when needed. The lock on the trackers map guards the registry, the
 * default provider and provider creation.
 */
package com.conviva.apptracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Pair;

import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.ControlledIngestion;
import com.conviva.apptracker.configuration.RemoteConfiguration;
import com.conviva.apptracker.configuration.TrackerConfiguration;
import com.conviva.apptracker.controller.TrackerController;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationBundle;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationProvider;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationState;
import com.conviva.apptracker.internal.remoteconfiguration.FetchedConfigurationBundle;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.tracker.ServiceProvider;
import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.internal.utils.ConvivaTimerManager;
import com.conviva.apptracker.internal.utils.ConvivaTimerTask;
import com.conviva.apptracker.internal.utils.DeviceInfoMonitor;
import com.conviva.apptracker.internal.utils.Util;
import com.conviva.apptracker.network.HttpMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>The ConvivaAppAnalytics exposes static interface methods for creating TrackerController.</p>
 *
 * <p>The configurations are synchronized with the remote config endpoint.
 * The remote configuration on the server takes preference over local configuration.</p>
 *
 */

public class ConvivaAppAnalytics {

    /**
     * LOG_TAG used to the tag the statements logged in logcat.
     */
    public static final String LOG_TAG = ConvivaAppAnalytics.class.getSimpleName();

    /**
     * Namespace-to-provider registry; compound check-then-act sequences also synchronize on this
     * map, so its monitor doubles as the registry lock.
     */
    private static final Map<String, ServiceProvider> trackers = Collections.synchronizedMap(new HashMap<String, ServiceProvider>());

    /**
     * Moment when the remote configuration was last received, 0 if never.
     */
    private static long lastRemoteConfigTimestamp = 0;

    /**
     * The single scheduled refresh task; it is cancelled and replaced whenever a new timer starts,
     * and it is null when none is scheduled.
     */
    private static ConvivaTimerTask remoteConfigTimerTask;

    /**
     * Remote configuration will be fetched every 30 minutes. This value gets overwritten by the configured value from remote gateway,
     */
    private static int cacheRefreshIntervalSec = 30 * 60;

    /**
     * Set from each applied or fetched bundle; getControlledIngestion creates a default lazily
     * while it is null.
     */
    private static ControlledIngestion controlledIngestion;

    /**
     * Client identifier, loaded from the shared preferences or generated.
     */
    private static String clientId;

    /**
     * Instance ID helps to filter traffic in multi-persona setup.
     */
    private static int instanceId;

    /**
     * Monitor to synchronize access to the client identifier.
     */
    private final static Object clientIdLock = new Object();

    /**
     * Starts at -1 so the first nextEventId call returns 0; fetchClientIdSchema resets it to -1 on
     * each tracker setup.
     */
    private static int eventCounter = -1;

    /**
     * Replaced by initConfigurationProvider each time a new namespace's tracker is set up, so
     * refreshes and fetches use the most recently built provider.
     */
    private static ConfigurationProvider configurationProvider;
    /**
     * The first provider registered; cleared when that provider is removed, and not replaced by
     * another one.
     */
    private static ServiceProvider defaultServiceProvider;

    /**
     * Weak keys let a namespace's entry go once its key string is no longer referenced elsewhere;
     * each value is itself a WeakHashMap created on first request.
     */
    private static final Map<String, Map> namespaceMaps = Collections.synchronizedMap(new WeakHashMap<String, Map>());

    /**
     * True while a remote fetch is in flight; onRemoteConfigFetched clears it, or fetchRemoteConfig
     * does at once when no configuration provider exists yet.
     */
    private static final AtomicBoolean remoteConfigFetchActive = new AtomicBoolean(false);
    /**
     * Global on/off switch read through isEnabled; defaults to true.
     */
    private final static AtomicBoolean enabled = new AtomicBoolean(true);

    /**
     * <p>
     * Set client identifier.</p>
     *
     *
     * @param context  Android App Context which owns the tracker.
     * @param clId  <tt>String</tt>: Unique Client Identifier
     * @return <tt>boolean</tt>: Returns true if client id is set successfully
     */
    public static boolean setClientId(Context context, String clId) {
        // Shares the lock with getClientId, which calls this method while already holding it; Java
        // monitors are reentrant, so this does not deadlock.
        synchronized (clientIdLock) {
            // A null clId throws here and is caught by the outer catch, returning false.
            try {
                if (clId.isEmpty()) {
                    Logger.error(LOG_TAG, "client id is empty in setClientId");
                    return false;
                }

                try {
                    String[] array = clId.split("\\.");
                    if(array.length != 4) {
                        Logger.error(LOG_TAG, "client id is not 3 dot separated in setClientId");
                        return false;
                    }
                    for (String s : array) {
                        Long.parseLong(s);
                    }
                } catch (Exception e) {
                    Logger.error(LOG_TAG, "setClientId API has failed due to " + e.getLocalizedMessage());
                    return false;
                }

                // The in-memory id is updated before persisting, so it stays set even if the
                // preference write below throws.
                clientId = clId;
                SharedPreferences prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
                Map<String, Object> sdkConfigJsonMap = new HashMap<>();
                // Merges into any existing sdkConfig JSON so other keys such as the instance id
                // are kept, and only clId is overwritten.
                if (prefs.contains("sdkConfig")) {
                    String sdkConfigJsonString = prefs.getString("sdkConfig", null);
                    if (sdkConfigJsonString != null) {
                        sdkConfigJsonMap = Util.jsonToMap(new JSONObject(sdkConfigJsonString));
                    }
                }
                sdkConfigJsonMap.put("clId", clId);
                SharedPreferences.Editor editor = prefs.edit();
                JSONObject sdkConfigJson = new JSONObject(sdkConfigJsonMap);
                editor.putString("sdkConfig", sdkConfigJson.toString());
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                return true;
            } catch (Exception e) {
                Logger.error(LOG_TAG, "Error in generating client id in setClientId" + e.getLocalizedMessage());
                return false;
            }
        }
    }

    private static void setControlledIngestion(ControlledIngestion controlledIngestion) {
        ConvivaAppAnalytics.controlledIngestion = controlledIngestion;
    }

    /**
     * Method to enable or disable tracking.
     * @param enable
     *         boolean controlling tracking.
     */
    public static void setEnabled(boolean enable) {
        enabled.set(enable);
    }

    /**
     * Applies whatever configuration the provider already holds, then fetches immediately when
     * nothing is cached, or otherwise fetches or schedules depending on expiry.
     */
    private static void refresh(Context context) {
        try {
            if (configurationProvider == null) {
                Logger.debug(LOG_TAG, "refresh failed as configurationProvider is null");
                return;
            }

            applyFetchedConfig(context);

            boolean needRefresh = configurationProvider.cachedConfiguration.get() == null;
            fetchOrSchedule(context, needRefresh);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, "Exception in refresh :: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * The first element of the retrieved pair carries the bundle and ingestion settings; the
     * second carries the state and log message used to tag trackers.
     */
    private static void applyFetchedConfig(Context context) {
        if (configurationProvider != null) {
            Pair<FetchedConfigurationBundle, Pair<ConfigurationState, String>> remoteConfig = configurationProvider.retrieveConfiguration(context);
            setControlledIngestion(remoteConfig.first.controlledIngestion);
            updateTrackers(remoteConfig.first.configurationBundle);
            updateLatestConfigAppliedInfo(remoteConfig.first, remoteConfig.second);
        }
    }

    /**
     * When not expired, the expiry delta is negative and its absolute value is the time left, e.g.
     * a fetch 600 s ago with a 1800 s interval gives delta -1,200,000, so the timer fires in 1200
     * s.
     */
    private static void fetchOrSchedule(Context context, boolean fetch) {
        if (fetch || isRemoteConfigExpired()) {
            fetchRemoteConfig(context);
        } else {
            startRemoteConfigTimer(context, Math.abs(getRemoteConfigExpiryDelta()));
        }
    }

    /**
     * The compare-and-set lets only one fetch run at a time; the flag is cleared in
     * onRemoteConfigFetched, or right away when there is no provider to fetch with.
     */
    private static void fetchRemoteConfig(final Context context) {
        if (remoteConfigFetchActive.compareAndSet(false, true)) {
            if (configurationProvider != null) {
                configurationProvider.fetchRemoteConfiguration(context, configsPair -> onRemoteConfigFetched(context, configsPair));
            } else {
                remoteConfigFetchActive.set(false);
            }
        } else {
            Logger.debug(LOG_TAG, "loadConfigFromServer failed as remote config fetch is already active");
        }
    }

    /**
     * Callback for a finished fetch; it collects the values to persist in a map, applies the
     * bundle and decides whether the timer must be restarted.
     */
    private static void onRemoteConfigFetched(Context context, Pair<FetchedConfigurationBundle, Pair<ConfigurationState, String>> configsPair) {
        FetchedConfigurationBundle fetchedConfigurationBundle = configsPair.first;
        ConfigurationState configState = configsPair.second.first;
        boolean shouldScheduleRemoteConfigTimer = false;
        Map<String, Object> config = new HashMap<>();
        // The timestamp is kept unless the state is INVALID with that exact null-config message,
        // so only that case leaves the expiry clock unchanged.
        if (configState != ConfigurationState.INVALID || !configsPair.second.second.equals("Remote config is not applied since remote config is null.")) {
            // Update the moment when we got non-null remote configurations
            lastRemoteConfigTimestamp = System.currentTimeMillis();
            config.put("lastCachedRemoteConfigTimestamp", lastRemoteConfigTimestamp);
        }
        // With no timer yet, one is started after this fetch so periodic refreshes begin.
        if (remoteConfigTimerTask == null) {
            shouldScheduleRemoteConfigTimer = true;
        }
        if (fetchedConfigurationBundle != null) {

            setControlledIngestion(fetchedConfigurationBundle.controlledIngestion);
            // A changed interval is stored, persisted and forces a reschedule, so the timer period
            // follows the server value.
            if (cacheRefreshIntervalSec != fetchedConfigurationBundle.cacheRefreshInterval) {
                shouldScheduleRemoteConfigTimer = true;
                cacheRefreshIntervalSec = fetchedConfigurationBundle.cacheRefreshInterval;
                config.put("cacheIntervalInSec", cacheRefreshIntervalSec);
            }
            updateTrackers(fetchedConfigurationBundle.configurationBundle);
        }
        updateLatestConfigAppliedInfo(fetchedConfigurationBundle, configsPair.second);
        storeMapIntoSharedPrefs(context, config);
        // The new timer waits one full interval, because a fetch has just completed.
        if (shouldScheduleRemoteConfigTimer) {
            startRemoteConfigTimer(context, cacheRefreshIntervalSec * 1000L);
        }
        // Cleared last so a fetch started from a timer or a public call cannot overlap with this
        // result being applied.
        remoteConfigFetchActive.set(false);
    }

    /**
     * A zero timestamp means nothing was recorded, or fetchClientIdSchema discarded it after a
     * sensor version or app name change, so the provider's cache is dropped before the first
     * refresh.
     */
    private static void clearConfigCacheIfRequired(ConfigurationProvider configurationProvider, Context context) {
        try {
            if (lastRemoteConfigTimestamp == 0) {
                configurationProvider.clearCache(context);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, "Exception in clearConfigFromCacheIfRequired :: " + e.getLocalizedMessage());
        }
    }

    /**
     * Sent flags are reset and any previous task cancelled first, so only one timer exists and a
     * new interval starts with cleared flags.
     */
    private static void startRemoteConfigTimer(Context context, long delayMills) {
        try {
            resetEventSentFlags();
            cancelRemoteConfigTimer();
            // Passes the first delay and the current refresh interval in milliseconds; the
            // callback fetches only while the app counts as active.
            remoteConfigTimerTask = new ConvivaTimerTask("startRemoteConfigTimerTask",
                    delayMills, cacheRefreshIntervalSec * 1000L,
                    TimeUnit.MILLISECONDS, () -> refreshIfActive(context));
            ConvivaTimerManager.schedule(remoteConfigTimerTask);
            Logger.info(LOG_TAG, "Starting remote config timer with delay of " + delayMills/1000L + " seconds");
        } catch (Exception e) {
            Logger.logException(LOG_TAG, "Exception in startRemoteConfigTimerTask :: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * Timer callback: an inactive app skips the fetch, so the stored timestamp stays as it was
     * until a later trigger.
     */
    private static void refreshIfActive(Context context) {
        if (isAppActive(context)) {
            resetEventSentFlags();
            fetchRemoteConfig(context);
        }
    }

    /**
     * Public trigger that fetches only when expired by isRemoteConfigExpired, including the 3%
     * early window; it does not touch the timer itself.
     */
    public static void refreshRemoteConfigIfNeeded(Context context) {
        if (isRemoteConfigExpired()) {
            fetchRemoteConfig(context);
        }
    }

    /**
     * Called with a null task when no timer is scheduled; the field is nulled so
     * onRemoteConfigFetched sees that none is running.
     */
    private static void cancelRemoteConfigTimer() {
        ConvivaTimerManager.cancel(remoteConfigTimerTask);
        remoteConfigTimerTask = null;
        Logger.info(LOG_TAG, "Cancelling remote config timer");
    }

    /**
     * Writes each value with the preference setter for its boxed type; unsupported types are
     * logged and skipped, and an empty map causes no write at all.
     */
    private static void storeMapIntoSharedPrefs(Context context, Map<String, Object> data) {
        try {
            if (!data.isEmpty()){
                SharedPreferences prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Iterator<Map.Entry<String, Object>> elements = data.entrySet().iterator();
                while (elements.hasNext()) {
                    Map.Entry<String, Object> entry = elements.next();
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                    } else if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                    } else if (value instanceof String) {
                        editor.putString(key, (String) value);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Float) {
                        editor.putFloat(key, (Float) value);
                    } else {
                        Logger.error(LOG_TAG, "Data type not supported - " + key + ":" + value);
                    }
                }
                editor.apply();
            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, "storeMapIntoSharedPrefs :: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * Runs inside callers' trackers lock and takes it again; a provider for an existing namespace
     * replaces the old entry, and the first one registered becomes the default.
     */
    private static void registerProvider(ServiceProvider provider) {
        synchronized (trackers) {
            trackers.put(provider.getNamespace(), provider);
            if (defaultServiceProvider == null) {
                defaultServiceProvider = provider;
            }
        }
    }

    /// <summary>
    /// Record the applied configuration on each tracker and log the message.
    /// </summary>
    private static void updateLatestConfigAppliedInfo(FetchedConfigurationBundle fetchedConfigurationBundle, Pair<ConfigurationState, String> msg) {
        // A null bundle skips tagging, but the message is still logged.
        try {
            if (fetchedConfigurationBundle != null) {
                for (ConfigurationBundle configuration : fetchedConfigurationBundle.configurationBundle) {
                    ServiceProvider serviceProvider = getServiceProvider(configuration.namespace);
                    if (serviceProvider != null) {
                        Tracker tracker = serviceProvider.getTracker();
                        String appliedConfigId;
                        // Tags each tracker with the configuration source: CACHED gives "cac",
                        // FETCHED gives "rem", and any other state gives "def".
                        switch (msg.first) {
                            case CACHED:
                                appliedConfigId = "cac";
                                break;
                            case FETCHED:
                                appliedConfigId = "rem";
                                break;
                            default:
                                appliedConfigId = "def";
                                break;
                        }
                        tracker.updateRemoteConfig(fetchedConfigurationBundle, appliedConfigId);
                    }
                }
            }
            Logger.info(LOG_TAG, msg.second);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, "Exception in updateLatestConfigAppliedInfo :: " +  e.getMessage(), e);
        }
    }

    /// <summary>
    /// Update trackers with the current configuration.
    /// </summary>
    private static void updateTrackers(List<ConfigurationBundle> configurations) {
        // Held for the whole loop so tracker removal and updates are not interleaved with
        // registration on other threads.
        synchronized (trackers) {
            for (ConfigurationBundle configuration : configurations) {
                // A bundle with no network configuration removes that namespace's tracker;
                // otherwise the provider gets the bundle's configurations, and unknown namespaces
                // are only logged.
                if (configuration.networkConfiguration == null) {
                    TrackerController tracker = getTracker(configuration.namespace);
                    if (tracker != null) {
                        removeTracker(tracker);
                    }
                } else {
                    ServiceProvider serviceProvider = trackers.get(configuration.namespace);
                    if (serviceProvider != null) {
                        serviceProvider.updateConfigurations(configuration.getConfigurations());
                    } else {
                        Logger.debug(LOG_TAG, "updateTracker :: missing service provider instance for the namespace: " + configuration.namespace);
                    }
                }
            }
        }
    }

    /**
     * On first use the provider is registered at once, so the caller gets a controller right away,
     * while client id loading and the configuration provider setup are queued on the Executor;
     * later calls with the same namespace return the existing controller and ignore the other
     * arguments.
     */
    private static TrackerController getOrCreateTracker(Context context, String namespace, String appName, String serviceIdentifier, Configuration... rest) {
        synchronized (trackers) {
            ServiceProvider serviceProvider = trackers.get(namespace);
            if (serviceProvider == null) {
                Logger.debug(LOG_TAG, "Tracker creation initiated with namespace =" + namespace);
                Executor.execute("createDefaultTracker",
                        () -> createDefaultTracker(context, appName, rest, namespace, serviceIdentifier));
                serviceProvider = new ServiceProvider(context.getApplicationContext(), namespace, appName, serviceIdentifier, Arrays.asList(rest));
                registerProvider(serviceProvider);
	        } else {
                Logger.debug(LOG_TAG, "Existing tracker with namespace =" + namespace);
            }
            return serviceProvider.getTrackerController();
        }
    }

    /**
     * Always uses the fixed namespace "CAT", so repeated calls return the same controller until it
     * is removed.
     */
    public static TrackerController createCatTracker(Context context, String appName,
                                              String serviceIdentifier) {
        return createTrackerWithConfig(context, "CAT", appName,
                serviceIdentifier);
    }

    /**
     * Wraps the service identifier in a TrackerConfiguration, which becomes the only configuration
     * passed on to provider creation.
     */
    private static TrackerController createTrackerWithConfig(Context context, String namespace, String appName, String serviceIdentifier) {
        TrackerConfiguration trackerConfig = new TrackerConfiguration(serviceIdentifier);
        return createTracker(context, namespace, appName, serviceIdentifier, trackerConfig);
    }

    private static TrackerController createTracker(Context context, String namespace, final String appName,
                                           String serviceIdentifier, Configuration... rest) {
        return getOrCreateTracker(context, namespace, appName, serviceIdentifier, rest);
    }

    private static ServiceProvider getServiceProvider(String namespace) {
        synchronized (trackers) {
            return trackers.get(namespace);
        }
    }

    /**
     * Returns null when nothing is registered or the default provider was removed.
     */
    public static TrackerController getDefaultTracker() {
        synchronized (trackers) {
            if (defaultServiceProvider == null) {
                return null;
            } else {
                return defaultServiceProvider.getTrackerController();
            }
        }
    }

    /**
     * Returns null when no provider is registered for the namespace.
     */
    public static TrackerController getTracker(String namespace) {
        synchronized (trackers) {
            ServiceProvider serviceProvider = trackers.get(namespace);
            if (serviceProvider != null) {
                return serviceProvider.getTrackerController();
            }
        }
        return null;
    }

    /**
     * Builds a GET remote configuration from fixed values.
     */
    private static RemoteConfiguration createRemoteConfiguration(Configuration... configurations) {
        return new RemoteConfiguration("default", HttpMethod.GET);
    }

    /**
     * Positive means overdue and negative is the milliseconds left; the cast to long before
     * multiplying keeps the interval product from overflowing int.
     */
    private static long getRemoteConfigExpiryDelta() {
        return System.currentTimeMillis() - lastRemoteConfigTimestamp - (long) cacheRefreshIntervalSec * 1000L;
    }

    /**
     * Never-fetched counts as expired; otherwise it is expired when overdue or within 3% of the
     * interval, e.g. with 1800 s the window is 54,000 ms, so a fetch 1,750,000 ms ago gives delta
     * -50,000 and counts as expired.
     */
    private static boolean isRemoteConfigExpired() {
        boolean isExpired = lastRemoteConfigTimestamp == 0;
        if (!isExpired) {
            long delta = getRemoteConfigExpiryDelta();
            if (delta >= 0 || Math.abs(delta) < (double) cacheRefreshIntervalSec * 0.03 * 1000 /* 3% allowed*/) {
                isExpired = true;
            }
        }
        return isExpired;
    }

    /**
     * A sleeping device or hidden app is still treated as active if any tracker reports itself
     * active; providers are copied under the lock so the isActive calls run without holding it.
     */
    private static boolean isAppActive(Context context) {
        if (DeviceInfoMonitor.isDeviceSleeping(context) || !DeviceInfoMonitor.isAppVisible(context)) {
            boolean isActiveByTracker = false;
            Collection<ServiceProvider> providers;
            synchronized (trackers) {
                providers = new ArrayList<>(trackers.values());
            }
            for (ServiceProvider serviceProvider : providers) {
                if (serviceProvider.getTracker().isActive()) {
                    isActiveByTracker = true;
                    break;
                }
            }

            if (isActiveByTracker) {
                Logger.debug(LOG_TAG, "Application is active due to tracker, fetch the remote config");
                return true;
            } else {
                Logger.debug(LOG_TAG, "Application is sleeping or not visible: don't fetch the remote config");
                return false;
            }
        } else {
            Logger.debug(LOG_TAG, "Application is active, fetch the remote config");
            return true;
        }
    }

    /**
     * <p>
     * Removes the tracker registered for the namespace of the given controller.</p>
     *
     *
     * @param trackerName Controller of the tracker to be removed.
     * @return whether operation is successful
     *
     */
    public static boolean removeTracker(TrackerController trackerName) {
        // Shuts the provider down before unregistering it; a null controller throws inside the try
        // and returns false.
        synchronized (trackers) {
            try {
                String namespace = trackerName.getNamespace();
                Logger.debug(LOG_TAG, "Remove Tracker invoked for namespace = " + namespace);
                ServiceProvider serviceProvider = trackers.get(namespace);
                if (serviceProvider == null) {
                    return false;
                } else {
                    serviceProvider.shutdown();
                }
                trackers.remove(namespace);

                if (serviceProvider == defaultServiceProvider) {
                    defaultServiceProvider = null;
                }

            } catch (Exception e) {
                Logger.error(LOG_TAG, "Exception caught in removeTracker : " + e.getLocalizedMessage());
                return false;
            }
        }
        return true;
    }

    public static boolean isEnabled() {
        return enabled.get();
    }

    /**
     * Runs on the Executor: client id and schema markers are loaded first so that
     * lastRemoteConfigTimestamp and the interval are restored before the provider decides whether
     * to clear its cache and fetch.
     */
    private static void createDefaultTracker(Context context, String appName,
                                             Configuration[] configs,
                                             String namespace, String serviceIdentifier) {
        // Try to load client ID and config schema (clID and sensorversion)
        // from the cache immediately
        fetchClientIdSchema(context, appName);
        initConfigurationProvider(context, createRemoteConfiguration(configs), appName,
                serviceIdentifier,
                Collections.singletonList(new ConfigurationBundle(namespace, serviceIdentifier, configs)));
    }

    private static void initConfigurationProvider(Context context, RemoteConfiguration remoteConfiguration, String appName,
                                                  String serviceIdentifier,
                                                  List<ConfigurationBundle> defaultConfigBundle) {
        // Under the registry lock, the new provider replaces the static one and immediately clears
        // the cache if needed and refreshes.
        synchronized (trackers) {
            configurationProvider = new ConfigurationProvider(remoteConfiguration, appName, serviceIdentifier, defaultConfigBundle);
            clearConfigCacheIfRequired(configurationProvider, context);
            refresh(context);
        }
    }

    /**
     * <p>
     * This api is used to get number of doc generated by sdk.</p>
     * @return <tt>int</tt>: Returns number of doc generated by sdk.
     */
    public static synchronized int nextEventId(){
        // Wraps to 0 rather than overflowing: after MAX_VALUE the next id is 0; from the initial
        // -1 the first id is 0.
        if(eventCounter >= Integer.MAX_VALUE) {
            eventCounter = 0;
        } else {
            eventCounter++;
        }
        return eventCounter;
    }

    /**
     * Get client ID
     * @param context
     *         Android activity context. This is required for {@link android.content.SharedPreferences}.
     *         Context can be updated for Service and application lifecycle.
     *         Avoid passing any UI related context, as it causes context leakage.
     * @return ClientId The client ID
     */
    public static String getClientId(Context context) {
        // Order of lookup: the in-memory id, then clId from the stored sdkConfig JSON, then a
        // newly generated id that is persisted through setClientId.
        synchronized (clientIdLock) {
            try {
                if (clientId != null && !clientId.isEmpty()) {
                    return clientId;
                }
                SharedPreferences prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
                if (prefs.contains("sdkConfig")) {
                    String sdkConfigJsonString = prefs.getString("sdkConfig", null);
                    if (sdkConfigJsonString != null) {
                        Map<String, Object> sdkConfigJsonMap = Util.jsonToMap(new JSONObject(sdkConfigJsonString));
                        if (sdkConfigJsonMap.containsKey("clId")) {
                            clientId = (String) sdkConfigJsonMap.get("clId");
                            return clientId;
                        }
                    }
                }

                // If the generated id fails setClientId's validation, it is still returned and
                // kept in memory but not persisted.
                clientId = Util.generateClientId();
                boolean ret = setClientId(context, clientId);
                Logger.verbose(LOG_TAG, "setClientId :: ret = " + ret);
            } catch (JSONException e) {
                Logger.error(LOG_TAG, "exception caught in getClientId :: " + e.getLocalizedMessage());
            }
            return clientId;
        }
    }

    /**
     * Deletes a legacy preference file: API 24 and later use deleteSharedPreferences, and older
     * versions delete the XML file under shared_prefs next to the files directory.
     */
    private static void deleteLegacySharedPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("snowplow_session_vars_CAT", Context.MODE_PRIVATE);
        if (prefs != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.deleteSharedPreferences("snowplow_session_vars_CAT");
            } else {
                File sharedPreference = new File(context.getFilesDir().getParent() + "/shared_prefs/snowplow_session_vars_CAT.xml");
                if (sharedPreference.exists()) {
                    boolean ret = sharedPreference.delete();
                    Logger.verbose(LOG_TAG, "deleteLegacySharedPreferences :: ret = " + ret);
                }
            }
        }
    }

    /**
     * Ensures a client id, resets the event counter, restores or discards the stored refresh
     * timestamp, and records a new instance id in sdkConfig.
     */
    private static void fetchClientIdSchema(Context context, String appName) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Called before sdkConfig is read; because apply updates memory at once, the read
            // below already includes any newly stored clId.
            getClientId(context);

            Map<String, Object> sdkConfigJsonMap = new HashMap<>();
            if (prefs.contains("sdkConfig")) {
                String sdkConfigJsonString = prefs.getString("sdkConfig", null);
                if (sdkConfigJsonString != null) {
                    sdkConfigJsonMap = Util.jsonToMap(new JSONObject(sdkConfigJsonString));
                }
            }

            // Uses the class monitor, the same lock as the synchronized nextEventId, so the reset
            // cannot interleave with an increment.
            synchronized (ConvivaAppAnalytics.class) {
                eventCounter = -1;
            }
            // A stored sensor version or customer key that differs from the current values
            // discards the timestamp, so the configuration counts as expired and the cache is
            // cleared by clearConfigCacheIfRequired.
            boolean schemaDifferent = !prefs.getString("sensorVersion", "").equals("1.2.1");
            boolean appNameDifferent = !prefs.getString("customerKey",
                    "").equals(appName);
            if (!(schemaDifferent || appNameDifferent)) {
                Logger.debug(LOG_TAG, "Customer Key or Sensor Version are same");
                lastRemoteConfigTimestamp = prefs.getLong("lastCachedRemoteConfigTimestamp", 0);
            } else {
                Logger.debug(LOG_TAG, "Customer Key or Sensor Version are different");
                editor.remove("lastCachedRemoteConfigTimestamp");
                editor.remove("sensorVersion");
                editor.remove("customerKey");
                lastRemoteConfigTimestamp = 0;
            }
            editor.putString("sensorVersion", "1.2.1");
            editor.putString("customerKey", appName);
            // Restores the last stored server interval, with 1800 s as the default when none is
            // stored.
            cacheRefreshIntervalSec = prefs.getInt("cacheIntervalInSec", 1800);
            // A new instance id is generated on every call and saved into sdkConfig next to clId.
            instanceId = Util.generateInstanceId();
            sdkConfigJsonMap.put("iId", instanceId);
            JSONObject sdkConfigJson = new JSONObject(sdkConfigJsonMap);
            editor.putString("sdkConfig", sdkConfigJson.toString());
            editor.apply();

            deleteLegacySharedPreferences(context);

        } catch (Exception E) {
            Logger.logException(LOG_TAG, "Exception in fetchConvivaClientIdSchema :: " + E.getLocalizedMessage(), E);
        }
    }

    /**
     * Creates a default instance when nothing has been applied yet; the check-then-set is not
     * synchronized.
     */
    public static ControlledIngestion getControlledIngestion() {
        if (controlledIngestion == null) {
            controlledIngestion = ControlledIngestion.create();
        }
        return controlledIngestion;
    }

    /**
     * Clears each tracker's sent-in-this-interval flag; providers are copied under the lock and
     * updated outside it.
     */
    private static void resetEventSentFlags() {
        try {
            Collection<ServiceProvider> providers;
            synchronized (trackers) {
                providers = new ArrayList<>(trackers.values());
            }
            for (ServiceProvider serviceProvider : providers) {
                serviceProvider.getTracker().setEventSentInCurrentRefreshInterval(false);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG,
                    "Exception in resetIsEventSentInCurrentRefreshInterval :: " + e.getLocalizedMessage());
        }
    }

    public static Map getNamespaceMap(String namespace) {
        Map contextMap;
        // Synchronizes on the wrapper map itself so the check-then-put creating a namespace entry
        // is atomic.
        synchronized (namespaceMaps) {
            if (!namespaceMaps.containsKey(namespace)) {
                namespaceMaps.put(namespace, new WeakHashMap());
            }
            contextMap = namespaceMaps.get(namespace);
        }
        return contextMap;
    }

    /**
     * Returns 0 until fetchClientIdSchema has generated an id for this process.
     */
    public static int getInstanceId() {
        return instanceId;
    }

}
