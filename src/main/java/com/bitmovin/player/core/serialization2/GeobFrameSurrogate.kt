/*
 * Flat serializable shape for GeobFrame. Its fields, in this order, are what GeobFrameSerializer
 * writes, under the fixed SerialName.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.GeobFrameSurrogate")
internal data class GeobFrameSurrogate(
    val mimeType: String,
    val filename: String,
    val description: String,
    val data: ByteArray,
    val id: String,
    val type: String
)
