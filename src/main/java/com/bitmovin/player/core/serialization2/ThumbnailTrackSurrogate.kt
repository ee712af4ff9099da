/*
 * Serializable shape for a thumbnail track: url has no default, so it is always written even when
 * null, while id and default are omitted whenever they are null, whatever the format's
 * default-encoding setting.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate")
internal data class ThumbnailTrackSurrogate (
    val url: String?,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val id: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("default") val default: Boolean? = null,
)
