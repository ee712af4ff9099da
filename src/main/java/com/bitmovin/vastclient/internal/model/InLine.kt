/*
 * Holds one inline ad: it fills in the fields shared through Ad and adds its own title,
 * description, serving id, advertiser and expiry. List fields are non-null but may be empty, while
 * nullable fields stand for values that may be absent.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class InLine(
    override val id: String?,
    override val conditionalAd: Boolean?,
    override val sequence: Int?,
    override val adSystem: AdSystem,
    override val errors: List<String>,
    override val pricing: Pricing?,
    override val impressions: List<Impression>,
    override val creatives: List<InlineCreative>,
    val adTitle: String,
    val description: String?,
    override val adType: AdType?,
    override val viewableImpression: ViewableImpression?,
    override val adVerifications: List<Verification>,
    val adServingId: String?,
    val advertiser: Advertiser?,
    val expires: Int?,
    override val adParameters: AdParameters?,
) : Ad
