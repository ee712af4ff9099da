// Stand-in for the Conviva app tracker's AbstractSelfDescribing (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.ArrayList;
import java.util.List;

/** An event sent as data with the schema that describes it. */
public abstract class AbstractSelfDescribing implements Event {
    private final List<SelfDescribingJson> contexts = new ArrayList<>();
    private Long trueTimestamp;

    public abstract String getSchema();

    @Override
    public List<SelfDescribingJson> getContexts() {
        return contexts;
    }

    @Override
    public Long getTrueTimestamp() {
        return trueTimestamp;
    }

    public void setTrueTimestamp(Long trueTimestamp) {
        this.trueTimestamp = trueTimestamp;
    }

    @Override
    public void beginProcessing(Tracker tracker) {
    }

    @Override
    public void endProcessing(Tracker tracker) {
    }
}
