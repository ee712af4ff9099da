/*
 * Read-only contract for one ad: identity, ad system, creatives, tracking lists and optional
 * extras.
 */
package com.bitmovin.vastclient.internal.model

interface Ad {
    val id: String?
    val sequence: Int?
    val adType: AdType?
    val conditionalAd: Boolean?
    val adSystem: AdSystem
    /**
     * These collections are non-null, so an absent element shows as an empty list.
     */
    val impressions: List<Impression>
    val creatives: List<Creative>
    val errors: List<String>
    val adParameters: AdParameters?
    val pricing: Pricing?
    val adVerifications: List<Verification>
    val viewableImpression: ViewableImpression?
}
