/*
 * Callback contract for the session lifecycle: starting, started or start failed, resuming,
 * resumed or resume failed, suspended, ending and ended. Each callback receives the Session plus
 * an id, flag, error or reason.
 */
package com.velrilix.chromecast.library;

import com.google.android.gms.cast.framework.Session;

public interface ISessionManagerListener {

    void onSessionResumeFailed(Session session, int error);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionResuming(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionStarted(Session session, String sessionId);

    void onSessionStarting(Session session);

    void onSessionEnded(Session session, int error);

    void onSessionEnding(Session session);

    void onSessionSuspended(Session session, int reason);

}
