// Stand-in for the Conviva app tracker's ConfigurationBundle (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.remoteconfiguration;

import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.NetworkConfiguration;
import java.util.ArrayList;
import java.util.List;

/** The configurations of one tracker namespace. */
public class ConfigurationBundle {
    public final String namespace;
    public final String serviceIdentifier;
    public final NetworkConfiguration networkConfiguration;
    private final List<Configuration> configurations = new ArrayList<>();

    /**
     * Without a network configuration the bundle gets one for the service's collector host, which
     * the stand-in connection never reaches.
     */
    public ConfigurationBundle(String namespace, String serviceIdentifier, Configuration[] configurations) {
        this.namespace = namespace;
        this.serviceIdentifier = serviceIdentifier;
        NetworkConfiguration network = null;
        for (Configuration c : configurations) {
            this.configurations.add(c);
            if (c instanceof NetworkConfiguration) {
                network = (NetworkConfiguration) c;
            }
        }
        if (network == null) {
            network = new NetworkConfiguration(serviceIdentifier + ".collector.invalid");
            this.configurations.add(network);
        }
        this.networkConfiguration = network;
    }

    public List<Configuration> getConfigurations() {
        return configurations;
    }
}
