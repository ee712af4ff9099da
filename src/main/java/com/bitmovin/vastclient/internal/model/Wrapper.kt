/*
 * Models one wrapper ad as an immutable Ad value whose creatives are WrapperCreative instances,
 * and adds a required ad tag URI and three flags.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

/**
 * Omitted flags default to following further wrappers and refusing multiple ads; fallbackOnNoAd
 * has no default and must always be passed, possibly as null.
 */
@InternalPlayerApi
data class Wrapper(
    override val id: String?,
    override val conditionalAd: Boolean?,
    override val sequence: Int?,
    override val adSystem: AdSystem,
    override val impressions: List<Impression>,
    override val errors: List<String>,
    override val pricing: Pricing?,
    override val creatives: List<WrapperCreative>,
    val vastAdTagUri: String,
    val followAdditionalWrappers: Boolean = true,
    val allowMultipleAds: Boolean = false,
    val fallbackOnNoAd: Boolean?,
    override val adType: AdType?,
    override val viewableImpression: ViewableImpression?,
    override val adVerifications: List<Verification>,
    override val adParameters: AdParameters?
) : Ad
