/*
 * Gson-mapped province entry, with the JSON id field read into code alongside name.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ProvinceCodeDTO(
        @SerializedName("id")
        val code: Int,
        @SerializedName("name")
        val name: String
)
