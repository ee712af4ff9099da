/*
 * Serializable data class holding an APIC frame's MIME type, optional description, picture type,
 * raw picture bytes, id and type under a fixed serial name.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ApicFrameSurrogate")
internal data class ApicFrameSurrogate(
    private val mimeType: String,
    private val description: String?,
    private val pictureType: Int,
    private val pictureData: ByteArray,
    private val id: String,
    private val type: String
)
