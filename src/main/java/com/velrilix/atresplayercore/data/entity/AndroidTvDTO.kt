/*
 * Gson-mapped holder for a nullable versionApp string list, same shape as AndroidMobileDTO.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AndroidTvDTO(
    @SerializedName("versionApp") val versionApp: List<String>?
)
