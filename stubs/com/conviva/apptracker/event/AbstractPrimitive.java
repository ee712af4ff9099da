// Stand-in for the Conviva app tracker's AbstractPrimitive (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.ArrayList;
import java.util.List;

/** An event sent under its name, with its fields at the top of the payload. */
public abstract class AbstractPrimitive implements Event {
    private final List<SelfDescribingJson> contexts = new ArrayList<>();

    public abstract String getName();

    @Override
    public List<SelfDescribingJson> getContexts() {
        return contexts;
    }

    @Override
    public Long getTrueTimestamp() {
        return null;
    }

    @Override
    public void beginProcessing(Tracker tracker) {
    }

    @Override
    public void endProcessing(Tracker tracker) {
    }
}
