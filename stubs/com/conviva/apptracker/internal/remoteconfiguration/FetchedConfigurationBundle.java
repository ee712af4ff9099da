// Stand-in for the Conviva app tracker's FetchedConfigurationBundle (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.remoteconfiguration;

import com.conviva.apptracker.configuration.ControlledIngestion;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/** A remote configuration as fetched: the bundles per namespace, ingestion and refresh interval. */
public class FetchedConfigurationBundle {
    public final String configKey;
    public final List<ConfigurationBundle> configurationBundle;
    public final ControlledIngestion controlledIngestion;
    public final int cacheRefreshInterval;

    public FetchedConfigurationBundle(List<ConfigurationBundle> bundles, ControlledIngestion ingestion,
            int cacheRefreshInterval) {
        this.configKey = null;
        this.configurationBundle = new ArrayList<>(bundles);
        this.controlledIngestion = ingestion;
        this.cacheRefreshInterval = cacheRefreshInterval;
    }

    /** A server response carries no tracker bundles that this stand-in can read; only its interval. */
    public FetchedConfigurationBundle(String configKey, JSONObject response) {
        this.configKey = configKey;
        this.configurationBundle = new ArrayList<>();
        this.controlledIngestion = ControlledIngestion.create();
        this.cacheRefreshInterval = response.optInt("cacheRefreshInterval", 1800);
    }
}
