/*
 * Wraps an HttpURLConnection so that each request can be reported as one network event, while
 * nearly every call passes straight through to the wrapped connection. Request and response
 * details are gathered into a map that this class shares with the input and output stream wrappers
 * it creates. The same timer and one-shot flag are shared with those wrappers. The connect,
 * response-code and response-message calls run through invokeWithFallback with sendEvent as the
 * fallback. The event is sent through UrlConnectionInstrumentation.sendNetworkEvent, and after the
 * first send, later attempts from this wrapper do nothing.
 */
package com.conviva.instrumentation.tracker

import com.conviva.apptracker.internal.tracker.Logger

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

open class InstrumentedHttpURLConnectionImpl(
    private val urlConn: HttpURLConnection, private val urlWithQuery: String, private val eventCallback: JSONObject?
)  : InstrumentedURLConnection{
    /**
     * Event fields keyed by name ("targetUrl", "method", "responseStatusCode", "duration", "rsh",
     * "rqh"). The same map object is handed to the stream wrappers, so values they write show up
     * here too.
     */
    private val eventParams: HashMap<String, Any?> = HashMap()
    /**
     * Stays true until sendEvent runs once. It is shared with the stream wrappers, so the event is
     * reported at most once across all of them.
     */
    private var active = AtomicBoolean(true)
    /**
     * Shared with the stream wrappers and stopped in sendEvent, so the reported duration covers
     * whichever of them finishes first.
     */
    private val timer = Timer()
    /**
     * Filled from the response's content-type header by captureResponseData.
     */
    private var contentType: String? = null
    /**
     * A copy taken at construction time, because request properties can no longer be read from the
     * connection once it is connected. Only setRequestProperty keeps this copy up to date.
     */
    private val requestProperties = urlConn.requestProperties.toMutableMap()
    // When false, response details, timestamps and sizes are added to the event as well
    private val requestSide = true

    /**
     * Records the URL up front, so the event has a target even if nothing else is captured.
     */
    init {
        try {
            eventParams["targetUrl"] = urlWithQuery
        }catch (ie: Exception){
            Logger.d(UrlConnectionInstrumentation.tag, "Exception in HashMap :: " + ie.localizedMessage)
        }
    }

    /**
     * Each call builds a new wrapper over the same shared map, timer and flag. It also passes the
     * request-property copy so the wrapper can report request headers.
     */
    fun openInputStream(): InputStream {
        return InstrumentedInputStream(
            urlConn, urlWithQuery, requestProperties, timer, eventParams, active, eventCallback
        )
    }


    fun getInstanceFollowRedirects(): Boolean {
        return urlConn.instanceFollowRedirects
    }

    fun getLastModified(): Long {
        return urlConn.lastModified
    }

    fun openOutputStream(): OutputStream {
        return InstrumentedOutputStream(
            urlConn,
            urlWithQuery,
            eventParams,
            timer,
            active,
            eventCallback
        )
    }

    fun getPermission(): Permission {
        return urlConn.permission
    }

    fun getReadTimeout(): Int {
        return urlConn.readTimeout
    }

    fun getRequestMethod(): String {
        return urlConn.requestMethod
    }

    /**
     * Reads the live connection, not the copy, so this can fail after connecting where the copy
     * would not.
     */
    fun getRequestProperties(): Map<String?, List<String?>?> {
        return urlConn.requestProperties
    }

    fun getRequestProperty(field: String?): String? {
        return urlConn.getRequestProperty(field)
    }

    fun getResponseCode(): Int {
        // Response data is captured before the code is returned, so the map holds the status and
        // headers by the time any stream or disconnect sends the event.
        return eventCallback.invokeWithFallback(this::sendEvent) {
            captureResponseData()
            urlConn.responseCode
        }
    }

    fun getResponseMessage(): String? {
        return eventCallback.invokeWithFallback(this::sendEvent) {
            urlConn.responseMessage
        }
    }

    fun getUrl(): URL { return urlConn.url }

    fun getUseCaches(): Boolean { return urlConn.useCaches }

    /**
     * Fills in only the keys that are missing, so values set by captureResponseData or the streams
     * win. The exception is duration, which is always overwritten. For example, if the request
     * never got a response, the event carries responseStatusCode 0. Any failure while sending is
     * swallowed, and the flag is cleared whether or not an event was sent.
     */
    protected fun sendEvent(callback: Any?, error: Exception?) {
        if (active.get()) {
            try {
                timer.stop()
                val ret = eventParams
                if (!ret.containsKey("targetUrl")) {
                    ret["targetUrl"] = urlWithQuery
                }
                if (!ret.containsKey("method")) {
                    ret["method"] = urlConn.requestMethod
                }
                if (!ret.containsKey("responseStatusCode")) {
                    ret["responseStatusCode"] = 0
                }
                ret["duration"] = timer.getDuration()
                // requestSide is fixed to true, so this response-side block never runs.
                if (!requestSide) {
                    ret["responseStatusText"] = error?.message
                    ret["requestTimestamp"] = timer.getStartTimeMillis()
                    ret["responseTimestamp"] = timer.getEndTimeMillis()

                    if (!ret.containsKey("requestSize")) {
                        ret["requestSize"] = 0
                    }
                    if (!ret.containsKey("responseSize")) {
                        ret["responseSize"] = 0
                    }
                }

                UrlConnectionInstrumentation.sendNetworkEvent(eventParams, "connImpl", callback)
            } catch (_: Exception) {
            }
        }
        active.set(false)
    }

    fun setAllowUserInteraction(newValue: Boolean) {
        urlConn.allowUserInteraction = newValue
    }

    fun setChunkedStreamingMode(chunkLength: Int) {
        urlConn.setChunkedStreamingMode(chunkLength)
    }

    fun setConnectTimeout(timeoutMillis: Int) {
        urlConn.connectTimeout = timeoutMillis
    }

    fun setDefaultUseCaches(defaultUseCaches: Boolean) {
        urlConn.defaultUseCaches = defaultUseCaches
    }

    fun setDoInput(newValue: Boolean) {
        urlConn.doInput = newValue
    }

    fun setDoOutput(newValue: Boolean) {
        urlConn.doOutput = newValue
    }

    fun setFixedLengthStreamingMode(contentLength: Int) {
        urlConn.setFixedLengthStreamingMode(contentLength)
    }

    fun setFixedLengthStreamingMode(contentLength: Long) {
        urlConn.setFixedLengthStreamingMode(contentLength)
    }

    fun setIfModifiedSince(newValue: Long) {
        urlConn.ifModifiedSince = newValue
    }

    fun setInstanceFollowRedirects(followRedirects: Boolean) {
        urlConn.instanceFollowRedirects = followRedirects
    }

    fun setReadTimeout(timeoutMillis: Int) {
        urlConn.readTimeout = timeoutMillis
    }

    fun setRequestMethod(method: String?) {
        urlConn.requestMethod = method
    }

    fun setRequestProperty(field: String?, newValue: String?) {
        urlConn.setRequestProperty(field, newValue)
        // Mirrors the value into the copy as a single-element list, matching "set" replacing any
        // earlier values. That way the captured request headers reflect changes made before
        // connect.
        requestProperties[field] = listOf(newValue)
    }

    fun addRequestProperty(field: String?, newValue: String?) {
        urlConn.addRequestProperty(field, newValue)
    }

    fun setUseCaches(newValue: Boolean) {
        urlConn.useCaches = newValue
    }

    fun connect() {
        return eventCallback.invokeWithFallback(this::sendEvent) {
            urlConn.connect()
        }
    }

    /**
     * Reading responseCode sends the request if it has not been sent yet. If that read fails, the
     * status is recorded as 0 rather than aborting the capture. Each header block has its own try,
     * so a failure in one still lets the other be recorded.
     */
    fun captureResponseData() {
        try {
            val ret = eventParams
            if (!ret.containsKey("targetUrl")) {
                ret["targetUrl"] = urlWithQuery
            }
            if (urlConn.requestMethod != null) {
                ret["method"] = urlConn.requestMethod
            }
            try {
                ret["responseStatusCode"] = urlConn.responseCode
            } catch (_: Exception) {
                ret["responseStatusCode"] = 0
            }
            if (!requestSide) {
                if (!ret.containsKey("requestSize")) {
                    ret["requestSize"] = 0
                }
                if (urlConn.contentType != null) {
                    ret["contentType"] = urlConn.contentType
                }
                ret["requestTimestamp"] = timer.getStartTimeMillis()
            }

            try {
                val responseHeaders = HashMap<String, Any?>()
                urlConn.headerFields?.map {
                    // The null key (the status line in HttpURLConnection's header map) is skipped.
                    // Keys are lowercased with the default locale, so lookups here compare against
                    // lowercase names.
                    if (it.key != null) {
                        // Header values are stored without the brackets of the list's text form
                        responseHeaders[it.key.lowercase(Locale.getDefault())] = it.value.toString()
                            .substring(1, it.value.toString().length - 1)
                        // For example, a value list of [text/html, charset=utf-8] becomes the
                        // string "text/html, charset=utf-8", and that string is what the
                        // contentType field receives.
                        if (it.key.lowercase(Locale.getDefault()) == "content-type") {
                            val contentTypeStr = responseHeaders[it.key.lowercase(Locale.getDefault())]
                            if (contentTypeStr is String) {
                                contentType = contentTypeStr
                            }
                        }
                    }
                }
                if (responseHeaders.isNotEmpty()) {
                    ret["rsh"] = responseHeaders
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val requestHeaders = HashMap<String, Any?>()
                // Built from the copy rather than the connection, since the connection's request
                // properties are unreadable by now. Values are flattened the same way as the
                // response headers.
                requestProperties.map {
                    requestHeaders[it.key.lowercase(Locale.getDefault())] =
                        it.value.toString().substring(1, it.value.toString().length - 1)
                }
                if (requestHeaders.isNotEmpty()) {
                    ret["rqh"] = requestHeaders
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ie: Exception) {
            ie.printStackTrace()
        }
    }

    /**
     * Captures and reports only if nothing was reported yet; the underlying connection is always
     * disconnected. Response data is captured only once connected (request properties can then no
     * longer be read), as reading the response code of an unsent request would send it.
     */
    fun disconnect() {
        if (active.get()) {
            if (runCatching { urlConn.requestProperties }.isFailure) {
                captureResponseData()
            }
            // The constructor's callback is passed on, so a disconnect reports the event the same
            // way a stream would.
            sendEvent(eventCallback,null)
        }
        // Runs even when the event was already sent, so disconnecting never depends on the
        // reporting path.
        urlConn.disconnect()
    }

    fun usingProxy(): Boolean {
        return urlConn.usingProxy()
    }

    fun getAllowUserInteraction(): Boolean {
        return urlConn.allowUserInteraction
    }

    fun getConnectTimeout(): Int {
        return urlConn.connectTimeout
    }

    /**
     * Returns the instrumented stream rather than delegating, so content read this way is tracked.
     * The typed overload below goes straight to the connection.
     */
    fun getContent(): Any {
        return openInputStream()
    }

    fun getContent(types: Array<out Class<*>>?): Any? {
        return urlConn.getContent(types)
    }

    fun getContentEncoding(): String? {
        return urlConn.contentEncoding
    }

    fun getContentLength(): Int {
        return urlConn.contentLength
    }

    fun getContentLengthLong(): Long {
        return urlConn.contentLengthLong
    }

    fun getContentType(): String? {
        return urlConn.contentType
    }

    fun getDate(): Long {
        return urlConn.date
    }

    fun getDefaultUseCaches(): Boolean {
        return urlConn.defaultUseCaches
    }

    fun getDoInput(): Boolean {
        return urlConn.doInput
    }

    fun getDoOutput(): Boolean {
        return urlConn.doOutput
    }

    /**
     * Not wrapped, so reading the error body does not touch the shared timer or the flag.
     */
    fun getErrorStream(): InputStream? {
        return urlConn.errorStream
    }

    fun getExpiration(): Long {
        return urlConn.expiration
    }

    fun getHeaderField(n: Int): String {
        return urlConn.getHeaderField(n)
    }

    fun getHeaderField(key: String?): String? {
        return urlConn.getHeaderField(key)
    }

    fun getHeaderFieldDate(field: String?, defaultValue: Long): Long {
        return urlConn.getHeaderFieldDate(field, defaultValue)
    }

    fun getHeaderFieldInt(field: String?, defaultValue: Int): Int {
        return urlConn.getHeaderFieldInt(field, defaultValue)
    }

    fun getHeaderFieldKey(posn: Int): String? {
        return urlConn.getHeaderFieldKey(posn)
    }

    fun getHeaderFieldLong(field: String?, defaultValue: Long): Long {
        return urlConn.getHeaderFieldLong(field, defaultValue)
    }

    /**
     * These are the raw headers from the connection, not the lowercased, flattened copy stored
     * under "rsh".
     */
    fun getHeaderFields(): Map<String?, List<String?>?> {
        return urlConn.headerFields
    }

    fun getIfModifiedSince(): Long {
        return urlConn.ifModifiedSince
    }
}
