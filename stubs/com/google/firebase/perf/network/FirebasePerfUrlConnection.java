// Stand-in for Firebase Performance Monitoring's URLConnection wrapper (firebase-perf), which no
// registry here serves: the connection is handed back as it is, and its URL is recorded in memory.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        if (connection instanceof URLConnection) {
            NetworkTraces.record(((URLConnection) connection).getURL().toString(), -1, -1);
        }
        return connection;
    }
}
