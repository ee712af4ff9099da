package com.conviva.apptracker.internal.remoteconfiguration;

import android.net.TrafficStats;
import android.net.Uri;

import androidx.core.util.Consumer;

import com.conviva.apptracker.configuration.RemoteConfiguration;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.utils.ConvivaTimerManager;
import com.conviva.apptracker.internal.utils.ConvivaTimerTask;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class ConfigurationFetcher
 * <p>
 * The ConfigurationFetcher class fetches the remote configurations from the endpoint. A failed fetch is retried
 * with a growing delay until a capped number of attempts is reached.
 * <p>
 * Have exposed a configuration response callback - this is to receive the parsed config response into FetchedConfigurationBundle object once the
 * fetching completes whether successfully or not (null on failure). This is an async operative object only.
 * A single remote configuration is supported, so a singleton ConfigurationFetcher is implemented.
 */
public class ConfigurationFetcher implements Callback {
    private ConvivaTimerTask retryTask;

    private final String logTag = ConfigurationFetcher.class.getSimpleName();
    private OkHttpClient okHttpClient;
    private final AtomicInteger attempts = new AtomicInteger(0);
    private final RemoteConfiguration configuration;
    private final Consumer callback;
    private final String appKey;
    private final String configKey;

    /**
     * Static, so it is shared by every instance; only one fetch cycle can be active at a time, and
     * callbacks arriving after a reset are dropped.
     */
    private static final AtomicBoolean isFetchingActive = new AtomicBoolean(false);

    private static ConfigurationFetcher instance;

    /**
     * Builds the fetcher; an endpoint whose host is "default" is swapped for the built default
     * endpoint.
     */
    private ConfigurationFetcher(RemoteConfiguration configuration, String appKey, String configKey,
                                 Consumer<FetchedConfigurationBundle> callback) {
        this.configuration = configuration;
        this.appKey = appKey;
        this.configKey = configKey;
        this.callback = callback;

        try {
            URI url = new URI(configuration.endpoint);
            // If the endpoint fails to parse as a URI, the exception is only logged and the
            // endpoint is kept as given.
            if ("default".equals(url.getHost())) {
                this.configuration.endpoint = buildDefaultEndpoint();
            }
        } catch (Exception e) {
            Logger.d(logTag, "Exception caught in ConfigurationFetcher :: " + e.getLocalizedMessage());
        }
    }

    /**
     * Builds default endpoint string in case endpoint string is default
     *
     * @return formatted remote config string
     */
    private String buildDefaultEndpoint() {
        return "https://config.example/android/" + appKey + "/1.2.1/remote_config.json";
    }

    /**
     * Creates a single instance of ConfigurationFetcher.
     * FetchedConfigurationBundle is passed once the config request is successful or failure.
     *
     * @param configuration this is the is a configuration object from user
     * @param appKey        this is the app key used in the default endpoint
     * @param configKey     this is the configkey
     * @param callback      callback to be overridden
     * @return ConfigurationFetcher instance
     */
    public static ConfigurationFetcher getInstance(RemoteConfiguration configuration, String appKey, String configKey, Consumer<FetchedConfigurationBundle> callback) {
        // Once an instance exists, later arguments are ignored and the first configuration, keys
        // and callback stay in use.
        if (instance == null) {
            instance = new ConfigurationFetcher(configuration, appKey, configKey, callback);
        }
        return instance;
    }

    /**
     * Callback when failed to get remote configs
     *
     * @param call
     * @param e    IOException
     */
    @Override
    public void onFailure(Call call, IOException e) {

        // A failure that arrives after the cycle has ended (flag false) is logged but not retried.
        if (isFetchingActive.get()) {
            Logger.error(logTag, "Exception in onFailure :: " + e.getLocalizedMessage(), e);
            // retry
            Executor.execute("onFailure", () -> retryRemoteConfigFetch());
        } else {
            Logger.error(logTag, "onFailure ignored as isFetchingActive = " + isFetchingActive.get(), e);
        }

    }

    /**
     * Callback for success and error remote config
     *
     * @param call     the call
     * @param response the response
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Late responses after a reset are skipped so a finished cycle cannot deliver a second
        // result.
        if (isFetchingActive.get()) {
            Logger.verbose(logTag, "onResponse start");
            Executor.execute("onResponse", () -> handleResponse(response));
        } else {
            Logger.verbose(logTag, "onResponse ignored as isFetchingActive = " + isFetchingActive.get());
        }
    }

    /**
     * Handles the remote response
     *
     * @param response response of the fetch call
     */
    private void handleResponse(Response response) {
        // try-with-resources closes the body on every path, including parse errors and retries.
        try (final ResponseBody body = response.body()) {
            if (response.isSuccessful() && body != null) {
                Logger.info(logTag, "Remote config request is successful - " + response.code());
                // A body that is not valid JSON throws here and falls into the catch below, which
                // retries.
                provideResult(parseBundle(new JSONObject(body.string())));
            } else {
                Logger.info(logTag, "Remote config request is not successful - " + response.code());
                retryRemoteConfigFetch();
            }
        } catch (Exception e) {
            Logger.error(logTag, "Exception in onResponse :: " + e.getLocalizedMessage(), e);
            retryRemoteConfigFetch();
        } finally {
            Logger.verbose(logTag, "onResponse end");
        }
    }

    /**
     * traffic stats interceptor to set tag to ignore the network call made by the oKHttp library.
     *
     * @param chain - the request chain will contain request made by the library
     * @return the response
     */
    private static Response interceptWithTrafficStats(Interceptor.Chain chain) throws IOException {
        // Tags the thread running this interceptor, so the request's traffic carries tag 4096 in
        // TrafficStats.
        TrafficStats.setThreadStatsTag(4096);
        return chain.proceed(chain.request());
    }

