/*
 * Measures each OkHttp call that passes through the chain and reports it as a network event.
 * intercept tags the thread's traffic, records nanosecond and wall-clock start times, and
 * proceeds. Whether the call succeeds or fails, it hands the request, response and timings to
 * reportRequestResponse. That method builds a field map and posts it, wrapped in the cv/nr/1-0-4
 * schema, through NotificationCenter from the Executor. A failed call is reported with its
 * exception message and then rethrown unchanged to the caller.
 */
package com.conviva.apptracker.internal.tracker;

import android.net.TrafficStats;

import com.conviva.apptracker.event.SelfDescribing;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.payload.SelfDescribingJson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Interceptor that reports OkHttp requests as network events.
 */
@Deprecated
public class ConvivaOkHttpInterceptor implements Interceptor {
    private static final String TAG = "ConvivaOkHttpInterceptor";

    /**
     * Only the posting is deferred; the payload map is complete before it is handed to the
     * Executor.
     */
    private static void sendNetworkEvent(final Object networkPayload) {
        Executor.execute("sendNetworkRequestEvent",() -> {
            sendNetworkEventNow(networkPayload);
        });
    }

    private static void sendNetworkEventNow(Object networkPayload) {
        SelfDescribing evt = new SelfDescribing(new SelfDescribingJson("cv/nr/1-0-4", networkPayload));

        Map<String, Object> incomingPayload = new HashMap<>();
        incomingPayload.put("event", evt);

        NotificationCenter.postNotification("ConvivaNetworkEvent", incomingPayload);
    }

    private void reportRequestResponse(Request request, Response response, Long requestTiming, Long requestTimestamp, String message) {

        try {

            // Taken after proceed returns, so the duration covers the whole downstream chain.
            Long responseTiming = System.nanoTime();// current time in nanos
            long responseTimestamp = System.currentTimeMillis();// current time in millis
            // Stays 0 when there is no response, so failed calls report status 0 and size 0.
            int responseStatusCode = 0;
            long responseSize = 0;
            try {
                if (response != null) {
                    responseStatusCode = response.code();
                    if (response.body() != null) {
                        // OkHttp returns -1 when the length is unknown; the later >= 0 check then
                        // leaves responseSize out.
                        responseSize = response.body().contentLength();
                    }
                }
            } catch (Exception ex) {
                Logger.error(TAG, "Exception caught in parseRequestResponseAndNotify :: " + ex.getLocalizedMessage());
            }
            double duration;
            try {
                DecimalFormat decimalFormat = new DecimalFormat("#.###");
                // Nanoseconds are converted to milliseconds and rounded to three decimals;
                // 12,345,678 ns gives 12.346. Where the locale's decimal separator is a comma,
                // parseDouble throws and the whole-millisecond wall-clock difference is used.
                duration = Double.parseDouble(decimalFormat.format((responseTiming - requestTiming) / 1000000.0));
            } catch (Exception e) {
                duration = responseTimestamp - requestTimestamp;
            }

            Long requestSize = 0l;
            String contentType = null;
            RequestBody body;
            String requestUrl = null;
            String requestMethod = null;
            try {
                if (request != null) {
                    requestUrl = request.url().toString();
                    requestMethod = request.method();
                    body = request.body();
                    if (body != null) {
                        // RequestBody also gives -1 for an unknown length, which the requestSize
                        // >= 0 check drops.
                        requestSize = body.contentLength();
                        MediaType mediaType = body.contentType();
                        if (mediaType != null) {
                            contentType = mediaType.toString();
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.error(TAG, "Exception caught in Request block :: " + ex.getLocalizedMessage());
            }

            // populate the payload
            HashMap<String, Object> requestHashMap = new HashMap<>();
            requestHashMap.put("requestTimestamp", requestTimestamp);
            if (responseTiming != -1) {
                requestHashMap.put("responseTimestamp", responseTimestamp);
            }
            if (requestUrl != null) {
                requestHashMap.put("targetUrl", requestUrl);
            }
            if (requestMethod != null) {
                requestHashMap.put("method", requestMethod);
            }
            if (requestSize >= 0) {
                requestHashMap.put("requestSize", requestSize);
            }
            if (contentType != null) {
                requestHashMap.put("contentType", contentType);
            }
            if (duration != -1) {
                requestHashMap.put("duration", duration);
            }
            // Status 0 passes this check, so a call with no response still sends
            // responseStatusCode 0.
            if (responseStatusCode >= 0) {
                requestHashMap.put("responseStatusCode", responseStatusCode);
            }
            if (responseSize >= 0) {
                requestHashMap.put("responseSize", responseSize);
            }
            // Only the failure path passes a message, so responseStatusText marks an exception.
            if (message != null) {
                requestHashMap.put("responseStatusText", message);
            }
            // Send the event
            sendNetworkEvent(requestHashMap);
        } catch (Exception e) {
            Logger.error(TAG, "Exception caught in data block :: " + e.getLocalizedMessage());
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = null;
        // Sockets opened on this thread during the call carry this traffic-stats tag. It is
        // cleared in finally, so the tag does not stay on the thread afterwards.
        TrafficStats.setThreadStatsTag(4096);
        long requestTiming = System.nanoTime();
        long requestTimestamp = System.currentTimeMillis();
        Request request = chain.request();
        try {
            response = chain.proceed(request);
            reportRequestResponse(request, response, requestTiming, requestTimestamp,null);
        } catch (Exception e) {
            // The response is null here, so status and size fall back to 0. The exception is
            // rethrown after reporting.
            reportRequestResponse(request, null, requestTiming, requestTimestamp, e.getMessage());
            throw e;
        } finally {
            TrafficStats.clearThreadStatsTag();
        }

        return response;
    }

}
