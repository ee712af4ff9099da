/*
 * Holds a flat set of ad fields that kotlinx.serialization can encode and decode, and exposes them
 * through the ImaAdData interface. Each interface getter returns its matching constructor property
 * unchanged. Types marked @Contextual get their serializers from the SerializersModule at runtime,
 * so that module must register them before this class is encoded or decoded.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdDataSurrogate")
internal data class AdDataSurrogate(
    private val mimeType: String?,
    private val bitrate: Int?,
    private val minBitrate: Int?,
    private val maxBitrate: Int?,
    private val dealId: String?,
    private val traffickingParameters: String?,
    private val adTitle: String?,
    @Contextual
    private val adSystem: AdSystem?,
    private val wrapperAdIds: Array<String>,
    private val wrapperAdSystems: List<@Contextual AdSystem>,
    private val wrapperCreativeIds: List<String>,
    private val adDescription: String?,
    @Contextual
    private val advertiser: Advertiser?,
    private val apiFramework: String?,
    @Contextual
    private val creative: Creative?,
    private val mediaFileId: String?,
    private val delivery: MediaFileDeliveryType?,
    private val codec: String?,
    private val minSuggestedDuration: Double?,
    @Contextual
    private val pricing: AdPricing?,
    @Contextual
    private val survey: AdSurvey?): ImaAdData {
    /**
     * This getter and the ones below it read the stored property directly and add no logic or
     * conversion of their own.
     */
    override fun getAdDescription(): String? {
        return this.adDescription
    }

    override fun getAdSystem(): AdSystem? {
        return this.adSystem
    }

    override fun getAdTitle(): String? {
        return this.adTitle
    }

    override fun getAdvertiser(): Advertiser? {
        return this.advertiser
    }

    override fun getApiFramework(): String? {
        return this.apiFramework
    }

    override fun getBitrate(): Int? {
        return this.bitrate
    }

    override fun getCodec(): String? {
        return this.codec
    }

    override fun getCreative(): Creative? {
        return this.creative
    }

    override fun getDealId(): String? {
        return this.dealId
    }

    override fun getDelivery(): MediaFileDeliveryType? {
        return this.delivery
    }

    override fun getMaxBitrate(): Int? {
        return this.maxBitrate
    }

    override fun getMediaFileId(): String? {
        return this.mediaFileId
    }

    override fun getMimeType(): String? {
        return this.mimeType
    }

    override fun getMinBitrate(): Int? {
        return this.minBitrate
    }

    override fun getMinSuggestedDuration(): Double? {
        return this.minSuggestedDuration
    }

    override fun getPricing(): AdPricing? {
        return this.pricing
    }

    override fun getSurvey(): AdSurvey? {
        return this.survey
    }

    override fun getTraffickingParameters(): String? {
        return this.traffickingParameters
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this object's
     * state.
     */
    override fun getWrapperAdIds(): Array<String> {
        return this.wrapperAdIds
    }

    override fun getWrapperAdSystems(): List<AdSystem> {
        return this.wrapperAdSystems
    }

    override fun getWrapperCreativeIds(): List<String> {
        return this.wrapperCreativeIds
    }
}
