// Stand-in for the Conviva app tracker's RemoteConfigState (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.internal.remoteconfiguration.FetchedConfigurationBundle;

/** The remote configuration a tracker last applied, and where it came from. */
public class RemoteConfigState {
    private FetchedConfigurationBundle bundle;
    private String source;

    public RemoteConfigState(FetchedConfigurationBundle bundle, String source) {
        update(bundle, source);
    }

    public synchronized void update(FetchedConfigurationBundle bundle, String source) {
        this.bundle = bundle;
        this.source = source;
    }

    public synchronized FetchedConfigurationBundle getBundle() {
        return bundle;
    }

    public synchronized String getSource() {
        return source;
    }
}
