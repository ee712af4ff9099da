/*
 * Gson-mapped user profile. mainProfile can still arrive as null, so readers such as ProfilesData
 * treat null as false.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ProfileDTO(

        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("ageRating")
        val ageRating: String?,

        @SerializedName("mainProfile")
        val mainProfile: Boolean? = false
)
