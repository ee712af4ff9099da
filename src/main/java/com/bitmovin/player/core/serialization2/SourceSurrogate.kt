/*
 * Declares the serialized form of a source as its id plus its SourceConfig. The config is written
 * through a contextual serializer that must be registered in the serializers module.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.source.SourceConfig

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceSurrogate")
public data class SourceSurrogate(
    private val id: String,

    @Contextual
    private val config: SourceConfig,
);
