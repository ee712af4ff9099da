package com.selmemex.ats.communication

import com.selmemex.ats.model.DebugData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service interface responsible for sending debug data to a specified endpoint.
 *
 * This interface handles network communication for debugging purposes,
 * specifically to send data logs or diagnostics to a server.
 */
internal interface DebugDataService {
    @POST
    suspend fun sendDebugData(
        @Body logData: DebugData,
        @Url endpoint: String,
    )
}
