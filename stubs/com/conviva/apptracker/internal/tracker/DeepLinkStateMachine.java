// Stand-in for the Conviva app tracker's DeepLinkStateMachine (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.event.DeepLinkReceived;
import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.event.ScreenView;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;
import java.util.Collections;
import java.util.List;

/** The last link the app was opened from; it is added to the screen view that follows. */
class DeepLinkStateMachine implements StateMachine {
    @Override
    public Object transition(Event event, Object currentState) {
        if (event instanceof DeepLinkReceived) {
            return event;
        }
        return event instanceof ScreenView ? null : currentState;
    }

    @Override
    public List<SelfDescribingJson> entities(InspectableEvent event, Object state) {
        if (state == null || !"spm/sv/1-0-0".equals(event.getSchema())) {
            return null;
        }
        DeepLinkReceived link = (DeepLinkReceived) state;
        return Collections.singletonList(new SelfDescribingJson("spm/dl/1-0-0", link.getDataPayload()));
    }
}
