package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Property "programmingCacheUrl": where the cached live programming is served.
 */
data class ProgrammingCacheUrlDTO(
    @SerializedName("url")
    val url: String?
)
