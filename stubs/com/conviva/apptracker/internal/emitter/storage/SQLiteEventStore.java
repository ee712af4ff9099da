// Stand-in for the Conviva app tracker's SQLiteEventStore (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.emitter.storage;

import android.content.Context;
import com.conviva.apptracker.emitter.EmitterEvent;
import com.conviva.apptracker.emitter.EventStore;
import com.conviva.apptracker.payload.Payload;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The event store of a tracker namespace, kept in memory in the order events arrive. */
public class SQLiteEventStore implements EventStore {
    private final LinkedHashMap<Long, Payload> events = new LinkedHashMap<>();
    private final String namespace;
    private long nextId = 1;

    public SQLiteEventStore(Context context, String namespace) {
        this.namespace = namespace;
    }

    @Override
    public synchronized void add(Payload payload) {
        events.put(nextId++, payload);
    }

    @Override
    public synchronized boolean removeEvents(List<Long> ids) {
        boolean removed = false;
        for (Long id : ids) {
            removed |= events.remove(id) != null;
        }
        return removed;
    }

    @Override
    public synchronized long getSize() {
        return events.size();
    }

    @Override
    public synchronized List<EmitterEvent> getEmittableEvents(int queryLimit) {
        List<EmitterEvent> out = new ArrayList<>();
        for (Map.Entry<Long, Payload> e : events.entrySet()) {
            if (out.size() >= queryLimit) {
                break;
            }
            out.add(new EmitterEvent(e.getValue(), e.getKey()));
        }
        return out;
    }

    /** The oldest events whose sizes add up to no more than the limit. */
    @Override
    public synchronized List<EmitterEvent> getEmittableEventsByByteLimit(int byteLimit) {
        List<EmitterEvent> out = new ArrayList<>();
        long total = 0;
        for (Map.Entry<Long, Payload> e : events.entrySet()) {
            total += e.getValue().getByteSize();
            if (total > byteLimit) {
                break;
            }
            out.add(new EmitterEvent(e.getValue(), e.getKey()));
        }
        return out;
    }

    @Override
    public void close() {
    }
}
