package com.selmemex.ats.communication

import com.selmemex.ats.model.EnvelopeResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Service interface for envelope-related network requests.
 */
internal interface EnvelopeService {
    /**
     * Here and in retrieveEnvelope, each repeated it and iv parameter becomes its own query pair,
     * in declaration order. Retrofit drops any pair member that is null. A type and its value
     * therefore stay adjacent only when both are given together. Passing a type without its value,
     * or the reverse, shifts the pairing of the identities that follow. atype is the only query
     * parameter that is always sent.
     */
    @GET("identity/v2/envelope/refresh?")
    suspend fun refreshEnvelope(
        @Query("pid") partnerId: Int?,
        @Query("it") identityType: Int?,
        @Query("iv") identityValue: String?,
        @Query("it") identityTypeB: Int?,
        @Query("iv") identityValueB: String?,
        @Query("ct") consentType: Int?,
        @Query("cv") consentValue: String?,
        @Query("gpp_sid") gppSectionId: Int?,
        @Query("gpp") gpp: String?,
        @Query("atype") type: Int,
        @Header("Origin") originUrl: String?,
    ): Response<EnvelopeResponse>

    // Warning: @JvmSuppressWildcards ensures the use of the generic type
    // `Map<String, Any>` instead of the wildcard-bound `Map<String, ? extends Any>`.
    // This is crucial to maintain compatibility with Retrofit's expectations and avoid runtime issues.
    @GET("identity/v2/envelope?")
    @JvmSuppressWildcards
    suspend fun retrieveEnvelope(
        @Query("pid") partnerId: Int?,
        @Query("it") identityType: Int?,
        @Query("iv") identityValue: String?,
        @Query("it") identityTypeB: Int?,
        @Query("iv") identityValueB: String?,
        @Query("it") identityTypeC: Int?,
        @Query("iv") identityValueC: String?,
        @Query("it") identityTypeD: Int?,
        @Query("iv") identityValueD: String?,
        @Query("ct") consentType: Int?,
        @Query("cv") consentValue: String?,
        @Query("gpp_sid") gppSectionId: Int?,
        @Query("gpp") gpp: String?,
        @Query("atype") type: Int,
        @Header("Origin") originUrl: String?,
        @QueryMap fpids: Map<String, Any?>?,
    ): Response<EnvelopeResponse>
}
