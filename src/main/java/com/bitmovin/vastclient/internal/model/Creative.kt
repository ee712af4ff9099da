/*
 * Read-only contract for one creative: ids, sequence, an optional linear part, universal ad ids
 * and companions.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
interface Creative {
    val id: String?
    val adId: String?
    val sequence: Int?
    val linear: Linear?
    val universalAdId: List<UniversalAdId>
    val companionAds: List<CompanionAd>
}
