/*
 * Defines the named OkHttpClient singleton that apiModule uses. It sets connect and read timeouts,
 * adds an optional interceptor found by name and then ApiServerInterceptor, and wraps the built
 * client with Conviva's OkHttp3 instrumentation before Koin stores it.
 */
package com.velrilix.controlversion.data.di.modules

import android.util.Log
import com.conviva.instrumentation.tracker.OkHttp3Instrumentation
import com.velrilix.atresplayercore.data.comm.ApiServerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val networkModule: Module = module {
    single<OkHttpClient>(qualifier =
    named(name = "OkHttpClientVersionControlLibrary")) {
        // The same value is used for both connect and read, counted in seconds, so 60 means one
        // minute each.
        val timeoutConfiguration = 60L

        OkHttp3Instrumentation.instrumentOkHttpClient(
            OkHttpClient.Builder()
                    .connectTimeout(timeoutConfiguration, TimeUnit.SECONDS)
                    .readTimeout(timeoutConfiguration, TimeUnit.SECONDS)
                    .apply {
                        // If the lookup fails, the error is logged and the client is still built,
                        // only without that interceptor.
                        try {
                            // getOrNull gives null when nothing is registered under the name, and
                            // let then skips it. OkHttp runs interceptors in the order they are
                            // added, so this one runs before ApiServerInterceptor.
                            getOrNull<Interceptor>(
                                    qualifier = named(name = "HttpLoggingInterceptorVersionControlLibrary")
                            )?.let { interceptor ->
                                addInterceptor(interceptor = interceptor)
                            }
                        } catch (ex: Exception) {
                            // this@single is the Koin scope receiving the definition, so its
                            // class's simple name becomes the log tag.
                            Log.e(this@single::class.simpleName, ex.toString())
                        }
                    }
                    .addInterceptor(ApiServerInterceptor())
                    .build()
        )
    }
}
