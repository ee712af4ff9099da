/*
 * Lets scripts running in a QuickJS context make HTTP GET and POST requests through OkHttp.
 * createJSObject exposes get and post to the script as JS functions found by reflection. Each
 * converts the script's header object to a string map, builds a call on a client chosen by
 * timeout, and runs it synchronously. The flattened result is then passed to the script's callback
 * as a plain object. Clients are cached per timeout in each handler, all share one connection
 * pool, and each sets the handler's current User-Agent through an interceptor. Exceptions thrown
 * while a call runs are caught and logged, so the callback still gets a result whose fields keep
 * their defaults (status code 0, empty strings) from the point of failure on.
 */
package tv.zenmetor.smartlib.engine.system

import android.content.Context
import com.conviva.instrumentation.tracker.OkHttp3Instrumentation
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.motorjs.QuickJSUtils
import tv.zenmetor.smartlib.engine.executor.CoreWorker
import tv.zenmetor.smartlib.engine.manager.LoggerManager

internal class RequestHandler(context: Context, val mJSContext: JSContext) {
    /**
     * Read by the interceptor each time a request is sent, not when a client is built, so a later
     * setUserAgent also affects clients already in the cache.
     */
    private var userAgent = ""
    /**
     * Keyed by timeout in milliseconds; entries are never removed, so each distinct timeout a
     * script passes adds one client for the handler's lifetime.
     */
    private val clientCache = hashMapOf<Int, OkHttpClient>()

    companion object {
        // Lives in the companion, so every handler and every cached client share it: up to 15 idle
        // connections, each kept 5 minutes, reusable by clients with different timeouts.
        val connectionPool = ConnectionPool(15, 5, TimeUnit.MINUTES)

        @Suppress("NON_APPLICABLE_CALL_FOR_BUILDER_INFERENCE")
        fun addUserAgentHeader(handler: RequestHandler, chain: Interceptor.Chain): Response {
            // header() replaces any existing value, so a User-Agent the script put in its own
            // headers is overwritten by the handler's value.
            val originalRequest: Request = chain.request()
            val builder: Request.Builder = originalRequest.newBuilder()
                .header("User-Agent", handler.userAgent)
            val newRequest: Request = builder.build()
            return chain.proceed(newRequest)
        }
    }

    // One client is cached per timeout value
    @Suppress("NON_APPLICABLE_CALL_FOR_BUILDER_INFERENCE")
    fun getClient(timeout: Int) : OkHttpClient {
        // Example: two calls with timeout 5000 share one client; a third with 10000 builds and
        // caches a second client on the same pool.
        return clientCache[timeout] ?: run {
            // The same millisecond value bounds connecting, each read and each write separately;
            // in OkHttp 0 means no timeout and a negative value throws.
            val client = OkHttp3Instrumentation.instrumentOkHttpClient(OkHttpClient()
                .newBuilder()
                .connectTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .connectionPool(connectionPool)
                .addInterceptor { chain -> addUserAgentHeader(this@RequestHandler, chain) }
                .build());
            clientCache[timeout] = client
            client
        }
    }

    @Suppress("NON_APPLICABLE_CALL_FOR_BUILDER_INFERENCE")
    fun createGetRequest(url: String, requestHeaders: Map<String, String>, timeout: Int) : GetRequest {
        // Create the builder for the HttpRequest
        val requestBuilder = Request.Builder()
            .url(url)

        // Add headers to the builder
        val headersBuilder = Headers.Builder()


        // Map keys are unique, so each name is added once; headers() below replaces the builder's
        // whole header set, and the interceptor later overrides User-Agent.
        for ((key, value) in requestHeaders)
            headersBuilder.add(key,value)


        // Build the HttpRequest with the provided URL and headers
        val request = requestBuilder
            .headers(headersBuilder.build())
            .build()

        // newCall only prepares the call; nothing is sent until the wrapper's execute runs it.
        val call = getClient(timeout).newCall(request)

        return GetRequest(call);
    }

