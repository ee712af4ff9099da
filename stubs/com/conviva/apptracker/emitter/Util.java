// Stand-in for the Conviva app tracker's Util (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.emitter;

import com.conviva.apptracker.event.AbstractPrimitive;
import com.conviva.apptracker.event.AbstractSelfDescribing;
import com.conviva.apptracker.event.Event;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Which events the emitter sends at once instead of batching. */
public final class Util {
    private Util() {
    }

    /** Events sent at once: lifecycle changes and crashes. */
    public static Set<String> getDefaultUrgentEvents() {
        return new HashSet<>(Arrays.asList("spm/fg/1-0-0", "spm/bg/1-0-0", "cv/cr/1-0-0"));
    }

    public static Set<String> getDefaultFilters() {
        return getDefaultUrgentEvents();
    }

    public static boolean isUrgent(Event event, Set filters) {
        String key = event instanceof AbstractSelfDescribing ? ((AbstractSelfDescribing) event).getSchema()
                : event instanceof AbstractPrimitive ? ((AbstractPrimitive) event).getName() : null;
        return key != null && filters != null && filters.contains(key);
    }
}
