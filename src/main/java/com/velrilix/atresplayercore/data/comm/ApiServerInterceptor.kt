package com.velrilix.atresplayercore.data.comm

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the backend hosts at the server named by the system property api.server (for example
 * http://127.0.0.1:8080, the stand-in of stubs/apiserver): a request to a *.example placeholder
 * host, or to the help form's placeholder workflow host, goes there with its path and query kept.
 * Without the property every request goes out as it is. The response carries the original request back, so interceptors added before this one see
 * the URL they asked for.
 */
class ApiServerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(SETTING)?.toHttpUrlOrNull()
        if (server == null || !(request.url.host.endsWith(PLACEHOLDER_DOMAIN) || request.url.host.endsWith(HELP_FORM_DOMAIN))) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        val response = chain.proceed(request.newBuilder().url(url).build())
        // After a redirect the response names the final URL; that one is kept.
        return if (response.request.url == url) response.newBuilder().request(request).build() else response
    }

    companion object {
        const val SETTING = "api.server"
        private const val PLACEHOLDER_DOMAIN = ".example"
        private const val HELP_FORM_DOMAIN = ".environment.api.powerplatform.com"
    }
}
