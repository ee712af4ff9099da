package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The placement's configuration, as the configuration server sends it and the SDK stores it.
 */
@Serializable
data class Configuration(
    val pId: Int? = null,
    val ecstId: Int? = null,
    val isPlacementApproved: Boolean? = null,
    val isLoggingEnabled: Boolean? = null,
    val atsEnabledCountries: List<String>? = null,
    val geoTargeting: GeoTargeting? = null,
    val envelope: EnvelopeConfiguration? = null,
    val syncConfiguration: SyncConfiguration? = null,
    val advancedLogging: AdvancedLogging? = null
)

/**
 * Where GDPR and CCPA apply: in all countries, or in the listed ones.
 */
@Serializable
data class GeoTargeting(val gdpr: Legislation? = null, val ccpa: Legislation? = null)

@Serializable
data class Legislation(val allCountries: Boolean? = null, val countries: List<String>? = null)

/**
 * Times in milliseconds.
 */
@Serializable
data class EnvelopeConfiguration(val minimumRefreshTime: Long? = null, val expirationTime: Long? = null)

@Serializable
data class SyncConfiguration(
    val isAutomaticSyncEnabled: Boolean? = null,
    val useMobileNetwork: Boolean? = null,
    val isBackgroundSyncEnabled: Boolean? = null
)