    /**
     * Both lookups share one try, so if get's signature no longer matches, post is skipped too;
     * the error is only printed and the returned object lacks the functions. Int::class.java is
     * the primitive int, matching the Kotlin Int parameters.
     */
    fun createJSObject(): JSObject {
        val ret = mJSContext.createJSObject()

        try {
            // The Void return type means the script gets its answer only through the callback
            // argument.
            ret.setProperty(
                "get", mJSContext.createJSFunction(this, JavaMethod.create(
                    Void::class.java,
                    RequestHandler::class.java.getMethod(
                        "get",
                        String::class.java,
                        JSValue::class.java,
                        Int::class.java,
                        JSValue::class.java
                    )
                ))
            )

            ret.setProperty(
                "post", mJSContext.createJSFunction(this,  JavaMethod.create(
                    Void::class.java,
                    RequestHandler::class.java.getMethod(
                        "post",
                        String::class.java,
                        JSValue::class.java,
                        String::class.java,
                        Int::class.java,
                        JSValue::class.java
                    )
                ))
            )
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }


        return ret
    }

    @Suppress("NON_APPLICABLE_CALL_FOR_BUILDER_INFERENCE")
    fun createPostRequest(url: String, requestHeaders: Map<String, String>, body: String, timeout: Int) : PostRequest {
        // Create the builder for the HttpRequest. The body carries no media type: OkHttp would
        // put it in place of the Content-Type the script sets in the headers.
        val requestBuilder = Request.Builder()
            .url(url).post( body.toRequestBody())


        // Add headers to the builder
        val headersBuilder = Headers.Builder()


        for ((key, value) in requestHeaders)
            headersBuilder.add(key,value)


        // Build the HttpRequest with the provided URL and headers
        val request = requestBuilder
            .headers(headersBuilder.build())
            .build()

        // toRequestBody with no charset encodes the body as UTF-8.
        val call = getClient(timeout).newCall(request)

        return PostRequest(call);
    }

    /**
     * Runs on the caller's thread and blocks until the response is read or the timeout expires;
     * the callback gets a null this and one argument, the result object.
     */
    fun get(url: String, jsRequestHeaders: JSValue, timeout: Int, callback: JSValue) {
        val jsRequestHeadersMap = QuickJSUtils.toMap(mJSContext, jsRequestHeaders.cast(JSObject::class.java))

        val requestHeaders = mutableMapOf<String, String>()

        // Only string header values are forwarded
        for (k in jsRequestHeadersMap.keys) {

            val headerValue = jsRequestHeadersMap[k]

            // Example: headers {Accept: "json", Retry: 3} forward only Accept; the number is
            // dropped, not converted.
            if (headerValue is String) {
                requestHeaders[k] = headerValue
            }
        }


        val request = createGetRequest(url, requestHeaders, timeout)

        val result = request.execute()

        callback.cast(JSFunction::class.java).invoke(null, arrayOf<JSValue>(result.toJSObject(mJSContext)));
    }


    /**
     * Same flow as get, with the string body sent as the request payload.
     */
    fun post(url: String, jsRequestHeaders: JSValue, body: String, timeout: Int,  callback: JSValue) {
        val jsRequestHeadersMap = QuickJSUtils.toMap(mJSContext, jsRequestHeaders.cast(JSObject::class.java))

        val requestHeaders = mutableMapOf<String, String>()

        // Only string header values are forwarded
        for (k in jsRequestHeadersMap.keys) {

            val headerValue = jsRequestHeadersMap[k]

            if (headerValue is String) {
                requestHeaders[k] = headerValue
            }
        }

        val request = createPostRequest(url, requestHeaders, body, timeout)

        val result = request.execute()

        callback.cast(JSFunction::class.java).invoke(null, arrayOf<JSValue>(result.toJSObject(mJSContext)));
    }

    /**
     * Takes effect on the next request sent by any of this handler's clients, through the
     * interceptor.
     */
    fun setUserAgent(userAgent: String) {
        this.userAgent = userAgent
    }

    /**
     * Wraps one OkHttp call, which can be executed only once; a second execute fails inside the
     * try and returns the default result.
     */
    class GetRequest(val call: Call): CoreWorker.WorkerTask {


