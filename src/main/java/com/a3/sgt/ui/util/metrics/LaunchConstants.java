/*
 * Outcome labels for the concurrent metric. toString returns OK, KO, or the Spanish Cancelar for
 * CANCEL, rather than the constant name.
 */
package com.a3.sgt.ui.util.metrics;

import androidx.annotation.NonNull;

public final class LaunchConstants {

    public enum ConcurrentMetricType {
        OK("OK"),
        KO("KO"),
        CANCEL("Cancelar");

        private final String launchKey;

        ConcurrentMetricType(String launchKey) {
            this.launchKey = launchKey;
        }

        @NonNull
        @Override
        public String toString() {
            return this.launchKey;
        }
    }
}
