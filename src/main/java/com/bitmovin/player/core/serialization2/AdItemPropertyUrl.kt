/*
 * A serializable wrapper that holds a single URL string under a fixed serial name.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdItemPropertyUrl")
internal data class AdItemPropertyUrl(
    val url: String
)
