// Stand-in for the Conviva app tracker's SessionState (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.tracker;

/** The state of a tracker session, handed to session update callbacks. */
public class SessionState {
    public final String sessionId;
    public final int sessionIndex;

    public SessionState(String sessionId, int sessionIndex) {
        this.sessionId = sessionId;
        this.sessionIndex = sessionIndex;
    }
}
