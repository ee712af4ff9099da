// Stand-in for the Conviva app tracker's EventStore (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.emitter;

import com.conviva.apptracker.payload.Payload;
import java.util.List;

/** Where events wait until the emitter sends them. */
public interface EventStore {
    void add(Payload payload);

    boolean removeEvents(List<Long> ids);

    long getSize();

    List<EmitterEvent> getEmittableEvents(int queryLimit);

    List<EmitterEvent> getEmittableEventsByByteLimit(int byteLimit);

    void close();
}
