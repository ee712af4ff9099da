/*
 * Pairs a required ads flag with an optional, nullable position.
 */
package com.velrilix.atresplayercore.data.entity

data class ConfigItemDTO(
    val ads: Boolean,
    val position: Int?
)
