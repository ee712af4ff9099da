/*
 * Serializable AdData holding mime type and bitrate values, letting ad data be encoded and
 * decoded.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the descriptor name, independent of this class's package.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.BitmovinAdDataSurrogate")
internal data class BitmovinAdDataSurrogate(
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?
) : AdData
