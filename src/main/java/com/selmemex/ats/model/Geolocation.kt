package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The device's country and region (state) as the geolocation service reports them.
 */
@Serializable
data class Geolocation(val country: String? = null, val region: String? = null)
