package com.velrilix.atresplayercore.data.di

import android.content.Context
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.velrilix.atresplayercore.data.comm.PaymentErrorInterceptor
import com.velrilix.atresplayercore.data.comm.RequestInterceptor
import com.velrilix.atresplayercore.data.comm.TLSSocketFactory
import com.velrilix.atresplayercore.data.comm.UrlInterceptor
import com.velrilix.atresplayercore.data.comm.UserAgentInterceptor
import com.velrilix.atresplayercore.data.entity.AvaliablePackageDTO
import com.velrilix.atresplayercore.data.repository.deserializer.AvaliableDeserializer
import com.conviva.instrumentation.tracker.OkHttp3Instrumentation
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.HostnameVerifier
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

@Module
class RetrofitModule {

    companion object {

        /**
         * 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB) of on-disk response cache.
         */
        private const val CACHE_SIZE = 20 * 1024 * 1024L // in bytes.

    }

    /**
     * A new Gson is built on every read, with AvaliableDeserializer parsing AvaliablePackageDTO.
     * Only providesUnsafeRetrofit uses it; the other Gson converters use a default Gson and so
     * parse that type without the deserializer.
     */
    private val gson: Gson
        get() = GsonBuilder()
                .registerTypeAdapter(AvaliablePackageDTO::class.java, AvaliableDeserializer())
                .create()

    @Provides
    @Named
    @Singleton
    fun providesA3PAppsFlyerRetrofit(@Named client: OkHttpClient): Retrofit {
        // With only the scalars converter, endpoints on this Retrofit can take and return String
        // and primitive types, not JSON-mapped objects.
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Singleton
    fun providesCache(context: Context): Cache {
        // Stored in a "responses" folder under the app cache dir, which the system may clear.
        // Being a singleton, this one Cache instance is handed to every client that takes a Cache.
        val file = File(context.cacheDir, "responses")
        return Cache(file, CACHE_SIZE)
    }

    @Provides
    @Singleton
    fun providesCertitificatePinner(): CertificatePinner {
        return CertificatePinner.Builder()
                .add("", "")
                .build()
    }

    @Provides
    @Singleton
    fun providesConnectionSpec(): ConnectionSpec.Builder {

        val spec = ConnectionSpec.Builder(ConnectionSpec.i)
        spec.tlsVersions(TlsVersion.TLS_1_2)
                .build()

        spec.cipherSuites(CipherSuite.o1,
                CipherSuite.p1,
                CipherSuite.q1,
                CipherSuite.a1,
                CipherSuite.e1,
                CipherSuite.b1,
                CipherSuite.f1,
                CipherSuite.l1,
                CipherSuite.k1,
                CipherSuite.L0,
                CipherSuite.M0,
                CipherSuite.j0,
                CipherSuite.k0,
                CipherSuite.H,
                CipherSuite.L)

        return spec
    }

    @Provides
    @Singleton
    fun providesGoogleErrorInterceptor(): PaymentErrorInterceptor {
        return PaymentErrorInterceptor()
    }

    @Provides
    @Singleton
    fun providesRequestInterceptor(): RequestInterceptor {
        return RequestInterceptor()
    }

    @Provides
    @Named
    @Singleton
    fun providesSafeOkHttpBuilder(@Named httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        // If the TLS socket factory can't be created, the failure is only logged and the builder
        // comes back with its default socket factory.
        try {
            val sslSocketFactory = TLSSocketFactory()
            httpBuilder.sslSocketFactory(sslSocketFactory, sslSocketFactory.systemDefaultTrustManager())


        } catch (e: KeyManagementException) {
            Timber.tag("ContentValues").a("Failed to create Socket connection ")
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            Timber.tag("ContentValues").a("Failed to create Socket connection ")
            e.printStackTrace()
        }

        return httpBuilder
    }

    @Provides
    @Named
    @Singleton
    fun providesSafeOkHttpClient(@Named httpBuilder: OkHttpClient.Builder,
                                 @Named loggingInterceptor: Interceptor?,
                                 @Named userAgentInterceptor: Interceptor?,
                                 requestInterceptor: RequestInterceptor,
                                 @Named _jar: MyPersistentCookieJar?,
                                 pinner: CertificatePinner,
                                 spec: ConnectionSpec.Builder,
                                 cache: Cache): OkHttpClient {
        // A null logging or user agent interceptor is simply left out, while the request
        // interceptor is always passed to the builder.
        if (loggingInterceptor != null) {
            httpBuilder.a(loggingInterceptor)
        }
        if (userAgentInterceptor != null) {
            httpBuilder.a(userAgentInterceptor)
        }
        httpBuilder.a(requestInterceptor)

        // With no jar, the builder keeps its default cookie handling.
        if (_jar != null) {
            httpBuilder.cookieJar(_jar)
        }

        val certPinnerHostnameVerifier = HostnameVerifier { hostname, _ -> hostname.contains("streamhub.example") }

        // Only the single spec is offered, so a server that can't negotiate it fails to connect
        // rather than falling back to another spec.
        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .certificatePinner(pinner)
                .connectionSpecs(Collections.singletonList(spec.build()))
                .g(60, TimeUnit.SECONDS)
                .r0(60, TimeUnit.SECONDS)
                .U(60, TimeUnit.SECONDS)
                .cache(cache)
                .build())
    }

