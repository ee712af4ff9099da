// Stand-in for the Conviva app tracker's GlobalContext (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.globalcontexts;

import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;
import java.util.ArrayList;
import java.util.List;

/** Contexts added to every event that a tracker sends. */
public class GlobalContext {
    private final List<SelfDescribingJson> contexts;

    public GlobalContext(List<SelfDescribingJson> contexts) {
        this.contexts = new ArrayList<>(contexts);
    }

    public List<SelfDescribingJson> generateContexts(InspectableEvent event) {
        return new ArrayList<>(contexts);
    }
}
