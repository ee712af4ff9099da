// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (firebase-perf), which no registry here
// serves: the call is executed and its timing is recorded in memory (see NetworkTraces).
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        long start = System.nanoTime();
        Response response = call.execute();
        NetworkTraces.record(call.request().url().toString(), response.code(), System.nanoTime() - start);
        return response;
    }
}
