/*
 * Serializable data holder for five required string fields, with none nullable or defaulted, so
 * every field must be present when decoding.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The explicit serial name replaces the default, which would be this class's fully qualified name.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.CommentFrameSurrogate")
internal data class CommentFrameSurrogate(
    val language: String,
    val description: String,
    val text: String,
    val id: String,
    val type: String,
)
