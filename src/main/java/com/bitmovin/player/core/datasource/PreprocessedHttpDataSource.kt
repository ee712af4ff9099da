/*
 * Reads a wrapped HTTP data source's whole body into memory, hands it with the response metadata
 * to a preprocessing callback, and serves the returned body from an in-memory stream.
 * availableBytes does the blocking read and callback, so it must be called before read, which
 * returns -1 until then. close releases that stream.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback
import com.bitmovin.player.base.internal.util.ScopeProvider
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A data source that wraps another data source and preprocesses the response body before allowing
 * it to be read.
 */
internal class PreprocessedHttpDataSource(
    private val httpRequest: HttpRequest,
    private val preprocessHttpResponseCallback: PreprocessHttpResponseCallback,
    private val dataSourceType: HttpRequestType,
    private val baseDataSource: HttpDataSource,
    private val scopeProvider: ScopeProvider,
    length: Long,
) {
    private var bodyStream: ByteArrayInputStream? = null
    /**
     * A length of -1, or one outside the Int range, becomes UNKNOWN, so the whole body is read in
     * growing chunks instead of into a fixed-size array.
     */
    private val contentLength = length.toIntOrElse { UNKNOWN }

    fun availableBytes(): Int {
        val stream = openBodyStream()
        return stream.available()
    }

    /**
     * Blocks the calling thread while the body is read on the IO dispatcher and while the
     * callback's future completes.
     */
    private fun openBodyStream(): ByteArrayInputStream = runBlocking {
        val body = readBody(baseDataSource)
        val response = createResponse(body)
        val preprocessedResponse = preprocessResponse(response)
        val newBody = preprocessedResponse.body

        ByteArrayInputStream(newBody).also {
            bodyStream = it
        }
    }

    fun read(
        buffer: ByteArray,
        offset: Int,
        readLength: Int,
    ): Int = bodyStream?.read(buffer, offset, readLength) ?: -1

    fun close() {
        bodyStream?.close()
    }

    private fun createResponse(bytes: ByteArray): HttpResponse {
        val url = baseDataSource.uri?.toString()
            ?: throw IllegalStateException("Uri in DataSource must not be null")

        return HttpResponse(
            httpRequest,
            url,
            baseDataSource.responseCode,
            baseDataSource.responseHeaders.flattenHeaders(),
            bytes,
        )
    }

    private fun preprocessResponse(response: HttpResponse): HttpResponse {
        val future = preprocessHttpResponseCallback.preprocessHttpResponse(dataSourceType, response)
        // A null future leaves the response unchanged, and get() blocks until the callback
        // finishes.
        return future?.get() ?: response
    }

    private suspend fun readBody(source: DataSource): ByteArray = withContext(scopeProvider.dispatchers.io) {
        // For example, a contentLength of 500 reads at most 500 bytes and leaves any unread part
        // zero-filled, while UNKNOWN reads in 2048-byte steps until end of input.
        when (contentLength) {
            UNKNOWN -> source.readAll()
            else -> source.readBytes(length = contentLength)
        }
    }

    companion object {
        private const val UNKNOWN = -1
    }
}
