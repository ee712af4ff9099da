/*
 * Declares suspend Retrofit calls on one configuration JSON path: GET yields a Configuration body,
 * HEAD only status and headers.
 */
package com.selmemex.ats.communication

import com.selmemex.ats.model.Configuration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header

/**
 * Retrofit interface for retrieving and checking configuration details from an external API.
 */
internal interface ConfigurationService {
    @GET("ats_on_device_selmemex.json")
    suspend fun retrieveConfiguration(
        @Header("lr-ats-sdk-version") sdkVersion: String?,
    ): Response<Configuration>

    /**
     * A null sdkVersion leaves the header out, since Retrofit skips null header values.
     */
    @HEAD("ats_on_device_selmemex.json")
    suspend fun checkConfiguration(
        @Header("lr-ats-sdk-version") sdkVersion: String?,
    ): Response<Void>
}
