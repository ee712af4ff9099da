/*
 * Gson-mapped analytics tag data with a nested KantarDTO; comscoreTag is a var, so it can be
 * changed after parsing.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ComscoreDTO(
    @SerializedName("comscoreTag") var comscoreTag: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("kantar") val kantar: KantarDTO?,
    @SerializedName("content_form") val contentForm: String?
)