        @Suppress("NON_APPLICABLE_CALL_FOR_BUILDER_INFERENCE")
        fun execute(): RequestResult {

            // Declared outside the try so the cleanup below can close whatever was obtained even
            // when a later step throws.
            var response: Response? = null
            var responseBody: ResponseBody? = null

            var body = ""
            val headers = mutableMapOf<String, String>()
            var statusCode = 0
            var message = ""
            var responseURL = ""
            try {
                response = FirebasePerfOkHttpClient.execute(call)

                body = ""
                for (key in response.headers.names()) {

                    // Names are lowercased and only the first value is kept, so two Set-Cookie
                    // headers yield just the first; OkHttp groups names case-insensitively, giving
                    // one entry per name.
                    headers[key.lowercase(Locale.getDefault())] = response.headers(key)[0]
                }

                statusCode = response.code
                message = response.message
                responseBody = response.body
                body = if (responseBody != null) {
                    // string() reads the whole body into memory; if it throws, the headers,
                    // statusCode and message already set are kept while body stays empty.
                    responseBody.string()
                } else {
                    ""
                }

                // URL of the last request sent, which differs from the requested URL after OkHttp
                // follows a redirect.
                responseURL = response.request.url.toString()
            } catch (e: Exception) {
                // Logs only when there is a message; statusCode stays 0 if no response arrived,
                // which is how the script can tell a failure.
                if (e.message != null) {
                    LoggerManager.getInstance().printErrorLogs("BpkRequestHandler", e.message!!)
                }
                e.printStackTrace()
            }

            // Each close has its own try so a failure closing the body still lets the response be
            // closed.
            if (responseBody != null) {
                try {
                    responseBody.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (response != null) {
                try {
                    response.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return RequestResult(body, headers, statusCode, message, responseURL)
        }

        /**
         * Cancelling from another thread makes a running execute throw; that exception is caught
         * there, so execute still returns a default or partial result.
         */
        override fun cancel() {
            try {
                call.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Behaves exactly like GetRequest; only the request inside the wrapped call differs.
     */
    class PostRequest(val call: Call): CoreWorker.WorkerTask {

        fun execute(): RequestResult {
            var response: Response? = null
            var responseBody: ResponseBody? = null

            var body = ""
            val headers = mutableMapOf<String, String>()
            var statusCode = 0
            var message = ""
            var responseURL = ""
            try {
                response = FirebasePerfOkHttpClient.execute(call)
                body = ""
                for (key in response.headers.names()) {

                    headers[key.lowercase(Locale.getDefault())] = response.headers(key)[0]
                }

                statusCode = response.code
                message = response.message
                responseBody = response.body
                body = if (responseBody != null) {
                    responseBody.string()
                } else {
                    ""
                }

                responseURL = response.request.url.toString()
            } catch (e: Exception) {
                if (e.message != null) {
                    LoggerManager.getInstance().printErrorLogs("BpkRequestHandler", e.message!!)
                }
                e.printStackTrace()
            }

            if (responseBody != null) {
                try {
                    responseBody.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (response != null) {
                try {
                    response.close ()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return RequestResult(body, headers, statusCode, message, responseURL)
        }
        override fun cancel() {
            try {
                call.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Immutable snapshot of one exchange, built by the execute methods and turned into a script
     * object for the callback.
     */
    class RequestResult(val body: String?, val headers: Map<String, String>?, val statusCode: Int, val message: String, val responseURL: String) : CoreWorker.WorkerResult {
        override fun toJSObject(context: JSContext): JSObject {
            val ret = context.createJSObject()

            val headersObj = context.createJSObject()


            // Null headers give an empty headers object, so the script always sees the property.
            headers?.let {
                for (key in it.keys) {
                    headersObj.setProperty(key, context.createJSString(it.get(key)))
                }
            }


            // body goes through QuickJSUtils.toJS because it is nullable; the other fields are
            // created directly as non-null values.
            ret.setProperty("body", QuickJSUtils.toJS(context, body))
            ret.setProperty("headers", headersObj)
            ret.setProperty("statusCode", context.createJSNumber(statusCode))
            ret.setProperty("message", context.createJSString(message))
            ret.setProperty("responseURL", context.createJSString(responseURL))

            return ret
        }

        /**
         * Includes the full body, so logged output can be as large as the response.
         */
        override fun toString(): String {
            return "RequestResult{" +
                "mBody='" + body + '\'' +
                ", mHeaders=" + headers +
                ", mStatusCode=" + statusCode +
                ", mMessage='" + message + '\'' +
                ", mResponseURL='" + responseURL + '\'' +
                '}'
        }
    }
}
