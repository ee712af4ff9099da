/*
 * Replaces each response with one whose body is the URL of the request that produced it, which is
 * the final URL after any redirects OkHttp followed.
 */
package com.a3.sgt.data.api

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class UrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val url = response.request.url.toString()
        // The original body is closed unread, and only the code and the request are kept.
        response.close()

        // Response.Builder throws unless request, protocol, code and message are set, so a
        // protocol is supplied; message and body both carry the URL.
        return Response.Builder().code(response.code)
                .request(response.request)
                .protocol(Protocol.HTTP_1_0)
                .message(url)
                .body(url.toResponseBody(CONTENT_TYPE))
                .build()
    }

    companion object {

        private val CONTENT_TYPE = "text/plain; charset=utf-8".toMediaType()
    }
}
