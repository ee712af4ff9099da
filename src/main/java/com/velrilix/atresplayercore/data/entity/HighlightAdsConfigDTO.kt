/*
 * Holds ConfigItemDTO entries keyed by package name, empty by default.
 */
package com.velrilix.atresplayercore.data.entity

data class HighlightAdsConfigDTO(
    val highlightAdsConfig: Map<String, ConfigItemDTO> = emptyMap()
)
