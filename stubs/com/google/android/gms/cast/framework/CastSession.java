// Stand-in for the Cast framework's CastSession (Google Cast sender SDK, which needs Google Play
// services' cast module to run): the session with the cast device of the selected media route. Its
// RemoteMediaClient plays what the app loads; messages on the app's namespaces are accepted.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CastSession extends Session {
    final String routeId;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private final Map<String, Cast.MessageReceivedCallback> messageCallbacks = new HashMap<>();

    CastSession(String routeId) {
        this.routeId = routeId;
    }

    /** Null while the session is not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) throws IOException {
        if (!connected) {
            throw new IOException("The session is not connected");
        }
        messageCallbacks.put(namespace, callback);
    }

    public void removeMessageReceivedCallbacks(String namespace) throws IOException {
        messageCallbacks.remove(namespace);
    }

    /** The device takes the message; it sends none back. */
    public PendingResult<Status> sendMessage(String namespace, String message) {
        return PendingResults.immediatePendingResult(connected ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED);
    }
}
