/*
 * Serializable data class pairing a start time with a list of Metadata entries, each encoded
 * polymorphically, so every concrete subtype needs registering.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.MetadataSurrogate")
internal data class MetadataSurrogate(
    private val entries: List<@Polymorphic Metadata.Entry>,
    private val startTime: Double
)
