/*
 * Wraps the input stream of a URLConnection so that reading a response also records it for a
 * network event. Construction opens the connection's stream, or keeps its error stream on failure,
 * and fills the shared extras map with the URL, method, timestamps and lowercased request and
 * response headers. Each read, skip, available, reset and close runs through
 * eventContext.invokeWithFallback with sendEvent as the fallback. Reads count bytes in bytesRead
 * and copy small JSON or plain-text HTTP bodies into responseBuffer. close, or a failure while
 * opening, calls sendEvent, which completes extras and hands them to
 * UrlConnectionInstrumentation.sendNetworkEvent before clearing shouldReport.
 */
package com.conviva.instrumentation.tracker

import com.conviva.apptracker.internal.emitter.Executor
import com.conviva.apptracker.internal.tracker.Logger
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class InstrumentedInputStream @Throws(IOException::class) constructor(private val urlConn: URLConnection,
                                       private val urlWithQuery : String,
                                         private val headers: Map<String, Any>,
                                       private val timer: Timer, private val extras: HashMap<String, Any?>,
                                       private val shouldReport: AtomicBoolean, private val eventContext: JSONObject? = null) :
    InputStream() {

    /**
     * Each override falls back to -1, 0 or false when this is null.
     */
    var delegate: InputStream? = null
    /**
     * Counts bytes read or skipped, and is raised before the capture check. A chunk that brings it
     * to 10,000 or more is therefore not buffered, and capture ends.
     */
    var bytesRead = 0L
    private val isRequestPhase = false
    /**
     * Buffer size recorded by mark so that reset can cut the buffer back to it.
     */
    private var markedBufferSize = 0
    /**
     * Set to null once capture stops, so later chunks are never buffered again and sendEvent adds
     * no rsb entry.
     */
    var responseBuffer: ByteArrayOutputStream? = ByteArrayOutputStream(0)
    /**
     * Taken from the content-type response header in updateData; while it is null, nothing is
     * captured.
     */
    private var contentType: String? = null


    private fun closeResponseBuffer() {
        try {
            responseBuffer?.let { it ->
                it.close()
                // After this, every responseBuffer?. call is skipped.
                responseBuffer = null
            }

        } catch (e : Exception) {

        }
    }

    // Only small JSON or plain-text bodies of HTTP responses are buffered.
    private fun shouldCaptureBody() : Boolean {
        try {
            // Capture needs the rsb flag to be on and an HTTP connection.
            if (NetworkRequestConfig.getRsbFlag().get() && urlConn is HttpURLConnection) {
                // For example, "application/json; charset=utf-8" contains "json", so bytes are
                // kept while bytesRead lies between 1 and 9,999.
                contentType?.run { if (this.contains("json") || this.contains("text/plain")) if (bytesRead > 0 && bytesRead < 10_000) return true }
            }
        } catch (e: Exception) {
        }
        return false
    }

    private fun captureByte(b: Int) {
        if (shouldCaptureBody()) {
            try {
                responseBuffer?.write(b)
            } catch (_: Exception) {
            }
        } else {
            closeResponseBuffer()
        }
    }

    private fun captureBytes(b: ByteArray, off: Int, len: Int) {
        if (shouldCaptureBody()) {
            try {
                responseBuffer?.write(b, off, len)
            } catch (_: Exception) {
            }
        } else {
            closeResponseBuffer()
        }
    }

    override fun read(): Int {
        return eventContext.invokeWithFallback(::sendEvent) {
            // A missing delegate reads as end of stream.
            val b = delegate?.read() ?: -1
            if (b != -1) {
                try {
                    bytesRead++
                } catch (_: Exception) {
                }
                captureByte(b)
            }
            b
        } as Int
    }

    override fun read(b: ByteArray?): Int {
        return eventContext.invokeWithFallback(::sendEvent) {
            val readBytes = delegate?.read(b) ?: -1
            if (readBytes != -1) {
                try {
                    bytesRead += readBytes
                } catch (_: Exception) {
                }
            }
            if (b != null) captureBytes(b, 0, readBytes)
            readBytes
        } as Int
    }

    override fun read(b: ByteArray?, off: Int, len: Int): Int {
        return eventContext.invokeWithFallback(::sendEvent) {
            val readBytes = delegate?.read(b, off, len) ?: -1
            if (readBytes != -1) {
                try {
                    bytesRead += readBytes
                } catch (_: Exception) {
                }
            }
            if (b != null) captureBytes(b, off, readBytes)
            readBytes
        } as Int
    }

    override fun skip(n: Long): Long {
        return eventContext.invokeWithFallback(::sendEvent) {
            // Skipped bytes count toward the size but are never seen, so they are not captured.
            val skipped = delegate?.skip(n) ?: 0L
            if (skipped > 0) {
                try {
                    bytesRead += skipped
                } catch (_: Exception) {
                }
            }
            skipped
        } as Long
    }

    override fun available(): Int {
        return eventContext.invokeWithFallback(::sendEvent) {
            delegate?.available() ?: 0
        } as Int
    }

    override fun close() {
        eventContext.invokeWithFallback(::sendEvent) {
           delegate?.close()

        }
        // Runs even after a successful close; shouldReport limits the event to one send.
        sendEvent(eventContext)
    }

    override fun mark(readLimit: Int) {
        // For example, with 100 bytes buffered here and 150 at reset, reset keeps the first 100.
        markedBufferSize = responseBuffer?.size() ?: 0
        delegate?.mark(readLimit)
    }

    override fun reset() {
        eventContext.invokeWithFallback(::sendEvent) {
            delegate?.reset()
            // The bytes captured after the mark are discarded so that bytes read again after reset
            // are not appended twice.
            responseBuffer?.let { buf ->
                val kept = buf.toByteArray().copyOf(minOf(markedBufferSize, buf.size()))
                buf.reset()
                buf.write(kept)
            }
        }
    }

    override fun markSupported(): Boolean {
        return delegate?.markSupported() ?: false
    }

    /**
     * Runs after the property initializers above, so responseBuffer and the other fields already
     * exist when sendEvent is called from here.
     */
    init {
        try {
            delegate = urlConn.getInputStream()
        } catch (e: Exception) {
            // On failure the error stream becomes the delegate, the event is sent, and the
            // exception is rethrown, so the constructor fails.
            delegate = (urlConn as HttpURLConnection).errorStream
            sendEvent(eventContext)
            throw e
        }
        // Sets contentType before any read, which shouldCaptureBody depends on.
        updateData()
    }

    fun sendEvent(context: Any? = null, errorReason: Exception? = null) {
        // When shouldReport is false, the call does nothing.
        if (shouldReport.get()) {
            try {
                // The timer is stopped before duration and end time are read inside the Executor
                // block.
                timer.stop()
                // Refreshes headers and contentType, which may have arrived after construction.
                updateData()

                var responseCode = 0
                var responseMessage: String? = errorReason?.message
                var targetUrl: String? = null
                var method: String? = null

                (urlConn as? HttpURLConnection)?.let { conn ->
                    targetUrl = urlWithQuery

                    // A responseCode that throws is reported as 0.
                    responseCode = try { conn.responseCode } catch (e: Exception) { 0 }

                    if (!isRequestPhase) {
                        // Replaces the message of errorReason with the connection's status text,
                        // or with the message of the exception that reading it threw.
                        responseMessage = try { conn.responseMessage }
                        catch (e: Exception) { e.message }
                    }
                    method = conn.requestMethod
                }
                Executor.execute("sendEvent") {
                    // data is the same map object as extras, so these writes reach
                    // sendNetworkEvent.
                    val data = extras
                    // Values already in extras take precedence over those read from the
                    // connection.
                    if (!data.containsKey("targetUrl")) targetUrl?.let { data["targetUrl"] = it }
                    if (method != null && !data.containsKey("method")) data["method"] = method
                    data["responseStatusCode"] = responseCode
                    data["duration"] = timer.getDuration()

                    if (!isRequestPhase) {
                        responseMessage?.let { data["responseStatusText"] = it }
                        data["responseTimestamp"] = timer.getEndTimeMillis()
                        if (!data.containsKey("requestSize")) data["requestSize"] = 0
                        // Falls back to the counted bytes, clamped at 0.
                        if (!data.containsKey("responseSize")) data["responseSize"] = maxOf(bytesRead, 0L)
                    }

                    try {
                        responseBuffer?.let { it ->
                            if (it.size() > 0) {
                                val byteArray = it.toByteArray()
                                // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                                data["rsb"] = String(byteArray)
                            }
                        }
                    } catch (e : Exception) {
                        e.localizedMessage?.let { error ->
                            Logger.d(UrlConnectionInstrumentation.tag, error)
                        }
                    } finally {
                        // The buffer is released after use, so the body is attached only once.
                        closeResponseBuffer()
                    }
                    UrlConnectionInstrumentation.sendNetworkEvent(extras, "instream", context)
                }

            } catch (e: Exception) {
                closeResponseBuffer()
                e.localizedMessage?.run { Logger.d(UrlConnectionInstrumentation.tag, this) }
            }
            // Cleared even when building the event threw, so no second event is sent.
            shouldReport.set(false)
        }
    }

    /**
     * Called at construction and again from sendEvent. It writes into extras, keeps existing
     * targetUrl, method and requestSize values, and overwrites contentType, requestTimestamp, rsh
     * and rqh.
     */
    fun updateData() {
        try {
            val data = extras

            (urlConn as? HttpURLConnection)?.let { conn ->
                if (!data.containsKey("targetUrl")) data["targetUrl"] = urlWithQuery
                if (conn.requestMethod != null && !data.containsKey("method")) data["method"] = conn.requestMethod

                if (!isRequestPhase) {
                    if (!data.containsKey("requestSize")) data["requestSize"] = 0
                    if (conn.contentType != null) data["contentType"] = conn.contentType
                    data["requestTimestamp"] = timer.getStartTimeMillis()
                }
                try {
                    val respHeadersBundle = HashMap<String, Any>()

                    // HttpURLConnection lists the status line under a null key, which is skipped
                    // here.
                    conn.headerFields?.map { (key, value) ->
                        if (key != null) {
                            // Header values are stored without the brackets of the list's string form.
                            respHeadersBundle[key.lowercase(Locale.getDefault())] = value.toString().substring(1, value.toString().length-1)
                            // Header lookups are lowercased, so "Content-Type" and "content-type"
                            // both match.
                            if (key.lowercase(Locale.getDefault()) == "content-type") {
                                contentType = respHeadersBundle[key.lowercase(Locale.getDefault())] as? String
                            }
                        }
                    }
                    // The rsh entry is only added when at least one named header exists.
                    if (respHeadersBundle.isNotEmpty()) data["rsh"] = respHeadersBundle
                } catch (e : Exception) {
                    Logger.d(UrlConnectionInstrumentation.tag, "Exception in updateData respHeadersBundle :: ${e.localizedMessage}")
                }
            }

            try {
                val reqHeadersBundle = HashMap<String,String>()
                // Each value loses its first and last characters; for example, a list printed as
                // "[gzip]" is stored as "gzip".
                headers.map { it ->
                    reqHeadersBundle[it.key.lowercase(Locale.getDefault())] = it.value.toString().substring(1, it.value.toString().length-1)
                }
                if (reqHeadersBundle.isNotEmpty()) data["rqh"] = reqHeadersBundle
            } catch (e : Exception) {
                Logger.d(UrlConnectionInstrumentation.tag,"Exception in updateData reqHeadersBundle :: ${e.localizedMessage}")
            }

        } catch (e: Exception) {
            Logger.d(UrlConnectionInstrumentation.tag,"Exception in updateData :: ${e.localizedMessage}")
        }
    }

}
