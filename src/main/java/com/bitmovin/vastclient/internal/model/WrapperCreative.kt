/*
 * Immutable Creative value whose linear part, when present, is a WrapperLinear; a null linear
 * leaves only ids and companion ads.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class WrapperCreative(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val linear: WrapperLinear?,
    override val universalAdId: List<UniversalAdId>,
    override val companionAds: List<CompanionAd>
) : Creative
