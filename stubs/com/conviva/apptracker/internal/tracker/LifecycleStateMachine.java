// Stand-in for the Conviva app tracker's LifecycleStateMachine (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.event.Background;
import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.event.Foreground;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Whether the app is in the foreground, from Foreground and Background events. */
class LifecycleStateMachine implements StateMachine {
    @Override
    public Object transition(Event event, Object currentState) {
        if (event instanceof Foreground) {
            return Boolean.TRUE;
        }
        if (event instanceof Background) {
            return Boolean.FALSE;
        }
        return currentState;
    }

    @Override
    public List<SelfDescribingJson> entities(InspectableEvent event, Object state) {
        Map<String, Object> data = new HashMap<>();
        data.put("isVisible", state == null || (Boolean) state);
        return Collections.singletonList(new SelfDescribingJson("spm/lc/1-0-0", data));
    }
}
