/*
 * Carries a parsed version number, its ad bundles and an ad buffet.
 */
package com.bitmovin.vastclient.internal

@InternalPlayerApi
data class VastResponse(
    val version: Double,
    val ads: List<AdBundle>,
    val adBuffet: AdBuffet
)
