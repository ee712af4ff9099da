/*
 * Read-only view of emitter settings: GET and POST byte limits, retry count, store, callback,
 * buffer option, headers, batch size, batching flag, thread count, filters and async mode.
 */
package com.conviva.apptracker.internal.emitter;

import com.conviva.apptracker.emitter.BufferOption;
import com.conviva.apptracker.emitter.EventStore;
import com.conviva.apptracker.network.RequestCallback;

import java.util.Map;
import java.util.Set;

public interface EmitterConfigurationInterface {
    long getPostByteLimit();
    int getMaxRetryCount();
    long getRequestByteLimit();
    EventStore getEventStore();
    RequestCallback getRequestCallback();
    BufferOption getBufferOption();
    Map getHeaders();
    int getEventBatchSize();
    boolean isBatchingEnabled();
    int getThreadCount();
    Set getFilters();
    boolean isAsync();
}
