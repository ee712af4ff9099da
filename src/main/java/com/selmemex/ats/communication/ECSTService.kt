package com.selmemex.ats.communication

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Defines the ECST network service for sending
 * event data to a data collection endpoint.
 */
internal interface ECSTService {
    /**
     * The trailing '?' adds nothing; pid, it and iv are appended as query parameters. Non-2xx
     * replies are returned, not thrown.
     */
    @POST("segment?")
    suspend fun logECSTData(
        @Query("pid") pid: Int,
        @Query("it") identityType: Int,
        @Query("iv") identityValue: String,
        @Header("Origin") originUrl: String?,
        @Body body: RequestBody,
    ): Response<Unit>
}
