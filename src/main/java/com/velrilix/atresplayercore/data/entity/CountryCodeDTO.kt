/*
 * Gson model where the JSON key id fills the integer code field.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CountryCodeDTO(
    @SerializedName("id")
    val code: Int,
    @SerializedName("name")
    val name: String,
)
