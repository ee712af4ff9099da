// Stand-in for the Conviva app tracker's TrackerConstants (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.constants;

public final class TrackerConstants {
    public enum EncodingTechniques {
        None("none"), Gzip("gzip");

        private final String value;

        EncodingTechniques(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** How a local setting combines with the remote one. */
    public enum ConfigPreference {
        MERGE, LOCAL, REMOTE;

        public int getValue() {
            return ordinal();
        }
    }

    private TrackerConstants() {
    }
}
