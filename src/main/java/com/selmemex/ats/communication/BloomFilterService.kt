package com.selmemex.ats.communication

import com.selmemex.ats.model.BloomFilterResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Retrofit interface for fetching Bloom Filter data from the API.
 */
internal interface BloomFilterService {
    /**
     * The configuration ID path segment comes from the parameter named userId. Retrofit omits the
     * access-key header when it is null.
     */
    @GET("get-active-deals/{configurationId}")
    suspend fun getActiveDeals(
        @Header("sdk-access-key") sdkAccessKey: String?,
        @Path("configurationId") userId: String,
    ): Response<List<BloomFilterResponse>>
}
