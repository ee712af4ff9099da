/*
 * Carries the emitter settings: buffering, batching, byte limits, thread count, and the set of
 * urgent event names. Most fields are public and set directly. The JSON constructor first applies
 * the defaults, including a copy of the library's default urgent events, and then reads only the
 * "batching" object. An exception there is logged, and the fields assigned before it keep their
 * new values. The interface getters return these fields as they are.
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.emitter.BufferOption;
import com.conviva.apptracker.emitter.EventStore;
import com.conviva.apptracker.emitter.Util;
import com.conviva.apptracker.internal.emitter.EmitterConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.network.RequestCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Configuration to customize Emitter behavior.
 */
public class EmitterConfiguration implements Configuration, EmitterConfigurationInterface {
    @NonNull
    public BufferOption bufferOption = BufferOption.Single;
    @Nullable
    public EventStore eventStore;
    @Nullable
    public RequestCallback requestCallback;
    @Nullable
    public Map<Integer, Boolean> customRetryForStatusCodes;
    public int emitRange = 5;
    public int threadPoolSize = 2;
    public long byteLimitGet = 40000;
    public boolean batchingEnabled = true;
    public long byteLimitPost = 250000;
    public boolean serverAnonymisation = false;
    public boolean disableEventCaching;
    public int batchingInterval = 5;
    /**
     * Filled from Util's defaults in the no-arg constructor. A "urgentEvents" array in the JSON
     * replaces it.
     */
    public Set<String> urgentEvents;

    public EmitterConfiguration() {
        urgentEvents = new HashSet<>(Util.getDefaultUrgentEvents());
    }

    public EmitterConfiguration(JSONObject jsonObj) {
        this();

        try {
            applyBatchingConfig(jsonObj);
        } catch (Exception e) {
            Logger.error(this.getClass().getSimpleName(), "Fail to apply EmitterConfiguration: " + e.getLocalizedMessage());
        }
    }

    @Override
    public long getPostByteLimit() {
        return byteLimitPost;
    }

    @Override
    public int getMaxRetryCount() {
        return batchingInterval;
    }

    @Override
    public long getRequestByteLimit() {
        return byteLimitGet;
    }

    @Override
    public EventStore getEventStore() {
        return eventStore;
    }

    @Override
    public RequestCallback getRequestCallback() {
        return requestCallback;
    }

    @Override
    public BufferOption getBufferOption() {
        return bufferOption;
    }

    @Override
    public Map getHeaders() {
        return customRetryForStatusCodes;
    }

    @Override
    public int getEventBatchSize() {
        return emitRange;
    }

    @Override
    public boolean isBatchingEnabled() {
        return batchingEnabled;
    }

    @Override
    public int getThreadCount() {
        return threadPoolSize;
    }

    @Override
    public Set getFilters() {
        return urgentEvents;
    }

    @Override
    public boolean isAsync() {
        return serverAnonymisation;
    }

    private void applyBatchingConfig(JSONObject jsonObj) {
        JSONObject batchingJson = jsonObj.optJSONObject("batching");

        // Without a "batching" object, every field keeps its constructor default.
        if (batchingJson != null) {
            batchingEnabled = batchingJson.optBoolean("enabled", true);

            long byteLimitPostInKB = batchingJson.optLong("byteLimitPostInKB");
            // optLong gives 0 for a missing or non-numeric key, so the fallback applies. For
            // example, byteLimitPostInKB 100 gives 100000 bytes. A missing key gives 250000 when
            // batching is enabled and 40000 when it is disabled.
            long defaultValue = batchingEnabled ? 250000 : 40000;
            byteLimitPost = byteLimitPostInKB > 0 ? 1000 * byteLimitPostInKB : defaultValue;

            // This value is in seconds, as the key name shows. getMaxRetryCount returns this
            // field.
            batchingInterval = batchingJson.optInt("batchingIntervalInSec", 5);

            JSONArray jsonArray = batchingJson.optJSONArray("urgentEvents");

            // A present array, even an empty one, replaces the default urgent events. Empty
            // strings are skipped.
            if (jsonArray != null) {
                this.urgentEvents = new HashSet<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String event = jsonArray.optString(i);
                    if (!event.isEmpty())
                        this.urgentEvents.add(event);
                }
            }
        }
    }
}
