// Stand-in for the Conviva app tracker's TraceparentGenerationController (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.controller;

import com.conviva.apptracker.internal.traceparent.TraceparentGenerationConfigurationInterface;

public interface TraceparentGenerationController extends TraceparentGenerationConfigurationInterface {
}
