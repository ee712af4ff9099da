/*
 * Describes one media source: its address, type, optional DRM settings and token, all nullable.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class SourceDTO(
    @SerializedName("src")
    val src: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("drm")
    val drm: DrmDTO?,
    @SerializedName("token")
    val token: String?
)
