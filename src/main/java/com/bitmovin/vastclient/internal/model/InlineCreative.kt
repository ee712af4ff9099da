/*
 * Holds one inline creative as a Creative; linear may be null, while the universal ad id and
 * companion ad lists may be empty.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class InlineCreative(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val linear: InlineLinear?,
    override val universalAdId: List<UniversalAdId>,
    override val companionAds: List<CompanionAd>
) : Creative
