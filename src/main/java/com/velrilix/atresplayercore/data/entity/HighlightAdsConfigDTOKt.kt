/*
 * Extension that looks up one package's ad settings in a HighlightAdsConfigDTO, returning null
 * when the package has no entry.
 */
@file:JvmName("HighlightAdsConfigDTOKt")

package com.velrilix.atresplayercore.data.entity

fun HighlightAdsConfigDTO.getPackageAdsConfig(packageName: String): ConfigItemDTO? {
    // Builds a new item instead of returning the stored one, so the map itself is left unchanged.
    highlightAdsConfig[packageName]?.let {
        // Position defaults to 1 when absent
        return ConfigItemDTO(it.ads, it.position ?: 1)
    }
    return null
}