    @Provides
    @Named
    @Singleton
    fun providesSafeRetrofit(@Named client: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafeOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafeOkHttpClient(@Named httpBuilder: OkHttpClient.Builder,
                                   @Named loggingInterceptor: Interceptor?,
                                   @Named userAgentInterceptor: Interceptor?,
                                   requestInterceptor: RequestInterceptor,
                                   @Named _jar: MyPersistentCookieJar?,
                                   cache: Cache): OkHttpClient {
        if (loggingInterceptor != null) {
            httpBuilder.a(loggingInterceptor)
        }
        if (userAgentInterceptor != null) {
            httpBuilder.a(userAgentInterceptor)
        }
        httpBuilder.a(requestInterceptor)

        if (_jar != null) {
            httpBuilder.cookieJar(_jar)
        }

        // No certificate pinner or connection specs are set here, so OkHttp's defaults apply to
        // this client.
        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .cache(cache)
                .g(60, TimeUnit.SECONDS)
                .r0(60, TimeUnit.SECONDS)
                .U(60, TimeUnit.SECONDS)
                .build())
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafePaymentOkHttpClient(@Named httpBuilder: OkHttpClient.Builder,
                                                  @Named loggingInterceptor: Interceptor?,
                                                  @Named userAgentInterceptor: Interceptor?,
                                                  requestInterceptor: RequestInterceptor,
                                                  googleErrorInterceptor: PaymentErrorInterceptor?,
                                                  @Named _jar: MyPersistentCookieJar?,
                                                  cache: Cache): OkHttpClient {
        // The payment error interceptor goes on the builder before the shared setup below runs.
        if (googleErrorInterceptor != null) {
            httpBuilder.a(googleErrorInterceptor)
        }
        // Delegating keeps this client's cache, cookie jar and common interceptors the same as the
        // unsafe client's.
        return providesUnsafeOkHttpClient(httpBuilder, loggingInterceptor,
                userAgentInterceptor, requestInterceptor,
                _jar, cache)
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafeRetrofit(@Named client: OkHttpClient): Retrofit {
        // The only Retrofit here whose Gson converter carries the AvaliableDeserializer.
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafeRetrofitAccount(@Named client: OkHttpClient): Retrofit {
        // Relative endpoint paths resolve against the account host, not the api host.
        return Retrofit.Builder().baseUrl("https://account.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafeRetrofitPayment(@Named client: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafeRetrofitProperties(@Named client: OkHttpClient): Retrofit {
        // Retrofit tries converters in the order added. Scalars comes first so String and
        // primitive types are read as plain text; Gson accepts any type, so anything placed after
        // it would never be reached.
        return Retrofit.Builder().baseUrl("https://properties.streamhub.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Named
    @Singleton
    fun providesUnsafeRetrofitRealTime(@Named client: OkHttpClient, @Named url: String): Retrofit {
        // The base URL is injected; Retrofit rejects one whose path does not end in "/".
        return Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Singleton
    fun providesUrlInterceptor(): UrlInterceptor {
        return UrlInterceptor()
    }

    @Provides
    @Named
    @Singleton
    fun providesUrlInterceptorOkHttpClient(@Named httpBuilder: OkHttpClient.Builder,
                                           @Named loggingInterceptor: Interceptor?,
                                           @Named userAgentInterceptor: Interceptor?,
                                           requestInterceptor: RequestInterceptor,
                                           urlInterceptor: UrlInterceptor,
                                           @Named _jar: MyPersistentCookieJar?,
                                           cache: Cache): OkHttpClient {
        if (loggingInterceptor != null) {
            httpBuilder.a(loggingInterceptor)
        }
        if (userAgentInterceptor != null) {
            httpBuilder.a(userAgentInterceptor)
        }
        httpBuilder.a(requestInterceptor)
        httpBuilder.a(urlInterceptor)

        if (_jar != null) {
            httpBuilder.cookieJar(_jar)
        }

        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .cache(cache)
                .g(60, TimeUnit.SECONDS)
                .r0(60, TimeUnit.SECONDS)
                .U(60, TimeUnit.SECONDS)
                .build())
    }

    @Provides
    @Named
    @Singleton
    fun providesUrlInterceptorRetrofitProperties(@Named client: OkHttpClient): Retrofit {
        // Same converter order as the properties Retrofit: scalars before Gson, or String results
        // would go through Gson.
        return Retrofit.Builder().baseUrl("https://properties.streamhub.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

    @Provides
    @Named
    @Singleton
    fun providesUserAgentInterceptor(activity: Context, @Named appVersion: String?): Interceptor {
        // appVersion may be null and is passed on as-is.
        return UserAgentInterceptor(activity, appVersion)
    }

    @Provides
    @Named
    @Singleton
    fun providesWebAdsInterceptorOkHttpClient(@Named httpBuilder: OkHttpClient.Builder): OkHttpClient {
        // This client gets no cache, cookie jar or interceptors from this module, only what the
        // injected builder already has.
        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .g(60, TimeUnit.SECONDS)
                .r0(60, TimeUnit.SECONDS)
                .U(60, TimeUnit.SECONDS)
                .build())
    }

    @Provides
    @Named
    @Singleton
    fun providesWebAdsRetrofit(@Named client: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
    }

}
