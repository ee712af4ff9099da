// Stand-in for the Conviva app tracker's Session (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.session;

import android.content.Context;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The user's session: a new one starts when no event was tracked for the foreground timeout (the
 * background timeout while the app is in the background).
 */
public class Session {
    /**
     * Sessions, with their ids, index and userId, live only in this static map and start over with
     * each process, whereas the tracker's own Session keeps its session state in the app's stored
     * preferences.
     */
    private static final Map<String, Session> sessions = new HashMap<>();

    private final Runnable[] callbacks;
    private final String userId = UUID.randomUUID().toString();
    private long foregroundTimeout;
    private long backgroundTimeout;
    private boolean checkingPaused;
    private boolean background;
    private String sessionId;
    private String previousSessionId;
    private int sessionIndex;
    private String firstEventId;
    private long lastEventTime;

    private Session(long foregroundTimeout, long backgroundTimeout, TimeUnit unit, Runnable[] callbacks) {
        this.foregroundTimeout = unit.toMillis(foregroundTimeout);
        this.backgroundTimeout = unit.toMillis(backgroundTimeout);
        this.callbacks = callbacks;
    }

    public static synchronized Session getInstance(Context context, long foregroundTimeout, long backgroundTimeout,
            TimeUnit unit, String namespace, Runnable[] callbacks) {
        Session session = sessions.get(namespace);
        if (session == null) {
            session = new Session(foregroundTimeout, backgroundTimeout, unit, callbacks);
            sessions.put(namespace, session);
        }
        return session;
    }

    public synchronized void setForegroundTimeout(long millis) {
        foregroundTimeout = millis;
    }

    public synchronized void setBackgroundTimeout(long millis) {
        backgroundTimeout = millis;
    }

    public synchronized void setCheckingPaused(boolean paused) {
        checkingPaused = paused;
    }

    public synchronized void setBackground(boolean background) {
        this.background = background;
    }

    public synchronized SelfDescribingJson getSessionContext(String eventId, long timestamp, boolean secure) {
        long timeout = background ? backgroundTimeout : foregroundTimeout;
        if (sessionId == null || (!checkingPaused && timestamp - lastEventTime > timeout)) {
            previousSessionId = sessionId;
            sessionId = UUID.randomUUID().toString();
            sessionIndex++;
            firstEventId = eventId;
            Runnable onStart = callbacks != null && callbacks.length > 0 ? callbacks[0] : null;
            if (onStart != null) {
                onStart.run();
            }
        }
        lastEventTime = timestamp;
        Map<String, Object> data = new HashMap<>();
        data.put("sessionId", sessionId);
        data.put("sessionIndex", sessionIndex);
        data.put("previousSessionId", previousSessionId);
        data.put("firstEventId", firstEventId);
        data.put("storageMechanism", "LOCAL_STORAGE");
        if (!secure) {
            data.put("userId", userId);
        }
        return new SelfDescribingJson("spm/cs/1-0-2", data);
    }
}
