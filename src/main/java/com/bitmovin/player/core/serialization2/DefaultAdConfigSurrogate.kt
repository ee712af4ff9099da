/*
 * Concrete serializable AdConfig holding only the nullable replaceContentDuration.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized data identifies this type by the explicit serial name, not by its package.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate")
internal data class DefaultAdConfigSurrogate(
    override val replaceContentDuration: Double?
) : AdConfig
