/*
 * Queues tracker payloads in an event store and sends them through a network connection, which is
 * either the one the builder supplies or an OkHttp-based one built from the builder's settings.
 * add stores a payload and, when no other pass is running, calls attemptEmit. attemptEmit reads
 * pending events, groups them into requests by byte limits and buffer size, sends them and deletes
 * their ids from the store. The emitting flag allows one emission pass at a time, and paused
 * blocks passes until resume. A batching timer is started or cancelled to defer batched sends, and
 * updateConfig replaces every setting and the connection in place.
 */
package com.conviva.apptracker.internal.emitter;

import android.content.Context;

import com.conviva.apptracker.emitter.BufferOption;
import com.conviva.apptracker.emitter.EmitterEvent;
import com.conviva.apptracker.emitter.EventStore;
import com.conviva.apptracker.internal.constants.TrackerConstants;
import com.conviva.apptracker.internal.emitter.storage.SQLiteEventStore;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.utils.Util;
import com.conviva.apptracker.network.HttpMethod;
import com.conviva.apptracker.network.NetworkConnection;
import com.conviva.apptracker.network.OkHttpNetworkConnection;
import com.conviva.apptracker.network.Protocol;
import com.conviva.apptracker.network.Request;
import com.conviva.apptracker.network.RequestCallback;
import com.conviva.apptracker.payload.Payload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class
Emitter {

    private final String TAG = Emitter.class.getSimpleName();
    private BufferOption bufferOption;
    private long requestByteLimit;
    private long postByteLimit;
    private final EventBatchingTimer batchingTimer;
    /**
     * Held in an AtomicReference so setHeaders can swap the whole map while getHeaders reads it
     * from another thread; after construction it is never null, because setHeaders turns null into
     * an empty map.
     */
    private final AtomicReference<Map<String, Object>> headers;
    private int requestTimeout;
    private int maxRetryCount;
    /**
     * Held in an AtomicReference so updateConfig can swap the connection while a pass that already
     * fetched it through getConnection keeps using the old one.
     */
    private final AtomicReference<NetworkConnection> connectionHolder = new AtomicReference<NetworkConnection>();
    private RequestCallback requestCallback;
    private OkHttpClient httpClient;
    private CookieJar cookieJar;
    private int eventBatchSize;
    private boolean sendAsync;
    private TrackerConstants.EncodingTechniques encodingTechnique;
    private boolean encodeEvents;
    private String customPath;
    /**
     * True while an emission pass runs; add and emit claim it with compareAndSet(false, true), so
     * a call that arrives during a pass skips sending instead of starting a second pass over the
     * same stored events.
     */
    private final AtomicBoolean emitting = new AtomicBoolean(false);
    /**
     * Set by pause and shutdown and cleared only by resume; attemptEmit checks it first, and each
     * recursive flush step checks it again.
     */
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private EnumSet tlsVersions;
    private Protocol protocol;
    private int retryCount;
    private EventStore eventStore;
    private int threadCount;
    private String endpoint;
    private HttpMethod httpMethod;
    private Set filters;
    private String appId;
    private boolean batchingEnabled;
    private final Context context;
    private boolean customConnection;

    private void setConnection(final NetworkConnection connection) {
         connectionHolder.set(connection);
    }

    // mode: 0 = on add, 1 = batching timer, 2 = flush until the store is empty
    private void attemptEmit(final NetworkConnection connection, final int mode) {
        try {
            Logger.debug(TAG, "attemptEmitAsync: isEmittingPaused=" + paused.get());
            if (paused.get()) {
                Logger.debug(TAG, "Emitter paused.");
                emitting.compareAndSet(true,false);
            } else {
                if (eventStore == null) {
                    Logger.debug(TAG, "EventStore not available in the Emitter.");
                    emitting.compareAndSet(true,false);
                } else if (eventStore.getSize() > 0) {
                    boolean flush = mode == 2;
                    List<Request> requests = new ArrayList<Request>();
                    Logger.debug(TAG, "is event batching enabled? " + batchingEnabled);
                    if (batchingEnabled) {
                        List<EmitterEvent> events = getBatchedEvents();
                        // True when every stored event fits in this batch: 30 stored and 30
                        // fetched gives true, while 500 stored and 200 fetched within the byte
                        // limit gives false.
                        final boolean readyToEmitEvents = (int) eventStore.getSize() <= events.size();
                        // On add, when all pending events fit in one batch, nothing is sent; the
                        // timer is started if idle and the flag is released so later events can
                        // join the same batch.
                        if (mode == 0 && readyToEmitEvents) {
                            batchingTimer.startIfIdle(this);
                            emitting.compareAndSet(true, false);
                            return ;
                        } else {
                            // A send is happening now, so any pending timer is cancelled; it is
                            // restarted below only when events remain beyond this batch and the
                            // pass is not a flush.
                            batchingTimer.cancelIfScheduled();
                            requests.addAll(buildBatchRequests(events, connection.getHttpMethod()));
                            if (!(flush || readyToEmitEvents)) {
                                batchingTimer.startTimer(this);
                            }

                        }
                    } else {
                        // Without batching, up to eventBatchSize events are read and buildRequests
                        // splits them by buffer size and byte limit.
                        List<EmitterEvent> events = eventStore.getEmittableEvents(eventBatchSize);
                        requests.addAll(buildRequests(events, connection.getHttpMethod()));
                    }
                    if (!requests.isEmpty()) {
                        connection.sendRequests(requests);
                        /* After sending the request remove eventIds from eventStore*/
                        for (Request e : requests) {
                            eventStore.removeEvents(e.emitterEventIds);
                        }
                    }
                    if (flush) {
                        // A flush repeats pass after pass, each removing one batch, until
                        // getSize() reaches 0 or the emitter is paused.
                        attemptEmit(connection, 2);
                    }
                } else {
                    Logger.debug(TAG, "EventStore is empty.");
                    emitting.compareAndSet(true,false);
                }
            }
        } catch (Exception ex) {
            Logger.error(TAG, "Exception caught in attemptEmitAsync :: " + ex.getLocalizedMessage());
        } finally {
            emitting.compareAndSet(true,false);
        }
    }

    /**
     * Builds the requests for one batched read, stamping every payload with one shared send time.
     */
    private Collection<Request> buildBatchRequests(final List<EmitterEvent> list,
                                                   final HttpMethod httpMethod) {
        List<Request> outList = new ArrayList<Request>();
        String sendTime = Util.getTimestamp();
        // With GET, each event becomes its own request, flagged oversize when it alone exceeds
        // requestByteLimit.
        if (httpMethod == HttpMethod.GET) {
            for (EmitterEvent e : list) {
                Payload payload = e.payload;
                Long eventId = e.eventId;
                addSendTime(payload, sendTime);
                boolean oversize = exceedsSingleLimit(payload, httpMethod);
                outList.add(new Request(payload, eventId, oversize));
            }
        } else {
            // With POST, all events go into a single request without a size check here; the size
            // bound comes from the byte-limited read in getBatchedEvents.
            List<Long> eventIds = new ArrayList<Long>();
            List<Payload> payloadList = new ArrayList<Payload>();
            for (EmitterEvent e : list) {
                Payload payload = e.payload;
                Long eventId = e.eventId;
                addSendTime(payload, sendTime);
                payloadList.add(payload);
                eventIds.add(eventId);
            }
            if (!payloadList.isEmpty()) {
                Request r = new Request(payloadList, eventIds);
                outList.add(r);
                Logger.debug(TAG, " add event " + r.emitterEventIds + " to request. " +
                        "Event size: " + r.payload.getByteSize());
            }
        }
        return outList;
    }

    /**
     * Reads as many events as fit within postByteLimit bytes.
     */
    private List<EmitterEvent> getBatchedEvents() {
        List<EmitterEvent> list = new ArrayList<EmitterEvent>(
                eventStore.getEmittableEventsByByteLimit((int) postByteLimit));
        int eventSize = (int) eventStore.getSize();
        // When no event fits the limit but the store is not empty, for example one event larger
        // than postByteLimit, one event is taken anyway so it can still be sent.
        if (list.isEmpty() && eventSize > 0) {
            list.addAll(eventStore.getEmittableEvents(1));
        }
        return list;
    }

    /**
     * Adds the payload, every listed payload, and, when the list is not empty, one byte per listed
     * payload plus a fixed 88; for example 100 plus two of 200 gives 100 + 400 + 2 + 88 = 590,
     * which is compared against byteLimit.
     */
    private boolean exceedsLimit(final Payload payload,
                                 final long byteLimit, final List<Payload> payloads) {
        long total = payload.getByteSize();
        for (final Payload item : payloads) {
            total += item.getByteSize();
        }
        total += (payloads.isEmpty()) ? 0 : payloads.size() + 88;

        return (total > byteLimit);
    }

    private boolean exceedsSingleLimit(final Payload payload, final HttpMethod method) {
        return exceedsLimitWith(payload, new ArrayList<Payload>(), method);
    }

    /**
     * GET payloads are measured against requestByteLimit, all other methods against postByteLimit.
     */
    private boolean exceedsLimitWith(final Payload payload, final List<Payload> payloads,
                                     final HttpMethod method) {

        boolean hasExceededLimit;

        if (method == HttpMethod.GET) {
            hasExceededLimit = exceedsLimit(payload, requestByteLimit, payloads);
        } else {
            hasExceededLimit = exceedsLimit(payload, postByteLimit, payloads);
        }
        return hasExceededLimit;
    }

    private void addSendTime(Payload p, String sendTime) {
        // Every payload in one request-building call gets the same timestamp under "stm".
        p.add("stm", sendTime);
    }

    public void setHeaders(final Map<String, Object> defaultHeaders) {
        headers.set((defaultHeaders != null) ? defaultHeaders : new HashMap<String, Object>() );
    }

    /**
     * Creates an SQLite store for the namespace only when none was set through the builder; later
     * calls keep the existing store.
     */
    public void initEventStore(final String namespace) {
        if (eventStore == null) {
            eventStore = new SQLiteEventStore(context, namespace);
        }
    }

    public void shutdown() {
        shutdownAndAwait(0);
    }

    /**
     * Pauses, closes the store and cancels the timer, then shuts down the executor from the static
     * Executor accessor only when timeout is positive; it returns the awaitTermination result,
     * true when there was no wait, and false if interrupted.
     */
    public boolean shutdownAndAwait(long timeout) {
        ExecutorService service;
        try {
            Logger.debug(TAG, "Shutting down emitter: isRunning=" + emitting.get());
            emitting.compareAndSet(true, false);
            Logger.debug(TAG, "Shutting down emitter: isEmittingPaused=" + paused.get());
            pause();

            if (eventStore != null) {
                eventStore.close();
            }
            batchingTimer.cancelIfScheduled();
            service = Executor.getExecutor();
            if (service != null && timeout > 0) {
                service.shutdown();
                boolean result = service.awaitTermination(timeout, TimeUnit.SECONDS);
                Logger.debug(TAG, "ConvivaScheduledThreadPoolExecutor is terminated: " + result);
                return result;
            } else {
                return true;
            }
        } catch (InterruptedException ex) {
            Logger.error(TAG, "Executor termination is interrupted: " + ex.getMessage());
        }
        return false;
    }

    /**
     * Replaces every setting from the builder and builds a new connection exactly as the
     * constructor does; an emission pass already running keeps the connection it fetched.
     */
    public void updateConfig(final EmitterBuilder builder) {
        this.requestCallback = builder.requestCallback;
        this.bufferOption = builder.bufferOption;
        this.protocol = builder.protocol;
        this.tlsVersions = builder.tlsVersions;
        this.retryCount = builder.retryCount;
        this.threadCount = builder.threadCount;
        this.eventBatchSize = builder.eventBatchSize;
        this.requestByteLimit = builder.requestByteLimit;
        this.postByteLimit = builder.postByteLimit;
        this.requestTimeout = builder.requestTimeout;
        this.httpClient = builder.httpClient;
        this.eventStore = builder.eventStore;
        this.sendAsync = builder.sendAsync;
        this.maxRetryCount = builder.maxRetryCount;
        this.batchingEnabled = builder.batchingEnabled;
        this.encodingTechnique = builder.encodingTechnique;
        this.encodeEvents = builder.encodeEvents;
        this.customPath = builder.customPath;
        // The filters are copied, so later changes to the builder's set do not reach this emitter.
        this.filters = new HashSet(builder.filters);
        this.endpoint = builder.endpoint;
        this.httpMethod = builder.httpMethod;
        this.appId = builder.appId;
        cookieJar = builder.cookieJar;

        if (builder.networkConnection == null) {
            customConnection = false;
            this.endpoint = this.endpoint.startsWith("http") ? this.endpoint :
                    ((builder.protocol == Protocol.HTTPS) ? "https://" : "http://") + this.endpoint;
            setConnection(new OkHttpNetworkConnection.OkHttpNetworkConnectionBuilder(this.endpoint, context)
                            .method(builder.httpMethod)
                            .tls(builder.tlsVersions)
                            .timeout(builder.requestTimeout)
                            .appId(builder.appId)
                            .client(builder.httpClient)
                            .cookieJar(builder.cookieJar)
                            .sendAsync(builder.sendAsync)
                            .encodingTechnique(builder.encodingTechnique)
                            .customPath(builder.customPath)
                            .encodeEvents(builder.encodeEvents)
                            .build());
        } else {
            customConnection = true;
            setConnection(builder.networkConnection);
        }
        final int pool_size = builder.executorPoolSize;
        // Only values above 2 change the executor thread count, so the builder default of 2 leaves
        // it as it is.
        if (pool_size > 2) {
            Executor.setThreadCount(pool_size);
        }
        setHeaders(builder.headers);
        Logger.info(TAG, "Emitter updated successfully!");
    }

    /**
     * eventStore must already be set, through the builder or initEventStore, because both branches
     * call it without a check.
     */
    public void add(final Payload payload, final boolean isPersist, final boolean immediately) {
        if (isPersist) {
            eventStore.add(payload);
            // A persisted payload starts a pass only if no pass is running; with immediately the
            // pass is a flush (mode 2), otherwise mode 0, which may just arm the batching timer.
            if (emitting.compareAndSet(false, true)) {
                final int mode = (immediately) ? 2 : 0;
                try {
                    attemptEmit(getConnection(), mode);
                } catch (Throwable e) {
                    Logger.error(TAG,"Received error during emission process : " + e.getLocalizedMessage());
                } finally {
                    emitting.set(false);
                }
            }
        } else {
            // Not persisting only stores the payload; it is sent by a later add, emit, flush or
            // timer pass.
            eventStore.add(payload);
        }
    }

    /**
     * With POST, events are cut into slices of bufferOption.getCode() events, and each slice is
     * split further when its running size would pass postByteLimit; with a code of 10 and 25
     * events the slices hold 10, 10 and 5.
     */
    protected List<Request> buildRequests(final List<EmitterEvent> list, final HttpMethod httpMethod) {
        List<Request> outList = new ArrayList<Request>();
        String currentTime = Util.getTimestamp();
        if (httpMethod == HttpMethod.GET) {
            for (EmitterEvent e : list) {
                Payload payload = e.payload;
                Long eventId = e.eventId;
                addSendTime(payload, currentTime);
                boolean oversize = exceedsSingleLimit(payload, httpMethod);
                outList.add(new Request(payload, eventId, oversize));
            }
        } else {
            for (int i = 0; i < list.size(); i += bufferOption.getCode()) {
                List<Payload> payloadList = new ArrayList<Payload>();
                List<Long> eventIds = new ArrayList<Long>();
                for (int j = i; j < i + bufferOption.getCode() && j < list.size(); j++) {
                    EmitterEvent emitterEvent = list.get(j);
                    Payload payload = emitterEvent.payload;
                    Long eventId = emitterEvent.eventId;
                    addSendTime(payload, currentTime);
                    // A payload too large on its own is sent alone and flagged oversize, leaving
                    // the open group unchanged.
                    if (exceedsSingleLimit(payload, httpMethod)) {
                        outList.add(new Request(payload, eventId, true));
                    } else if (exceedsLimitWith(payload, payloadList, httpMethod)) {
                        outList.add(new Request(payloadList, eventIds));
                        payloadList = new ArrayList<Payload>();
                        eventIds = new ArrayList<Long>();
                        payloadList.add(payload);
                        eventIds.add(eventId);
                    } else {
                        payloadList.add(payload);
                        eventIds.add(eventId);
                    }
                }
                // Whatever remains open at the end of a slice becomes its own request.
                if (!payloadList.isEmpty()) {
                    outList.add(new Request(payloadList, eventIds));
                }
            }
        }
        return outList;
    }

    public void flush() {
        emit(2);
    }

    /**
     * Runs one pass in the given mode unless another pass holds the emitting flag, in which case
     * the call does nothing.
     */
    public void emit(int mode) {
        if (emitting.compareAndSet(false, true)) {
            try {
                attemptEmit(getConnection(), mode);
            } catch (Throwable e) {
                Logger.error(TAG, "Received error during emission process : " + e.getLocalizedMessage());
            } finally {
                emitting.set(false);
            }
        }
    }

    public boolean isBatchingEnabled() {
        return batchingEnabled;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public BufferOption getBufferOption() {
        return bufferOption;
    }

    public long getRequestByteLimit() {
        return requestByteLimit;
    }

    public long getPostByteLimit() {
        return postByteLimit;
    }

    public Map getHeaders() {
        return headers.get();
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public NetworkConnection getConnection() {
        return connectionHolder.get();
    }

    public RequestCallback getRequestCallback() {
        return requestCallback;
    }

    public int getEventBatchSize() {
        return eventBatchSize;
    }

    public boolean isAsync() {
        return sendAsync;
    }

    public Set getFilters() {
        return filters;
    }

    /**
     * Takes effect at the next paused check in attemptEmit, so sending in progress at that moment
     * still finishes.
     */
    public void pause() {
        paused.set(true);
    }

    public void cancelBatchTimer() {
        batchingTimer.cancelIfScheduled();
    }

    public void resume() {
        // Flushes only when the emitter was paused, so calling resume on a running emitter does
        // nothing.
        if (paused.compareAndSet(true, false)) {
            flush();
        }
    }

    /**
     * Copies the builder's settings, resolves the endpoint and builds the connection; the event
     * store stays null unless the builder supplied one.
     */
    private Emitter(Context context, final String url, final EmitterBuilder builder) {
        this.headers = new AtomicReference<Map<String, Object>>();
        this.batchingTimer = new EventBatchingTimer();
        this.context = context;
        this.requestCallback = builder.requestCallback;
        this.bufferOption = builder.bufferOption;
        this.protocol = builder.protocol;
        this.tlsVersions = builder.tlsVersions;
        this.retryCount = builder.retryCount;
        this.threadCount = builder.threadCount;
        this.eventBatchSize = builder.eventBatchSize;
        this.requestByteLimit = builder.requestByteLimit;
        this.postByteLimit = builder.postByteLimit;
        this.requestTimeout = builder.requestTimeout;
        this.httpClient = builder.httpClient;
        this.eventStore = builder.eventStore;
        this.sendAsync = builder.sendAsync;
        this.maxRetryCount = builder.maxRetryCount;
        this.batchingEnabled = builder.batchingEnabled;
        this.encodingTechnique = builder.encodingTechnique;
        this.encodeEvents = builder.encodeEvents;
        this.customPath = builder.customPath;
        this.filters = new HashSet(builder.filters);
        this.endpoint = url;
        this.httpMethod = builder.httpMethod;
        this.appId = builder.appId;

        if (builder.networkConnection == null) {
            customConnection = false;
            this.endpoint = url.startsWith("http") ? url :
                    ((builder.protocol == Protocol.HTTPS) ? "https://" : "http://") + url;
            setConnection(new OkHttpNetworkConnection.OkHttpNetworkConnectionBuilder(this.endpoint, context)
                            .method(builder.httpMethod)
                            .tls(builder.tlsVersions)
                            .timeout(builder.requestTimeout)
                            .client(builder.httpClient)
                            .cookieJar(builder.cookieJar)
                            .sendAsync(builder.sendAsync)
                            .appId(builder.appId)
                            .encodingTechnique(builder.encodingTechnique)
                            .encodeEvents(builder.encodeEvents)
                            .customPath(builder.customPath)
                            .build());
        } else {
            customConnection = true;
            setConnection(builder.networkConnection);
        }

        final int pool_size = builder.executorPoolSize;
        if (pool_size > 2) {
            Executor.setThreadCount(pool_size);
        }
        setHeaders(builder.headers);
        Logger.info(TAG, "Emitter created successfully!");
    }

    /**
     * Defaults are POST, batching on, DefaultGroup buffering, HTTP, TLS 1.2, GZIP encoding, 40000
     * bytes per GET request and 250000 bytes per POST batch.
     */
    public static class EmitterBuilder {

        RequestCallback requestCallback;
        HttpMethod httpMethod = HttpMethod.POST;
        BufferOption bufferOption = BufferOption.DefaultGroup;
        Protocol protocol = Protocol.HTTP;
        EnumSet tlsVersions = EnumSet.of(TLSVersion.TLSv1_2);
        int retryCount = 5;
        int eventBatchSize = 250;
        int threadCount = 5;
        long requestByteLimit = 40000L;
        boolean batchingEnabled = true;
        long postByteLimit = 250000L;
        private int requestTimeout = 30;
        OkHttpClient httpClient;
        CookieJar cookieJar;
        int executorPoolSize = 2;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        String appId;
        NetworkConnection networkConnection;
        boolean sendAsync;
        EventStore eventStore;
        int maxRetryCount = 5;
        /**
         * Starts from the default filter set, copied so that changing it does not alter the
         * defaults.
         */
        Set filters = new HashSet(com.conviva.apptracker.emitter.Util.getDefaultFilters());
        final Context context;
        final String endpoint;
        Map headers;
        TrackerConstants.EncodingTechniques encodingTechnique = TrackerConstants.EncodingTechniques.Gzip;
        boolean encodeEvents = true;
        String customPath;

        public EmitterBuilder(Context context, final String url) {
            this.context = context;
            endpoint = url;
        }

        public EmitterBuilder setBatchingEnabled(boolean val) { batchingEnabled = val; return this; }

        public EmitterBuilder setMaxRetryCount(int val) { maxRetryCount = val; return this; }

        public Emitter build() {
            return new Emitter(context, endpoint,  this);
        }

        public EmitterBuilder setRequestByteLimit(long val) { requestByteLimit = val; return this; }

        public EmitterBuilder setPostByteLimit(long val) { postByteLimit = val; return this; }

        public EmitterBuilder setRequestCallback(RequestCallback val) { requestCallback = val; return this; }

        public EmitterBuilder setHttpClient(OkHttpClient val) { httpClient = val; return this;  }

        public EmitterBuilder setCookieJar(CookieJar val) { cookieJar = val; return this; }

        public EmitterBuilder setAppId(final String val) { appId = val; return this; }

        public EmitterBuilder setHeaders(Map val) { headers = val; return this; }

        public  EmitterBuilder setCustomPath(final String val) { customPath = val; return this; }

        public EmitterBuilder setEncodingTechnique(TrackerConstants.EncodingTechniques val) { encodingTechnique = val; return this; }

        public EmitterBuilder setEventStore(EventStore val) { eventStore = val; return this; }

        public EmitterBuilder setEncodeEvents(boolean val) { encodeEvents = val; return this; }

        public EmitterBuilder setHttpMethod(HttpMethod val) { httpMethod = val; return this; }

        public EmitterBuilder setNetworkConnection(NetworkConnection val) { networkConnection = val; return this; }

        public EmitterBuilder setBufferOption(BufferOption val) { bufferOption = val; return this; }

        public EmitterBuilder setProtocol(Protocol val) { protocol = val; return this; }

        public EmitterBuilder setEventBatchSize(final int val) { eventBatchSize = val; return this; }

        public EmitterBuilder setSendAsync(boolean val) { sendAsync = val; return this; }

        public EmitterBuilder setExecutorPoolSize(final int val) { executorPoolSize = val; return this; }

        /**
         * Copies the given set, so later changes by the caller are not seen.
         */
        public EmitterBuilder setFilters(Set filters) { this.filters = new HashSet<>(filters); return this; }


    }
}
