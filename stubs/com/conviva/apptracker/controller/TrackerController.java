// Stand-in for the Conviva app tracker's TrackerController (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.controller;

/** What the app controls of a tracker: its namespace and subject. */
public interface TrackerController {
    String getNamespace();

    SubjectController getSubject();
}
