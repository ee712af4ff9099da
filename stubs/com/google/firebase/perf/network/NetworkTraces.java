// Stand-in store of Firebase Performance Monitoring network traces (see FirebasePerfOkHttpClient):
// each traced request as "url code nanos", kept in memory.
package com.google.firebase.perf.network;

import java.util.ArrayList;
import java.util.List;

public final class NetworkTraces {
    private static final List<String> traces = new ArrayList<>();

    private NetworkTraces() {
    }

    static synchronized void record(String url, int code, long nanos) {
        traces.add(url + " " + code + " " + nanos);
    }

    public static synchronized List<String> traces() {
        return new ArrayList<>(traces);
    }
}
