// Stand-in for the Conviva app tracker's Controller (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal;

import com.conviva.apptracker.internal.tracker.ServiceProvider;

/** Base of the controllers that expose one part of a tracker's setup. */
public class Controller {
    protected final ServiceProvider serviceProvider;

    public Controller(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
