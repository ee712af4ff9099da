/*
 * Routes URL connections through analytics instrumentation and reports failed opens as network
 * events. The public entry points pass their work to invokeWithFallback, with sendEvent as the
 * failure handler and wrapConnection as the body. wrapConnection may first add a traceparent
 * header to HTTP(S) connections. It then asks NetworkRequestConfig whether the request is allowed
 * and, if so, replaces the connection with an instrumented wrapper. sendNetworkEvent filters
 * events against conditions on the Executor and then broadcasts the collected attributes.
 */
package com.conviva.instrumentation.tracker

import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.internal.emitter.Executor
import com.conviva.apptracker.internal.tracker.Logger
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

class UrlConnectionInstrumentation {
    companion object {
    /**
     * Log tag shared by every message in this class.
     */
    val tag: String = UrlConnectionInstrumentation::class.java.simpleName

        @JvmStatic
        fun instrument(conn: URLConnection): URLConnection {
            // Returns the wrapped connection, or the original one when wrapConnection declines to
            // wrap it.
            return conn.url.invokeWithFallback(::sendEvent) { wrapConnection(conn) }
        }

        @JvmStatic
        fun openStream(url: URL): InputStream {
            return url.invokeWithFallback(::sendEvent) {
                // Opens the connection, wraps it, and reads from the wrapper so the read goes
                // through instrumentation.
                wrapConnection(URLWrapper(url).openConnection()).inputStream
            }
        }

        fun getContent(url: URL): Any? {
            return url.invokeWithFallback(::sendEvent) {
                wrapConnection(URLWrapper(url).openConnection()).content
            }
        }

        fun getContent(url: URL, classes: Array<Class<Any>>): Any? {
            return url.invokeWithFallback(::sendEvent) {
                wrapConnection(URLWrapper(url).openConnection()).getContent(classes)
            }
        }

        // Reports a failed request: called when opening the connection threw
        private fun sendEvent(url: Any?, e: Exception) {
            try {
                // The timer is stopped right after it starts, so the duration only covers this
                // method's own setup.
                val timer = Timer()
                val map = HashMap<String, Any>()
                timer.stop()
                if (!map.containsKey("targetUrl")) {
                    map["targetUrl"] = url.toString()
                }
                map["duration"] = timer.getDuration()
                if (!map.containsKey("responseStatusCode")) {
                    // A status code of 0 marks that the request produced no HTTP response.
                    map["responseStatusCode"] = 0
                }
                sendNetworkEvent(map, "sendEvent", JSONObject())
            } catch (sendException: Exception) {
                Logger.d(tag, "sendEvent :: Exception : " + sendException.localizedMessage)
            }
        }

        fun sendNetworkEvent(map: Map<String, Any?>, subTag: String, agentEvent: Any?) {
            Executor.execute("sendNetworkEvent") {
                // A null agentEvent gives false, and a non-JSONObject agentEvent is passed on as
                // null.
                val result: Boolean = agentEvent?.let { Utils.isMatchingConditions(map, it as? JSONObject) } ?: false
                // Collect conditions keep an event only when they match, while block conditions
                // drop it when they match.
                if (agentEvent is Utils.CollectConditions && !result) {
                    Logger.info(tag, "$subTag :: Post collectConditions check, Blocked : ${map["targetUrl"]}")
                    return@execute
                } else if (agentEvent is Utils.BlockConditions && result) {
                    Logger.info(tag, "$subTag :: Post blockConditions check, Blocked : ${map["targetUrl"]}")
                    return@execute
                }

                // Only the attributes that the config lists are copied into the broadcast payload.
                val collectedData = Utils.collectAttributes(map, NetworkRequestConfig.getCollectAttrArray())
                EventBroadcaster.sendBroadcast("com.conviva.network.NETWORK_EVENT", collectedData)
            }
        }

        private fun validateAndGenerateTraceparent(conn: URLConnection, url: String) {
            try {
                // Reading requestProperties on an already connected connection throws
                // IllegalStateException, which the catch turns into a log entry with no header
                // added.
                val headers = conn.requestProperties.toMutableMap()
                // A traceparent the caller already set is left untouched.
                if (headers["traceparent"] != null) {
                    Logger.info(tag, "urlConnection validateAndGenerateTraceparent : already traceparent header is available : $url")
                    return
                }
                if (!NetworkRequestConfig.isAllowedToAddTraceparentHeader(url)) {
                    Logger.info(tag, "urlConnection validateAndGenerateTraceparent : not allowed to add traceparent header : $url")
                    return
                }
                val traceparent = Utils.generateTraceparent(0, 0)
                Logger.info(tag, "urlConnection tpheader : $traceparent for url=$url")
                // A null value from generateTraceparent leaves the request without the header.
                if (traceparent != null) {
                    conn.setRequestProperty("traceparent", traceparent)
                    headers["traceparent"] = listOf(traceparent)
                }
            } catch (e: Exception) {
                Logger.d(tag, "Exception in validateAndGenerateTraceparent :: " + e.localizedMessage)
            }
        }

        fun wrapConnection(connected: URLConnection): URLConnection {
            var res = connected
            try {
                // When analytics is disabled, the caller gets back its own connection without
                // tracing or wrapping.
                if (!ConvivaAppAnalytics.isEnabled()) {
                    return connected
                }

                val shouldReturn = connected.url.toString()
                // The query-stripped URL is used for the config and traceparent checks, while the
                // full URL is passed to the wrapper.
                val urlString = Utils.removeQueryString(shouldReturn)
                // HttpsURLConnection extends HttpURLConnection, so it has to be tested first.
                if (connected is HttpsURLConnection) {
                    validateAndGenerateTraceparent(connected, urlString)
                } else if (connected is HttpURLConnection) {
                    validateAndGenerateTraceparent(connected, urlString)
                }

                // The traceparent header is added before this check, so even requests that are not
                // allowed can carry it.
                val shouldAllowRequest = NetworkRequestConfig.shouldAllowRequest(urlString, "targetUrl")
                val allow = shouldAllowRequest.first
                if (!allow) {
                    return res
                }
                val nc_info = shouldAllowRequest.second
                // Same HTTPS-before-HTTP order, so an HTTPS connection gets the HTTPS wrapper.
                // Other connection types fall through unwrapped.
                if (connected is HttpsURLConnection) {
                    res = InstrumentedHttpsURLConnection(connected.url, connected, shouldReturn, nc_info)
                } else if (connected is HttpURLConnection) {
                    res = InstrumentedHttpURLConnection(connected.url, connected, shouldReturn, nc_info)
                }
            } catch (e: Exception) {

            }

            // If any step throws, this returns whatever res held at that point, usually the
            // original connection.
            return res
        }
    }


}
