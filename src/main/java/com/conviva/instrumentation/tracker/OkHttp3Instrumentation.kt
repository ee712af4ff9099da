/*
 * Adds an OkHttp interceptor that times each request, adds a traceparent header where
 * configuration allows, and reports the exchange as a broadcast event. `instrumentOkHttpClient`
 * rebuilds a client with a `ConvivaNetworkInterceptor` appended. On each call, the interceptor
 * proceeds down the chain and stops a `Timer` whether the call succeeds or throws. It then hands
 * the request, the response or `null`, and any error message to
 * `parseRequestResponseAndBroadcast`. That method filters by URL conditions, extracts headers and
 * small text bodies on the calling thread, then builds and broadcasts the attribute map on
 * `Executor`.
 */
package com.conviva.instrumentation.tracker

import android.net.TrafficStats
import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.internal.emitter.Executor
import com.conviva.apptracker.internal.tracker.Logger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class OkHttp3Instrumentation {

    companion object {
        private val TAG: String = OkHttp3Instrumentation::class.java.simpleName

        /**
         * When true, every instrumented client gets its own interceptor instance; when false, all
         * clients share the single lazily created instance below.
         */
        private var enabled = false
        /**
         * Created on first use and reused afterwards.
         */
        private val convivaCommonInterceptor: Lazy<ConvivaNetworkInterceptor> = lazy { ConvivaNetworkInterceptor() }

        fun getTag(): String = TAG

        fun isEnabled() = enabled

        private fun getConvivaCommonInterceptor() = convivaCommonInterceptor.value

        /**
         * Returns a rebuilt client with the interceptor added to its application interceptors, or
         * the original client if the interceptor is already present or building fails.
         * `ConvivaNetworkInterceptor` does not override `equals`, so the `contains` check compares
         * by identity. It can therefore only detect the shared instance, not a freshly created
         * one.
         */
        @JvmStatic
        fun instrumentOkHttpClient(client: OkHttpClient): OkHttpClient {
            try {
                val builder = client.newBuilder()
                val interceptor = getNetworkInterceptor()
                if (!builder.interceptors().contains(interceptor)) {
                    builder.interceptors().add(interceptor)
                    return builder.build()
                }
            } catch (e: Exception) {
                Logger.d(getTag(), "Exception in instrumentOkHttpClient :: ${e.localizedMessage}")
            }
            return client
        }

        private fun getNetworkInterceptor(): ConvivaNetworkInterceptor =
            if (isEnabled()) ConvivaNetworkInterceptor() else getConvivaCommonInterceptor()

        /**
         * Runs synchronously inside the interceptor for filtering and body peeking, then defers
         * attribute collection and broadcasting to `Executor`. Every stage has its own catch, so a
         * failure in one stage only loses that piece of data, and nothing propagates to the HTTP
         * call.
         */
        fun parseRequestResponseAndBroadcast(
            urlWithoutQuery: String,
            urlWithQuery: String,
            request: Request,
            response: Response?,
            timer: Timer,
            customMsg: String?
        ) {
            try {
                // The pair's first value decides whether the query-free URL is tracked at all. The
                // second value holds the collect or block conditions that are evaluated after
                // timing and status are known.
                val targetConditionsPair = NetworkRequestConfig.shouldAllowRequest(urlWithoutQuery, "targetUrl")
                if (!targetConditionsPair.first) return
                val targetConditions = targetConditionsPair.second

                // The URL with its query, the duration and the status code are stored first
                // because the conditions are matched against them. A concurrent map is used
                // because the map is filled further inside the `Executor` task.
                val extras = ConcurrentHashMap<String, Any?>()
                val responseStatusCode = getSafeResponseCode(response)
                val duration = timer.getDuration()

                extras["targetUrl"] = urlWithQuery
                extras["duration"] = duration
                extras["responseStatusCode"] = responseStatusCode

                val condition = Utils.isMatchingConditions(
                    extras,
                    targetConditions
                )

                // Collect conditions work as an allow list, so a non-match drops the event. Block
                // conditions work as a deny list, so a match drops it.
                if ((targetConditions is Utils.CollectConditions) && !condition) {
                    Logger.info(
                        getTag(),
                        "Post collectConditions, Blocked : ${extras["targetUrl"]}"
                    )
                    return
                } else if ((targetConditions is Utils.BlockConditions) && condition) {
                    Logger.info(
                        getTag(),
                        "Post blockConditions, Blocked : ${extras["targetUrl"]}"
                    )
                    return
                }

                var requestMethod: String? = null

                // Request and Response body
                var requestBody: String? = null
                var responseBody: String? = null
                var responseStatusText: String? = null
                var requestSize: Long = 0
                var responseSize: Long = 0
                var requestContentType: String? = null
                var responseContentType: String? = null
                val requestHeaders = HashMap<String, String>()
                val responseHeaders = HashMap<String, String>()

                try {
                    if (customMsg != null) {
                        responseStatusText = customMsg
                    }
                    if (response != null) {
                        val body = response.body
                        if(body != null) {
                            // `contentLength` is -1 when the size is unknown. That value selects
                            // the bounded peek path further down.
                            responseSize = body.contentLength()
                            responseContentType = body.contentType()?.toString()
                        }
                    }
                } catch (e: Exception) {
                    responseContentType = null
                    Logger.d(getTag(), "Exception in parseRequestResponseAndBroadcast response :: ${e.localizedMessage}")
                }

                try {
                    requestMethod = request.method
                    val rb = request.body
                    if (rb != null) {
                        requestSize = rb.contentLength()
                        requestContentType = rb.contentType()?.toString()
                    }

                    // Request body
                    if (requestContentType != null && NetworkRequestConfig.getRqbFlag().get()) {
                        if (((requestContentType.contains("json") || requestContentType.contains("text/plain")))) {
                            // Only bodies of 1 to 10000 bytes are read, so an empty body, an
                            // unknown size (-1) or a larger body leaves `requestBody` null.
                            if (requestSize in 1..10000L) {
                                // The body is written into a separate `Buffer`, so the request
                                // sent over the network is not read here.
                                val body: RequestBody? = request.newBuilder().build().body
                                requestBody = body?.let {
                                    val buffer = Buffer()
                                    it.writeTo(buffer)
                                    buffer.readUtf8()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.d(getTag(), "Exception in parseRequestResponseAndBroadcast response body :: ${e.localizedMessage}")
                }


                if (response != null) {
                    try {
                        val responseHeadersFromObject = response.headers
                        // Names are lowercased, so differently cased names merge. For repeated
                        // headers only the last value survives in the map.
                        for (i in 0 until responseHeadersFromObject.size) {
                            val name = responseHeadersFromObject.name(i).lowercase(Locale.getDefault())
                            responseHeaders[name] = responseHeadersFromObject.value(i)
                        }
                    } catch (e:Exception) {
                        Logger.d(getTag(), "Exception in parseRequestResponseAndBroadcast responseHeaders :: ${e.localizedMessage}")
                    }
                    // Response body
                    if (responseContentType != null && NetworkRequestConfig.getRsbFlag().get() &&
                        (responseContentType.contains("json") || responseContentType.contains("text/plain"))
                    ) {
                        // `peekBody` copies without consuming the real response body, so the app
                        // can still read it after this method returns.
                        if ((responseSize in 1..10000L)) {
                            try {
                                responseBody = response.peekBody(Long.MAX_VALUE).string()
                                Logger.info(
                                    getTag(),
                                    "parseRequestResponseAndBroadcast response body known size = $responseSize"
                                )
                            } catch (e: Exception) {
                                Logger.d(getTag(), "Exception in parseRequestResponseAndBroadcast response body known :: ${e.localizedMessage}")
                            }
                        } else if (responseSize == -1L) {
                            try {
                                Logger.info(
                                    getTag(),
                                    "parseRequestResponseAndBroadcast response body unknown size = 10000"
                                )
                                // With an unknown length, at most 10000 bytes are peeked. A result
                                // under 10000 bytes proves the whole body was read. For example, a
                                // 4000-byte chunked body is kept, while a 25000-byte body peeks
                                // exactly 10000 bytes and is dropped rather than stored truncated.
                                val peekedBody = response.peekBody(10000L)
                                if (peekedBody.contentLength() < 10000L) {
                                    responseBody = peekedBody.string()
                                }
                            } catch (e: Exception) {
                                Logger.d(getTag(), "Exception in parseRequestResponseAndBroadcast response body unknown :: ${e.localizedMessage}")
                            }
                        }
                    }
                }
                try {
                    val requestHeadersFromObject = request.headers
                    for (i in 0 until requestHeadersFromObject.size) {
                        val name = requestHeadersFromObject.name(i).lowercase(Locale.getDefault())
                        requestHeaders[name] = requestHeadersFromObject.value(i)
                    }
                } catch (e:Exception) {
                    Logger.d(getTag(), "Exception in requestHeaders :: ${e.localizedMessage}")
                }
                if (response != null) {
                    try {
                        // Headers of the request recorded on the response are merged over the
                        // original request's headers, so same-named values from that request
                        // overwrite earlier ones.
                        val requestResponse = response.request
                        for (pair in requestResponse.headers) {
                            val name = pair.first.lowercase(Locale.getDefault())
                            requestHeaders[name] = pair.second
                        }
                    } catch (e:Exception) {
                        Logger.d(getTag(), "Exception in requestHeaders response :: ${e.localizedMessage}")
                    }
                }

                // The local values are all assigned before this point and not changed afterwards,
                // so the task reads final values. Optional keys are added only when non-null or
                // non-empty.
                Executor.execute("parseRequestResponseAndBroadcast") {
                    try {
                        requestMethod?.let {
                            extras["method"] = it
                        }
                        requestBody?.let {
                            extras["rqb"] = it
                        }
                        if(requestHeaders.isNotEmpty()) {
                            extras["rqh"] = requestHeaders
                        }
                        responseBody?.let {
                            extras["rsb"] = it
                        }
                        if (responseHeaders.isNotEmpty()) {
                            extras["rsh"] = responseHeaders
                        }

                        // Filters the extras down to the attributes named in the configured
                        // collect list before broadcasting.
                        val attr = Utils.collectAttributes(
                                extras,
                                NetworkRequestConfig.getCollectAttrArray())

                        EventBroadcaster.sendBroadcast("com.conviva.network.NETWORK_EVENT", attr)
                    } catch (e: Exception) {
                        Logger.d(getTag(), "Exception in sendBroadCast in executor :: ${e.localizedMessage}")
                    }
                }
            } catch (e: Exception) {
                Logger.d(getTag(), "Exception in sendBroadCast :: ${e.localizedMessage}")
            }
        }

        /**
         * A missing response or an exception reading the code both yield 0. Failed calls therefore
         * report status 0.
         */
        private fun getSafeResponseCode(response: Response?): Int {
            return try {
                response?.code ?: 0
            } catch (e: Exception) {
                Logger.d(getTag(), "Exception in getSafeResponseCode :: ${e.localizedMessage}")
                0
            }
        }

        /**
         * Intercept traceparent headers.
         *
         * @param request The original request
         * @param targetPathUrl The targetUrlWithoutQueryParams
         * @return The request, with a traceparent header added when allowed
         */
        private fun interceptTPHeaders(request: Request, targetPathUrl: String): Request {
            // An existing non-empty traceparent header is never replaced. A header is added only
            // when none is present and configuration allows it for the query-free URL.
            try {
                if (!request.header("traceparent").isNullOrEmpty()
                    || !NetworkRequestConfig.isAllowedToAddTraceparentHeader(targetPathUrl)) {
                    Logger.info(getTag(), "okhttp: not allowed to add trace parent header : $targetPathUrl")
                } else {
                    // A null result leaves the request unchanged.
                    val tpHeader = Utils.generateTraceparent(0, 0)
                    Logger.info(getTag(), "okhttp: tp header : $tpHeader for url=$targetPathUrl")
                    if (tpHeader != null) {
                        return request.newBuilder().addHeader("traceparent", tpHeader).build()
                    }
                }
            } catch (e: Exception) {
                Logger.d(getTag(), "Exception in interceptTPHeaders :: ${e.localizedMessage}")
            }
            return request
        }
    }

    /**
     * Each intercepted call is tagged with `TrafficStats` for its duration on the current thread,
     * and the tag is cleared in `finally`.
     */
    internal class ConvivaNetworkInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // With analytics disabled, the call passes through with only the traffic tag: no
            // header, timing or event.
            if (!ConvivaAppAnalytics.isEnabled()) {
                return proceedWithTrafficStats(chain, chain.request())
            }

            var request = chain.request()

            val urlWithQueryParams = request.url.toString()
            val targetUrlWithoutQueryParams = Utils.removeQueryString(urlWithQueryParams)

            try {
                request = interceptTPHeaders(request, targetUrlWithoutQueryParams)
            } catch (e: Exception) {
                Logger.d(getTag(), "Exception in intercept interceptTPHeaders :: ${e.localizedMessage}")
            }
            // The timer starts after header injection, so the duration covers `chain.proceed` and
            // stops before parsing.
            val timer = Timer()
            try {
                TrafficStats.setThreadStatsTag(0x1000)
                val response = chain.proceed(request)
                timer.stop()
                parseRequestResponseAndBroadcast(
                    targetUrlWithoutQueryParams, urlWithQueryParams,
                    request, response, timer, customMsg = null
                )
                return response
            } catch (e: Exception) {
                // A failed call still produces an event, with a null response (status 0) and the
                // exception message. The original exception is then rethrown so the caller sees
                // the same failure. Parsing catches its own exceptions, so this path is normally
                // reached from `proceed`.
                timer.stop()
                parseRequestResponseAndBroadcast(
                    targetUrlWithoutQueryParams, urlWithQueryParams,
                    request, response = null, timer, customMsg = e.message
                )
                Logger.d(getTag(), "Exception in intercept parseRequestResponseAndBroadcast :: ${e.localizedMessage}")
                throw e
            } finally {
                // Runs on success, on failure and after rethrow, so the tag never leaks to later
                // work on the same thread.
                TrafficStats.clearThreadStatsTag()
            }
        }

        /**
         * Logs and rethrows any failure unchanged.
         */
        private fun proceedWithTrafficStats(chain: Interceptor.Chain, request: Request): Response {
            return try {
                TrafficStats.setThreadStatsTag(0x1000)
                chain.proceed(request)
            } catch (e: Exception) {
                Logger.d(getTag(), "Exception in intercept proceed :: ${e.localizedMessage}")
                throw e
            } finally {
                TrafficStats.clearThreadStatsTag()
            }
        }
    }

}
