/*
 * Serializable flat form of a text information frame, where only description may be null.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate")
internal data class TextInformationFrameSurrogate(
    val description: String?,
    val value: String,
    val id: String,
    val type: String,
)
