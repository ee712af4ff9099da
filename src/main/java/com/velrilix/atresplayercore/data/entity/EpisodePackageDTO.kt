/*
 * Gson model holding a package name, null when the JSON omits it.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class EpisodePackageDTO(
    @SerializedName("name")
    val name: String?
)
