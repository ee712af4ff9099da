/*
 * Gson-mapped holder for one nullable list of strings under versionApp.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AndroidMobileDTO(
    @SerializedName("versionApp") val versionApp: List<String>?
)
