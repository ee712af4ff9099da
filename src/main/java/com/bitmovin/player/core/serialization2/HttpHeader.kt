/*
 * Serializable pair of a nullable header name and value, written under a fixed serial name.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.HttpHeader")
internal data class HttpHeader(
    val name: String?,
    val value: String?,
) {
    companion object
}