    /**
     * It creates a request for remote config fetch.
     */
    private void fetchConfiguration() {
        performRequest(configuration.endpoint);
    }

    /**
     * performs the http GET request asynchronously using the ok http library
     *
     * @param endpoint - endpoint url
     */
    private void performRequest(String endpoint) {
        if (isFetchingActive.get()) {
            try {
                Logger.verbose(logTag, "performRequest for endpoint: " + endpoint);

                // Counted before the request is sent, so the retry delay and the limit see this
                // attempt even if building the request throws.
                attempts.getAndIncrement();

                // Logging
                java.util.logging.Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);

                final String urlString = Uri.parse(endpoint).buildUpon().build().toString();

                // Requests run on the shared Executor's threads rather than on a dispatcher-owned
                // pool.
                final Dispatcher dispatcher = new Dispatcher(Executor.getExecutorService(logTag));
                dispatcher.setMaxRequests(Executor.getThreadCount());
                dispatcher.setMaxRequestsPerHost(Executor.getThreadCount());

                // A new client is built for every attempt, using the dispatcher above.
                okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .addInterceptor(chain -> interceptWithTrafficStats(chain))
                        .dispatcher(dispatcher)
                        .build();

                final Request remoteConfigurationRequest = new Request.Builder()
                        .url(urlString)
                        .get()
                        .build();
                // Traffic stats connections to be ignored for this thread
                TrafficStats.setThreadStatsTag(4096);
                Logger.info(logTag, "Remote config fetch attempt");

                final Call call = okHttpClient.newCall(remoteConfigurationRequest);
                call.enqueue(this);

            } catch (Exception e) {
                // Setup errors count as a failed attempt and go through the same retry path as
                // network failures.
                Logger.error(logTag, "Exception in performRequest ::  " + e.getLocalizedMessage(), e.getCause());
                retryRemoteConfigFetch();
            }
            finally {
                // Runs in finally so the calling thread's tag never outlives this method.
                TrafficStats.clearThreadStatsTag();

            }
        } else {
            Logger.verbose(logTag, "performRequest ignored as isFetchingActive = " + isFetchingActive.get());
        }
    }

    /**
     *  resets the fetching state and timer
     */
    private void resetState() {
        // Cancel the pending retry
        ConvivaTimerManager.cancelTimer(retryTask);
        // Clearing the reference keeps a later retry from cancelling a timer that has already been
        // cancelled.
        retryTask = null;
        attempts.set(0);
        // Cleared last; only after this can startFetch begin a new cycle.
        isFetchingActive.set(false);
    }

    /**
     * Reset and provide callback once fetching is complete.
     *
     * @param bundle FetchedConfigurationBundle config model
     */
    private void provideResult(FetchedConfigurationBundle bundle) {
        Logger.verbose(logTag, "resetAndProvideCallback bundle = " + bundle);
        // The callback runs while the flag is still set, so a startFetch call made from inside it
        // is ignored.
        callback.accept(bundle);
        resetState();
    }

    /**
     * creates the FetchedConfigurationBundle
     *
     * @param responseData json data response from server
     * @return FetchedConfigurationBundle instance
     * @throws JSONException creation
     */
    private FetchedConfigurationBundle parseBundle(JSONObject responseData) throws JSONException {
        return new FetchedConfigurationBundle(configKey, responseData);
    }

    /**
     * Schedules another fetch attempt with a delay growing per attempt, or gives up after the maximum attempts.
     */
    private void retryRemoteConfigFetch() {

        try {
            if (isFetchingActive.get()) {
                int attemptsTillNow = attempts.get();

                Logger.verbose(logTag, "retryRemoteConfigFetch attempts till now = " + attemptsTillNow);
                // Example: after the 1st request fails, attempts is 1 and the next fetch waits
                // 5000 ms. After the 2nd, attempts is 2 and the wait is 10000 ms. After the 3rd,
                // attempts is 3 and the cycle ends with null.
                if (attemptsTillNow < 3) {
                    // Only one retry may be pending at a time.
                    ConvivaTimerManager.cancelTimer(retryTask);
                    retryTask = ConvivaTimerManager.scheduleTimer("retryRemoteConfigFetch", (long) attemptsTillNow * 5000L,
                            TimeUnit.MILLISECONDS, this::fetchConfiguration);
                } else {
                    Logger.info(logTag, "Remote Config not applied as the " + 3 + " attempts are exhausted");
                    // Here we pass null that signifies the remote response not fetched
                    provideResult(null);
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, "Exception in retryRemoteConfigFetch :: " + e.getLocalizedMessage(), e);
            // If scheduling fails, the cycle ends and the callback gets null instead of being left
            // active.
            provideResult(null);
        }

    }

    /**
     * setup the executors to handle connection
     * to avoid simultaneous call we restrict the client calls to one
     */
    public void startFetch() {

        // The atomic switch from false to true lets only one caller start a cycle. Concurrent or
        // repeated calls are ignored until resetState.
        if (isFetchingActive.compareAndSet(false, true)) {

            Logger.verbose(logTag, "remoteConfigFetchExecutor started as isFetchingActive = " + isFetchingActive.get());

            performRequest(configuration.endpoint);

        } else {
            Logger.verbose(logTag, "remoteConfigFetchExecutor ignored as isFetchingActive = " + isFetchingActive.get());
        }
    }

}
