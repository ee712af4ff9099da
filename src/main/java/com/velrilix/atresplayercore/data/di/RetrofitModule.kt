/*
 * Builds the app's HTTP stack for Dagger: a shared response cache, interceptors and TLS settings
 * go into several named OkHttpClient instances, and each named Retrofit pairs one of those clients
 * with a base URL and converters. Every builder comes from the unscoped unsafeOkHttpBuilder
 * provider, so each client adds its interceptors to a builder of its own and builds it once. The
 * safeOkHttpBuilder path swaps in TLSSocketFactory before that happens. All clients end with
 * ApiServerInterceptor and 60-second timeouts, and all but webAds share the singleton Cache.
 */
package com.velrilix.atresplayercore.data.di

import android.content.Context
import com.conviva.instrumentation.tracker.OkHttp3Instrumentation
import com.velrilix.atresplayercore.data.comm.ApiServerInterceptor
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.velrilix.atresplayercore.data.comm.PaymentErrorInterceptor
import com.velrilix.atresplayercore.data.comm.RequestInterceptor
import com.velrilix.atresplayercore.data.comm.TLSSocketFactory
import com.velrilix.atresplayercore.data.comm.UrlInterceptor
import com.velrilix.atresplayercore.data.comm.UserAgentInterceptor
import com.velrilix.atresplayercore.data.entity.AvaliablePackageDTO
import com.velrilix.atresplayercore.data.repository.deserializer.AvaliableDeserializer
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
         * 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB). This is the most the shared response cache
         * may hold on disk before OkHttp evicts older entries.
         */
        private const val CACHE_SIZE = 20 * 1024 * 1024L // in bytes.

    }

    /**
     * A getter, not a stored value: every read builds a new Gson with AvaliableDeserializer
     * registered for AvaliablePackageDTO. Only providesUnsafeRetrofit reads it. The other
     * Gson-based Retrofits call GsonConverterFactory.create() with a default Gson, so they parse
     * AvaliablePackageDTO without this deserializer.
     */
    private val gson: Gson
        get() = GsonBuilder()
                .registerTypeAdapter(AvaliablePackageDTO::class.java, AvaliableDeserializer())
                .create()

    @Provides
    @Named("a3PAppsFlyerRetrofit")
    @Singleton
    fun providesA3PAppsFlyerRetrofit(@Named("unsafeOkHttpClient") client: OkHttpClient): Retrofit {
        // Only the scalars converter is registered, so services here can send and receive bodies
        // only as String or primitive types. Any other body type has no converter, and Retrofit
        // rejects that service method when creating it.
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Singleton
    fun providesCache(context: Context): Cache {
        // Responses are stored in a responses subfolder of the app cache directory, which Android
        // may clear when storage runs low. This one Cache instance is injected into the safe,
        // unsafe, payment and URL-interceptor clients.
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

        // Starts from OkHttp's MODERN_TLS preset and narrows it. The builder is returned unbuilt,
        // and providesSafeOkHttpClient calls build() on it.
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
        // tlsVersions changes the builder in place, so the spec built later allows only TLS 1.2.
        spec.tlsVersions(TlsVersion.TLS_1_2)
                .build()

        // Replaces the preset's suite list. A handshake succeeds only if the server offers one of
        // these suites under an allowed protocol version.
        spec.cipherSuites(CipherSuite.TLS_AES_128_GCM_SHA256,
                CipherSuite.TLS_AES_256_GCM_SHA384,
                CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA)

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
    @Named("safeOkHttpBuilder")
    @Singleton
    fun providesSafeOkHttpBuilder(@Named("unsafeOkHttpBuilder") httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Only KeyManagementException and NoSuchAlgorithmException are caught. On either, the
        // builder is returned with OkHttp's default socket factory, so the safe client is still
        // built. Any other exception from TLSSocketFactory propagates out of this provider.
        try {
            val sslSocketFactory = TLSSocketFactory()
            // This OkHttp overload takes the trust manager alongside the custom socket factory,
            // and systemDefaultTrustManager supplies it.
            httpBuilder.sslSocketFactory(sslSocketFactory, sslSocketFactory.systemDefaultTrustManager())


        } catch (e: KeyManagementException) {
            Timber.tag("ContentValues").d("Failed to create Socket connection ")
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            Timber.tag("ContentValues").d("Failed to create Socket connection ")
            e.printStackTrace()
        }

        // The provider is scoped, so every injection of safeOkHttpBuilder gets this same object.
        // Anything one consumer adds to it shows up in any client another consumer builds from it.
        return httpBuilder
    }

    @Provides
    @Named("safeOkHttpClient")
    @Singleton
    fun providesSafeOkHttpClient(@Named("safeOkHttpBuilder") httpBuilder: OkHttpClient.Builder,
                                 @Named("logInterceptor") loggingInterceptor: Interceptor?,
                                 @Named("userAgentInterceptor") userAgentInterceptor: Interceptor?,
                                 requestInterceptor: RequestInterceptor,
                                 @Named("persistentCookieJar") _jar: MyPersistentCookieJar?,
                                 pinner: CertificatePinner,
                                 spec: ConnectionSpec.Builder,
                                 cache: Cache): OkHttpClient {
        // OkHttp runs application interceptors in the order added, with the first added outermost.
        // The logger therefore sees each request before the user-agent, request and ApiServer
        // interceptors change it, and sees each response after they return. A null interceptor is
        // simply left out of the chain.
        if (loggingInterceptor != null) {
            httpBuilder.addInterceptor(loggingInterceptor)
        }
        if (userAgentInterceptor != null) {
            httpBuilder.addInterceptor(userAgentInterceptor)
        }
        httpBuilder.addInterceptor(requestInterceptor)

        // Without a jar, the builder keeps OkHttp's default cookie handling, which stores and
        // sends no cookies.
        if (_jar != null) {
            httpBuilder.cookieJar(_jar)
        }

        // Added last, so it is the innermost application interceptor and sees each request after
        // all the others have changed it.
        httpBuilder.addInterceptor(ApiServerInterceptor())
        val certPinnerHostnameVerifier = HostnameVerifier { hostname, _ -> hostname.contains("streamhub.example") }

        // Only this client applies the injected pinner and limits connections to the single built
        // spec. That list holds no cleartext spec, so plain http URLs are refused. The built
        // client goes through OkHttp3Instrumentation.instrumentOkHttpClient, and whatever that
        // returns is the singleton that gets injected.
        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .certificatePinner(pinner)
                .connectionSpecs(Collections.singletonList(spec.build()))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .build())
    }

    @Provides
    @Named("safeRetrofit")
    @Singleton
    fun providesSafeRetrofit(@Named("safeOkHttpClient") client: OkHttpClient): Retrofit {
        // Uses the default Gson converter, so AvaliablePackageDTO is parsed here without
        // AvaliableDeserializer. Requests go through the pinned, TLS-restricted client.
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("unsafeOkHttpBuilder")
    fun providesUnsafeOkHttpBuilder(): OkHttpClient.Builder {
        // Unscoped, so Dagger calls this for every injection point and each client provider
        // receives its own empty builder. This is what keeps one client's interceptors out of
        // another's.
        return OkHttpClient.Builder()
    }

    @Provides
    @Named("unsafeOkHttpClient")
    @Singleton
    fun providesUnsafeOkHttpClient(@Named("unsafeOkHttpBuilder") httpBuilder: OkHttpClient.Builder,
                                   @Named("logInterceptor") loggingInterceptor: Interceptor?,
                                   @Named("userAgentInterceptor") userAgentInterceptor: Interceptor?,
                                   requestInterceptor: RequestInterceptor,
                                   @Named("persistentCookieJar") _jar: MyPersistentCookieJar?,
                                   cache: Cache): OkHttpClient {
        // Same interceptor chain and order as the safe client, but without the pinner, the
        // connection spec or the custom socket factory. OkHttp's default TLS and cleartext
        // settings therefore apply.
        if (loggingInterceptor != null) {
            httpBuilder.addInterceptor(loggingInterceptor)
        }
        if (userAgentInterceptor != null) {
            httpBuilder.addInterceptor(userAgentInterceptor)
        }
        httpBuilder.addInterceptor(requestInterceptor)

        if (_jar != null) {
            httpBuilder.cookieJar(_jar)
        }

        httpBuilder.addInterceptor(ApiServerInterceptor())
        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .cache(cache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build())
    }

    @Provides
    @Named("unsafePaymentOkHttpClient")
    @Singleton
    fun providesUnsafePaymentOkHttpClient(@Named("unsafeOkHttpBuilder") httpBuilder: OkHttpClient.Builder,
                                                  @Named("logInterceptor") loggingInterceptor: Interceptor?,
                                                  @Named("userAgentInterceptor") userAgentInterceptor: Interceptor?,
                                                  requestInterceptor: RequestInterceptor,
                                                  googleErrorInterceptor: PaymentErrorInterceptor?,
                                                  @Named("persistentCookieJar") _jar: MyPersistentCookieJar?,
                                                  cache: Cache): OkHttpClient {
        // Added before delegating, so this interceptor is outermost, runs ahead of the logger on
        // each request, and sees each response last.
        if (googleErrorInterceptor != null) {
            httpBuilder.addInterceptor(googleErrorInterceptor)
        }
        // This is a plain call on the module, not a Dagger lookup. It builds a second client from
        // this method's own builder instead of returning the unsafeOkHttpClient singleton, and the
        // result becomes the payment singleton.
        return providesUnsafeOkHttpClient(httpBuilder, loggingInterceptor,
                userAgentInterceptor, requestInterceptor,
                _jar, cache)
    }

    @Provides
    @Named("unsafeRetrofit")
    @Singleton
    fun providesUnsafeRetrofit(@Named("unsafeOkHttpClient") client: OkHttpClient): Retrofit {
        // The only Retrofit that uses the gson property, so only its services get
        // AvaliableDeserializer.
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("unsafeRetrofitAccount")
    @Singleton
    fun providesUnsafeRetrofitAccount(@Named("unsafeOkHttpClient") client: OkHttpClient): Retrofit {
        // Shares the unsafeOkHttpClient singleton with the main-API, AppsFlyer, properties and
        // real-time Retrofits. Only the base URL and converters differ between them.
        return Retrofit.Builder().baseUrl("https://account.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("unsafeRetrofitPayment")
    @Singleton
    fun providesUnsafeRetrofitPayment(@Named("unsafePaymentOkHttpClient") client: OkHttpClient): Retrofit {
        // Backed by the payment client, so every call passes through PaymentErrorInterceptor
        // before any other interceptor.
        return Retrofit.Builder().baseUrl("https://api.streamhub.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("unsafeRetrofitProperties")
    @Singleton
    fun providesUnsafeRetrofitProperties(@Named("unsafeOkHttpClient") client: OkHttpClient): Retrofit {
        // Retrofit tries converters in the order added. A String or primitive body is handled by
        // the scalars converter, and anything else, such as a DTO, falls through to Gson.
        return Retrofit.Builder().baseUrl("https://properties.streamhub.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("unsafeRetrofitRealTime")
    @Singleton
    fun providesUnsafeRetrofitRealTime(@Named("unsafeOkHttpClient") client: OkHttpClient, @Named("realTimeUrl") url: String): Retrofit {
        // The base URL comes from the realTimeUrl binding. Retrofit throws
        // IllegalArgumentException at build time if that URL does not parse or its path does not
        // end in '/'.
        return Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Singleton
    fun providesUrlInterceptor(): UrlInterceptor {
        return UrlInterceptor()
    }

    @Provides
    @Named("urlInterceptorOkHttpClient")
    @Singleton
    fun providesUrlInterceptorOkHttpClient(@Named("unsafeOkHttpBuilder") httpBuilder: OkHttpClient.Builder,
                                           @Named("logInterceptor") loggingInterceptor: Interceptor?,
                                           @Named("userAgentInterceptor") userAgentInterceptor: Interceptor?,
                                           requestInterceptor: RequestInterceptor,
                                           urlInterceptor: UrlInterceptor,
                                           @Named("persistentCookieJar") _jar: MyPersistentCookieJar?,
                                           cache: Cache): OkHttpClient {
        // Same chain as the unsafe client, plus UrlInterceptor placed after RequestInterceptor and
        // before ApiServerInterceptor. It sees each request after RequestInterceptor has changed
        // it, and ApiServerInterceptor sees it after UrlInterceptor.
        if (loggingInterceptor != null) {
            httpBuilder.addInterceptor(loggingInterceptor)
        }
        if (userAgentInterceptor != null) {
            httpBuilder.addInterceptor(userAgentInterceptor)
        }
        httpBuilder.addInterceptor(requestInterceptor)
        httpBuilder.addInterceptor(urlInterceptor)

        if (_jar != null) {
            httpBuilder.cookieJar(_jar)
        }
        httpBuilder.addInterceptor(ApiServerInterceptor())

        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .cache(cache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build())
    }

    @Provides
    @Named("urlInterceptorRetrofitProperties")
    @Singleton
    fun providesUrlInterceptorRetrofitProperties(@Named("urlInterceptorOkHttpClient") client: OkHttpClient): Retrofit {
        // Same base URL and converter order as unsafeRetrofitProperties. Only the client differs,
        // adding UrlInterceptor to the chain.
        return Retrofit.Builder().baseUrl("https://properties.streamhub.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("userAgentInterceptor")
    @Singleton
    fun providesUserAgentInterceptor(activity: Context, @Named("appVersion") appVersion: String?): Interceptor {
        // Accepts any Context despite the parameter name. appVersion may be null and is passed on
        // to UserAgentInterceptor unchanged.
        return UserAgentInterceptor(activity, appVersion)
    }

    @Provides
    @Named("webAdsOkHttpClient")
    @Singleton
    fun providesWebAdsInterceptorOkHttpClient(@Named("unsafeOkHttpBuilder") httpBuilder: OkHttpClient.Builder): OkHttpClient {
        // A bare client with only ApiServerInterceptor: no cache, cookie jar, logger, user-agent
        // or request interceptor.
        httpBuilder.addInterceptor(ApiServerInterceptor())
        return OkHttp3Instrumentation.instrumentOkHttpClient(httpBuilder
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build())
    }

    @Provides
    @Named("webAdsRetrofit")
    @Singleton
    fun providesWebAdsRetrofit(@Named("webAdsOkHttpClient") client: OkHttpClient): Retrofit {
        // Registers only the scalars converter, so services here exchange String or primitive
        // bodies. Relative paths resolve against this fixed base URL.
        return Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

}
