/*
 * Listener for Cast session lifecycle steps: starting, started, ending, ended, resuming, resumed
 * and suspended, plus start and resume failures. Each call gets the Session along with an ID, an
 * error code, a reason or a suspended flag.
 */
package com.devbrackets.android.chromecast;

import com.google.android.gms.cast.framework.Session;

public interface ISessionMaganerListener {
    void onSessionStarting(Session session);

    void onSessionStarted(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionEnding(Session session);

    void onSessionEnded(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionResumeFailed(Session session, int error);

    void onSessionSuspended(Session session, int reason);
}
