// Stand-in for the Conviva app tracker's StateManager (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Runs the tracker's state machines over each event tracked. */
public class StateManager {
    private final Map<String, StateMachine> machines = new LinkedHashMap<>();
    private final Map<String, Object> states = new HashMap<>();
    private TrackerStateSnapshot snapshot = new TrackerStateSnapshot();

    public synchronized void addStateMachine(Object machine, String name) {
        machines.put(name, (StateMachine) machine);
    }

    public synchronized void removeStateMachine(String name) {
        machines.remove(name);
        states.remove(name);
    }

    public synchronized TrackerStateSnapshot getTrackerState(Event event) {
        snapshot = new TrackerStateSnapshot();
        for (Map.Entry<String, StateMachine> entry : machines.entrySet()) {
            Object state = entry.getValue().transition(event, states.get(entry.getKey()));
            states.put(entry.getKey(), state);
            snapshot.states.put(entry.getKey(), state);
        }
        return snapshot;
    }

    public synchronized List<SelfDescribingJson> getContexts(InspectableEvent event) {
        List<SelfDescribingJson> contexts = new ArrayList<>();
        for (Map.Entry<String, StateMachine> entry : machines.entrySet()) {
            List<SelfDescribingJson> entities = entry.getValue().entities(event, snapshot.states.get(entry.getKey()));
            if (entities != null) {
                contexts.addAll(entities);
            }
        }
        return contexts;
    }

    /** The state machines here only add contexts, so an event's own values stay as they are. */
    public void addPayloadValuesToEvent(TrackerEvent event) {
    }
}
