// Stand-in for the Cast framework's SessionManager (Google Cast sender SDK): holds the current cast
// session, which CastContext starts when the media router selects a cast route and ends when it is
// unselected, and tells the registered listeners of each step.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private final Context context;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager(Context context) {
        this.context = context;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Unselects the session's route; the session ends as the router reports it. */
    public void endCurrentSession(boolean stopCasting) {
        if (currentSession != null) {
            MediaRouter.getInstance(context).unselect(stopCasting ? MediaRouter.UNSELECT_REASON_STOPPED : MediaRouter.UNSELECT_REASON_DISCONNECTED);
        }
    }

    void startSession(String routeId) {
        if (currentSession != null) {
            endSession(0);
        }
        CastSession session = new CastSession(routeId);
        currentSession = session;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        session.connecting = false;
        session.connected = true;
        String sessionId = UUID.randomUUID().toString();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, sessionId);
        }
    }

    void endSession(int error) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        session.connecting = false;
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, error);
        }
    }
}
