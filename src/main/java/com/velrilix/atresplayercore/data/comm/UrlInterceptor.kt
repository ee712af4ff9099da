/*
 * Replaces each response with one built in its place. The new response keeps the status code and
 * request, and carries the request URL as both status message and plain-text body; the original is
 * closed first.
 */
package com.velrilix.atresplayercore.data.comm

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class UrlInterceptor : Interceptor {

    companion object {
        private val CONTENT_TYPE: MediaType = "text/plain; charset=utf-8".toMediaType()
    }

    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val content = response.request.url.toString()
        // Closing releases the original body; only its code and request are read after this.
        response.close()
        return Response.Builder()
            .code(response.code)
            .request(response.request)
            .protocol(Protocol.HTTP_1_0)
            .message(content)
            .body(content.toResponseBody(CONTENT_TYPE))
            .build()
    }
}
