/*
 * Wraps the output stream of a URL connection so that every byte written is forwarded unchanged,
 * counted and, when allowed, copied into an in-memory body buffer. Writes count their length into
 * bytesWritten and then ask shouldBufferBody whether the copy may keep growing; once it may not,
 * the buffer is closed and nulled for good. The request's details, headers and a failure message
 * are gathered into the shared extras map by sendEvent and passed to
 * UrlConnectionInstrumentation.sendNetworkEvent. The caller's shouldReport flag is cleared by
 * sendEvent after it reports, so a second report through the same flag is skipped.
 */
package com.conviva.instrumentation.tracker

import com.conviva.apptracker.internal.tracker.Logger

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Custom implementation of OutputStream interface
 */
internal class InstrumentedOutputStream @Throws(IOException::class) constructor(
    urlConn :URLConnection,
    urlWithQuery: String,
    extras: HashMap<String, Any?>,
    timer: Timer,
    shouldReport: AtomicBoolean,
    eventJson: JSONObject?
) : OutputStream() {

    /**
     * Reported as "targetUrl" unless extras already holds that key.
     */
    private val url: String = urlWithQuery

    private val timer: Timer = timer

    /**
     * Shared with the caller; sendEvent reports only while it is true and sets it false
     * afterwards.
     */
    private val shouldReport: AtomicBoolean = shouldReport

    /**
     * Mutated in place by sendEvent and close, so the caller's map sees the added keys.
     */
    private val extras: HashMap<String, Any?> = extras

    private var outputStream: OutputStream? = null

    private val urlConnection: URLConnection = urlConn

    private val bodySizeTracked: Boolean = false

    /**
     * Counts requested lengths, including writes made when the underlying stream is null.
     */
    private var bytesWritten: Long=0

    /**
     * Copy of the body for "rqb"; once set to null it is never recreated.
     */
    private var requestBody: ByteArrayOutputStream? = ByteArrayOutputStream()

    private val eventJson: JSONObject? = eventJson

    /**
     * Failing to open the connection's stream is reported with eventJson before the exception is
     * rethrown to the caller.
     */
    init {
        try {
            this.outputStream = urlConn.outputStream
        } catch (e: Exception) {
            this.sendEvent(eventJson, e)
            throw e
        }
    }

    /**
     * Idempotent: after the first call requestBody is null and the block is skipped.
     */
    private fun closeBuffer() {
        try {
            this.requestBody?.let {
                this.requestBody?.close()
                this.requestBody = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Buffering needs the request-body flag on, an HTTP connection whose Content-Type contains
     * "json" or "text/plain", and a running count from 1 to 9999. Writes are counted before this
     * check, so a 4000-byte write passes (4000), but a following 7000-byte write gives 11000 and
     * fails.
     */
    private fun shouldBufferBody(): Boolean {
        try {
            val netRequestConf = NetworkRequestConfig.getRqbFlag()
            if (netRequestConf.get()) {
                val conn = this.urlConnection as? HttpURLConnection
                val reqContentType = conn?.getRequestProperty("Content-Type")
                if (conn != null && ((reqContentType != null && (reqContentType.contains("json"))) || (reqContentType != null && reqContentType.contains(
                        "text/plain"
                    ))) && this.bytesWritten > 0L && bytesWritten < 10000L
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        return false
    }

    private fun bufferByte(b: Int) {
        if (this.shouldBufferBody()) {
            try {
                requestBody?.write(b)
            } catch (e: Exception) {
            }
        } else {
            // A failed check discards everything already buffered, so a body that grows past the
            // limit yields no "rqb" at all.
            this.closeBuffer()
        }
    }

    private fun bufferBytes(b: ByteArray, off: Int, len: Int) {
        if (this.shouldBufferBody()) {
            try {
                requestBody?.write(b, off, len)
            } catch (e: Exception) {
            }
        } else {
            this.closeBuffer()
        }
    }

    /**
     * Returns without doing anything when shouldReport is already false. Timer, status and header
     * lookups sit inside a try, so reporting errors never reach the stream's caller.
     */
    private fun sendEvent(
        event: Any?,
        exception: Exception
    ) {

        if (this.shouldReport.get()) {
            try {
                timer.stop()
                if (urlConnection is HttpURLConnection) {
                    if (!extras.containsKey("targetUrl")) {
                        extras["targetUrl"] = url
                    }

                    try {
                        // A failed status lookup is reported as 0 rather than left out.
                        extras["responseStatusCode"] = urlConnection.responseCode
                    } catch (ex: Exception) {
                        extras["responseStatusCode"] = 0
                    }
                    if (!extras.containsKey("method")) {
                        extras["method"] = urlConnection.requestMethod
                    }
                    if (!extras.containsKey("duration")) {
                        extras["duration"] = timer.getDuration()
                    }
                    if (!bodySizeTracked) {
                        try {
                            extras["responseStatusText"] = urlConnection.responseMessage
                        } catch (ex: Exception) {
                            // Without a readable status message, the exception's message is used
                            // as the status text.
                            extras["responseStatusText"] = exception.message
                        }
                        if (!extras.containsKey("requestSize")) {
                            extras["requestSize"] = bytesWritten.coerceAtLeast(0L)
                        }
                        if (!extras.containsKey("responseSize")) {
                            extras["responseSize"] = 0;
                        }
                    }
                    try{
                        val headers : MutableMap<String, String> = HashMap()
                        // A null key is skipped. Each value list becomes its toString with the
                        // outer brackets cut off, so ["a", "b"] is stored as "a, b" under the
                        // lowercased key.
                        urlConnection.headerFields?.entries?.map { (k, v) ->
                            k?.let {
                                var headerVal= v.toString()
                                headerVal= headerVal.substring(1, headerVal.length - 1)
                                headers[k.lowercase(Locale.getDefault())] = headerVal

                            }
                        }
                        if(headers.isNotEmpty()){
                            extras["rsh"] = headers;
                        }
                    }catch (e: Exception){
                        e.localizedMessage?.let {
                            Logger.d(UrlConnectionInstrumentation.tag, "Exception in retrieving headers: $it")
                            }
                    }
                }
                UrlConnectionInstrumentation.sendNetworkEvent(extras, "outStream", event)
            }
            catch (ex: Exception){
                //Ignore
            }

            // Also reached when reporting threw, so a failed attempt still uses up the single
            // report.
            this.shouldReport.set(false)
        }

    }


    fun getBytesWritten(): Long{
        return bytesWritten
    }

    fun getExtras(): HashMap<String, Any?>{
        return extras
    }

    fun getRequestBody(): ByteArrayOutputStream? {
        return  this.requestBody
    }



    /**
     * Forwards first, so an exception from the underlying stream leaves the count and buffer
     * unchanged.
     */
    @Throws(IOException::class)
    override fun write(b: Int) {
        if (this.outputStream != null) {
            this.outputStream!!.write(b);
        }
        this.bytesWritten++;
        this.bufferByte(b);
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray?) {
        if (this.outputStream != null) {
            this.outputStream!!.write(b);
        }
        try {
            this.bytesWritten += if (b == null) 0L else b.count().toLong();
        } catch (e: Exception) {
            // ignore
        }
        if (b != null) {
            this.bufferBytes(b, 0, b.count());
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        if (this.outputStream != null) {
            this.outputStream!!.write(b, off, len);
        }
        try {
            this.bytesWritten += len;
        } catch (e: java.lang.Exception) {
            // ignore
        }
        this.bufferBytes(b, off, len);
    }

    @Throws(IOException::class)
    override fun flush() {
        if (this.outputStream != null) {
            this.outputStream!!.flush();
        }
        try {
            this.requestBody?.flush();
        } catch (e: java.lang.Exception) {
            // ignore
        }
    }

    /**
     * Passes sendEvent and a closing block to invokeWithFallback. The block closes the wrapped
     * stream and records requestSize. It then stores the buffered body as "rqb", decoded with the
     * platform charset, and releases the buffer.
     */
    override fun close() {

        eventJson.invokeWithFallback(
            this::sendEvent,
            fun() {
                if(this.getOutputStream() != null){
                    this.getOutputStream()?.close()
                }

                // Track the body size if it's not been determined already
                try {
                    if (!this.isBodySizeTracked()) {
                        this.getExtras()["requestSize"] = this.getBytesWritten().coerceAtLeast(0L)
                    }
                    this.getRequestBody()?.let {
                        // An empty buffer adds no "rqb" entry.
                        if (this.getRequestBody()?.size()!! > 0) {
                            this.getExtras()["rqb"] = String(this.getRequestBody()!!.toByteArray())
                        }
                    }
                }
                catch (ex: Exception){
                }
                this.closeBuffer()
            }
        )
    }

    fun isBodySizeTracked(): Boolean{
        return  this.bodySizeTracked
    }

    fun getOutputStream(): OutputStream? {
        return  this.outputStream
    }


}
