/*
 * Serializable private frame: owner, raw payload bytes, id and type.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generated equals compares privateData arrays by reference, not content.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.PrivFrameSurrogate")
internal data class PrivFrameSurrogate(
    val owner: String,
    val privateData: ByteArray,
    val id: String,
    val type: String,
)
