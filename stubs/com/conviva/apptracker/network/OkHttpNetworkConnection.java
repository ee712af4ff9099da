// Stand-in for the Conviva app tracker's OkHttpNetworkConnection (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.network;

import android.content.Context;
import com.conviva.apptracker.internal.constants.TrackerConstants;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * The emitter's connection to the collector. There is no Conviva collector here: requests are
 * accepted and kept in memory, and the request callback is told they were delivered.
 */
public class OkHttpNetworkConnection implements NetworkConnection {
    public static class OkHttpNetworkConnectionBuilder {
        private final String endpoint;
        private HttpMethod method = HttpMethod.POST;
        private RequestCallback callback;

        public OkHttpNetworkConnectionBuilder(String endpoint, Context context) {
            this.endpoint = endpoint;
        }

        public OkHttpNetworkConnectionBuilder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        /**
         * The TLS versions, timeout, client and cookie jar given here and below are dropped in
         * this stub, while the public builder uses such settings to configure the OkHttp client it
         * sends requests with.
         */
        public OkHttpNetworkConnectionBuilder tls(EnumSet tlsVersions) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder timeout(int timeoutSeconds) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder appId(String appId) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder client(OkHttpClient client) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder cookieJar(CookieJar cookieJar) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder sendAsync(boolean sendAsync) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder encodingTechnique(TrackerConstants.EncodingTechniques encoding) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder customPath(String customPath) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder encodeEvents(boolean encodeEvents) {
            return this;
        }

        public OkHttpNetworkConnectionBuilder requestCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public OkHttpNetworkConnection build() {
            return new OkHttpNetworkConnection(this);
        }
    }

    private static final List<String> sent = new ArrayList<>();
    private final String endpoint;
    private final HttpMethod method;
    private final RequestCallback callback;

    private OkHttpNetworkConnection(OkHttpNetworkConnectionBuilder builder) {
        endpoint = builder.endpoint;
        method = builder.method;
        callback = builder.callback;
    }

    @Override
    public HttpMethod getHttpMethod() {
        return method;
    }

    @Override
    public void sendRequests(List<Request> requests) {
        int count = 0;
        synchronized (sent) {
            for (Request request : requests) {
                sent.add(method + " " + endpoint + " " + request.payload);
                count += request.emitterEventIds.size();
            }
        }
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    /** Every request accepted so far, as "METHOD endpoint payload". */
    public static List<String> sentRequests() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
