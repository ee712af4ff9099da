/*
 * Serializable ad item pairing a client type and an offset string with AdItemPropertyUrl tags.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Private properties are still serialized, since kotlinx.serialization includes backing-field
 * properties whatever their visibility.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.MultiSourceAdItemSurrogate")
internal data class MultiSourceAdItemSurrogate(
    private val client: AdSourceType,
    private val offset: String,
    private val tag: List<AdItemPropertyUrl>,
)
