// Stand-in for the Conviva app tracker's StateMachine (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;
import java.util.List;

/** Keeps a piece of state from the events tracked and turns it into contexts. */
interface StateMachine {
    /** The state after the event; the current state when the event does not concern it. */
    Object transition(Event event, Object currentState);

    /** Contexts for an event in the given state, or null. */
    List<SelfDescribingJson> entities(InspectableEvent event, Object state);
}
