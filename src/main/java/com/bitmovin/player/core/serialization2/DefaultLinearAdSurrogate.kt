/*
 * Holds a linear ad's size, URLs, duration, skip offset and ad data as a flat serializable record
 * for kotlinx.serialization.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays fixed whatever this class's package, and both contextual fields need
 * serializers registered in the format's serializers module at runtime.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate")
internal data class DefaultLinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual
    val data: AdData?,
    val duration: Double,
    val skippableAfter: Double?,
    @Contextual
    val uiConfig: LinearAdUiConfig?,
)
