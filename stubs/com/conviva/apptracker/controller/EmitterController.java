// Stand-in for the Conviva app tracker's EmitterController (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.controller;

import com.conviva.apptracker.internal.emitter.EmitterConfigurationInterface;

public interface EmitterController extends EmitterConfigurationInterface {
}
