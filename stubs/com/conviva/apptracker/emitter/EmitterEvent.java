// Stand-in for the Conviva app tracker's EmitterEvent (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.emitter;

import com.conviva.apptracker.payload.Payload;

/** A stored event waiting to be sent, with its id in the store. */
public class EmitterEvent {
    public final Payload payload;
    public final long eventId;

    public EmitterEvent(Payload payload, long eventId) {
        this.payload = payload;
        this.eventId = eventId;
    }
}
