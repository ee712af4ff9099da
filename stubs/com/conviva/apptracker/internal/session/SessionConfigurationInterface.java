// Stand-in for the Conviva app tracker's SessionConfigurationInterface (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.session;

import com.conviva.apptracker.util.TimeMeasure;

public interface SessionConfigurationInterface {
    TimeMeasure getBackgroundTimeout();

    TimeMeasure getForegroundTimeout();
}
