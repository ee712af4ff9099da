/*
 * Serializable payload for an impression call; enabled is @Transient, so it stays out of the
 * encoded form and is false after decoding.
 */
package com.bitmovin.player.core.impression

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal class ImpressionCallData(
    val version: String = "3.104.2",
    val domain: String,
    val key: String,
    val timestamp: Long? = null,
    val platform: String,
    private val type: String,
    @Transient val enabled: Boolean = false
)
