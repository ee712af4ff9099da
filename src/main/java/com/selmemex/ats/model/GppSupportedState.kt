package com.selmemex.ats.model

/**
 * US states with their own GPP section; isoCode is the region code the geolocation returns.
 */
enum class GppSupportedState(val isoCode: String) {
    CALIFORNIA("CA"),
    VIRGINIA("VA"),
    COLORADO("CO"),
    UTAH("UT"),
    CONNECTICUT("CT")
}
