/*
 * Serializable flat form of an overlay ad's size, linearity, optional id and URLs, with AdData
 * resolved through a contextual serializer from the serializers module.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultOverlayAdSurrogate")
internal data class DefaultOverlayAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual
    val data: AdData?,
)
