// Stand-in for the Conviva app tracker's ConfigurationProvider (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.remoteconfiguration;

import android.content.Context;
import android.util.Pair;
import androidx.core.util.Consumer;
import com.conviva.apptracker.configuration.ControlledIngestion;
import com.conviva.apptracker.configuration.RemoteConfiguration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands out a tracker's configuration. No remote configuration service is reachable here, so the
 * configuration is the default one the app gave, and a fetch reports that none was found.
 */
public class ConfigurationProvider {
    public final AtomicReference<FetchedConfigurationBundle> cachedConfiguration = new AtomicReference<>();
    private final RemoteConfiguration remoteConfiguration;
    private final FetchedConfigurationBundle defaultBundle;

    public ConfigurationProvider(RemoteConfiguration remoteConfiguration, String appName, String serviceIdentifier,
            List<ConfigurationBundle> defaultBundles) {
        this.remoteConfiguration = remoteConfiguration;
        this.defaultBundle = new FetchedConfigurationBundle(defaultBundles, ControlledIngestion.create(), 1800);
    }

    public Pair<FetchedConfigurationBundle, Pair<ConfigurationState, String>> retrieveConfiguration(Context context) {
        FetchedConfigurationBundle cached = cachedConfiguration.get();
        if (cached != null) {
            return new Pair<>(cached, new Pair<>(ConfigurationState.CACHED, "Cached config is applied."));
        }
        return new Pair<>(defaultBundle, new Pair<>(ConfigurationState.DEFAULT, "Default config is applied."));
    }

    public void fetchRemoteConfiguration(Context context,
            Consumer<Pair<FetchedConfigurationBundle, Pair<ConfigurationState, String>>> onFetched) {
        onFetched.accept(new Pair<>(null,
                new Pair<>(ConfigurationState.INVALID, "Remote config is not applied since remote config is null.")));
    }

    public void clearCache(Context context) {
        cachedConfiguration.set(null);
    }
}
