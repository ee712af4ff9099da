/*
 * Exposes the emitter's settings read-only through the EmitterController interface, looking the
 * emitter up through the service provider's tracker on each call instead of keeping a reference.
 * getThreadCount reads the Executor's thread count rather than the emitter's.
 */
package com.conviva.apptracker.internal.emitter;

import androidx.annotation.RestrictTo;

import com.conviva.apptracker.controller.EmitterController;
import com.conviva.apptracker.emitter.BufferOption;
import com.conviva.apptracker.emitter.EventStore;
import com.conviva.apptracker.internal.Controller;
import com.conviva.apptracker.internal.tracker.ServiceProvider;
import com.conviva.apptracker.network.RequestCallback;

import java.util.Map;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EmitterControllerImpl extends Controller implements EmitterController {

    /**
     * A fresh lookup on each call means an emitter replaced on the tracker is seen by the next
     * getter call.
     */
    private Emitter getEmitter() {
        return serviceProvider.getTracker().getEmitter();
    }

    protected EmitterControllerImpl(ServiceProvider serviceProvider) {
        super(serviceProvider);
    }

    @Override
    public long getPostByteLimit() {
        return this.getEmitter().getPostByteLimit();
    }

    @Override
    public int getMaxRetryCount() {
        return this.getEmitter().getMaxRetryCount();
    }

    @Override
    public long getRequestByteLimit() {
        return this.getEmitter().getRequestByteLimit();
    }

    @Override
    public EventStore getEventStore() {
        return this.getEmitter().getEventStore();
    }

    @Override
    public RequestCallback getRequestCallback() {
        return this.getEmitter().getRequestCallback();
    }

    @Override
    public BufferOption getBufferOption() {
        return this.getEmitter().getBufferOption();
    }

    @Override
    public Map getHeaders() {
        return this.getEmitter().getHeaders();
    }

    @Override
    public int getEventBatchSize() {
        return this.getEmitter().getEventBatchSize();
    }

    @Override
    public boolean isBatchingEnabled() {
        return this.getEmitter().isBatchingEnabled();
    }

    @Override
    public int getThreadCount() {
        // Comes from the Executor, whose thread count changes only when a builder's
        // executorPoolSize is above 2.
        return Executor.getThreadCount();
    }

    @Override
    public Set getFilters() {
        return this.getEmitter().getFilters();
    }

    @Override
    public boolean isAsync() {
        return this.getEmitter().isAsync();
    }
}
