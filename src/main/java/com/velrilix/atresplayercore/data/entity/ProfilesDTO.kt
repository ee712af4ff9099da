/*
 * Gson-mapped profile list plus current, an id that ProfilesData matches against ProfileDTO.id.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ProfilesDTO(

        @SerializedName("profiles")
        val profiles: List<ProfileDTO>,

        @SerializedName("current")
        val current: String
)
