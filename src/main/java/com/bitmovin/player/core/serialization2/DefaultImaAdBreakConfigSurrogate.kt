package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable form of an [ImaAdBreakConfig].
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate")
internal data class DefaultImaAdBreakConfigSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    override val skippableAfter: Double?,
    @Contextual override val tag: AdTag,
) : ImaAdBreakConfig
