// Stand-in for the Conviva app tracker's DiagnosticInfo (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import com.conviva.apptracker.internal.tracker.RemoteConfigState;
import java.util.HashMap;
import java.util.Map;

/** A diagnostic report of the tracker itself; EventLimiter caps how many are sent. */
public class DiagnosticInfo extends AbstractSelfDescribing {
    /** Lets through at most the configured number of diagnostic events while enabled. */
    public static final class EventLimiter {
        private static EventLimiter instance;
        private boolean enabled;
        private int limit;
        private int sent;
        private RemoteConfigState remoteConfigState;

        public static synchronized EventLimiter getInstance() {
            if (instance == null) {
                instance = new EventLimiter();
            }
            return instance;
        }

        public static synchronized void reset() {
            instance = null;
        }

        public synchronized void configure(boolean enabled, int limit) {
            this.enabled = enabled;
            this.limit = limit;
        }

        public synchronized void updateRemoteConfig(RemoteConfigState state) {
            remoteConfigState = state;
        }

        public synchronized boolean allow() {
            if (!enabled || sent >= limit) {
                return false;
            }
            sent++;
            return true;
        }
    }

    private final Map<String, Object> payload;

    public DiagnosticInfo(Map<String, Object> payload) {
        this.payload = new HashMap<>(payload);
    }

    @Override
    public String getSchema() {
        return "iglu:com.conviva/di/jsonschema/1-0-4";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        return payload;
    }
}
