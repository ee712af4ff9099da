/*
 * Describes the JSON shape of stored offline content: plain id and folder fields, a contextually
 * serialized source config, and the callbacks kept as parcel bytes; version defaults to 0 when
 * absent.
 */
package com.bitmovin.player.core.offlinecallbacks

import com.bitmovin.player.api.source.SourceConfig

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.offline.persistence.OfflineContentSurrogate")
internal data class OfflineContentSurrogate(
    val version: Int = 0,
    val contentId: String,
    val rootFolder: String,
    @Contextual val sourceConfig: SourceConfig,
    val parceledCallbacks: ParceledOfflineContentCallbacks,
)
