package com.selmemex.ats.communication

import com.conviva.instrumentation.tracker.OkHttp3Instrumentation
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.selmemex.ats.model.ErrorBody
import com.velrilix.atresplayercore.data.comm.ApiServerInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A client for managing API calls using Retrofit.
 *
 * This class serves as a centralized container for Retrofit services, providing
 * a configured instance of Retrofit with default timeout settings and utility
 * for handling error responses.
 */
@OptIn(ExperimentalSerializationApi::class)
internal class RetrofitClient(
    baseUrl: String,
    timeout: Long? = null,
) {
    /**
     * The converter and errorBodyConverter share this instance, so both follow the same decoding
     * rules.
     */
    private val json =
        Json {
            // Response fields with no matching property are skipped instead of failing the decode.
            ignoreUnknownKeys = true
            // Strict parsing rejects input such as unquoted keys or string values.
            isLenient = false
        }

    /**
     * Content type the converter declares for serialized request bodies.
     */
    private val jsonMediaType = "application/json".toMediaType()

    // Connect, read and write timeouts all use the given timeout, or 10 seconds when none is given.
    private val okHttpClient =
        OkHttp3Instrumentation.instrumentOkHttpClient(
            OkHttpClient().newBuilder()
                .connectTimeout(timeout ?: DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(timeout ?: DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(timeout ?: DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(ApiServerInterceptor())
                .build(),
        )

    /**
     * Every service below shares this instance, and with it the base URL, timeouts and converter.
     * Retrofit rejects a base URL that does not end in '/'.
     */
    private val retrofit =
        Retrofit.Builder()
            .addConverterFactory(json.asConverterFactory(jsonMediaType))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()

    /**
     * Retrofit interface for fetching geolocation data from the API.
     */
    internal val geolocationService = retrofit.create(GeolocationService::class.java)

    /**
     * Retrofit interface for retrieving and checking configuration details from an external API.
     */
    internal val configurationService = retrofit.create(ConfigurationService::class.java)

    /**
     * Retrofit interface for obtaining and updating envelopes used in the ATS SDK.
     */
    internal val envelopeService = retrofit.create(EnvelopeService::class.java)

    /**
     * Retrofit interface for fetching Bloom Filter data from the API.
     */
    internal val bloomFilterService = retrofit.create(BloomFilterService::class.java)

    /**
     * Utility for parsing error responses from API calls.
     */
    internal val errorBodyConverter =
        retrofit.responseBodyConverter<ErrorBody>(
            ErrorBody::class.java,
            arrayOfNulls<Annotation>(0),
        )

    /**
     * Provides the implementation of the DebugDataService interface.
     */
    internal val debugDataService = retrofit.create(DebugDataService::class.java)

    /**
     * Interface for the ECSTService, used to send ECST event data.
     */
    internal val ecstService = retrofit.create(ECSTService::class.java)

    private companion object {
        // Connect, read and write each get this limit separately, so one call can run longer than
        // 10 seconds in total.
        private const val DEFAULT_TIMEOUT_SECONDS = 10L
    }
}
