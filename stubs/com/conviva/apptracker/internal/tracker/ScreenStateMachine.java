// Stand-in for the Conviva app tracker's ScreenStateMachine (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.event.ScreenView;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The screen the user is on, from ScreenView events. */
class ScreenStateMachine implements StateMachine {
    @Override
    public Object transition(Event event, Object currentState) {
        return event instanceof ScreenView ? event : currentState;
    }

    @Override
    public List<SelfDescribingJson> entities(InspectableEvent event, Object state) {
        if (state == null) {
            return null;
        }
        ScreenView screen = (ScreenView) state;
        Map<String, Object> data = new HashMap<>();
        data.put("name", screen.name);
        data.put("id", screen.id);
        return Collections.singletonList(new SelfDescribingJson("spm/sc/1-0-0", data));
    }
}
